/*
 * Stand-in for Umeng's share SDK (com.umeng.socialize.ShareAction), which no registry serves. A
 * plain share board: open() lists the display platforms in a dialog and hands the one picked to
 * the ShareBoardlistener (or, without one, shares to it); share() reaches no platform (no client
 * of theirs is here) and reports onStart then onError to the UMShareListener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private ShareBoardlistener boardListener;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SHARE_MEDIA picked = displayList[which];
                if (boardListener != null) {
                    boardListener.onclick(new SnsPlatform(picked), picked);
                } else {
                    setPlatform(picked).share();
                }
            }
        }).show();
    }

    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new IllegalStateException("no " + platform + " client on this device"));
        }
    }
}
