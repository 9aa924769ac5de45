/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize.media.UMImage), which no registry serves: an
 * image to share, by URL, with an optional thumbnail.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String imageUrl;
    private UMImage thumb;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return imageUrl;
    }
}
