/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize.media.UMWeb), which no registry serves: a
 * link to share with its title, description and thumbnail.
 */
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title + " " + url;
    }
}
