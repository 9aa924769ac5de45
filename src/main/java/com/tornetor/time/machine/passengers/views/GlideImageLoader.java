/*
 * Loads an image from any path type Glide accepts into the given ImageView, binding the request to
 * the application context rather than the caller's.
 */
package com.tornetor.time.machine.passengers.views;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
