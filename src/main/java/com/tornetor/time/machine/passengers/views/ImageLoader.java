/*
 * Base for ImageView loaders: createImageView returns a plain ImageView, leaving displayImage to
 * subclasses such as GlideImageLoader.
 */
package com.tornetor.time.machine.passengers.views;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
