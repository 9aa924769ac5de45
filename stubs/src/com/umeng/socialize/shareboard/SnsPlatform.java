/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize.shareboard.SnsPlatform), which no registry
 * serves: one entry of the share board.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;

    public SnsPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
    }
}
