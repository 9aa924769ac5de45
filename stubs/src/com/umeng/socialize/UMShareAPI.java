/*
 * Stand-in for Umeng's share and sign-in SDK (com.umeng.socialize.UMShareAPI), which no registry
 * serves. A plain sign-in stand-in: getPlatformInfo answers onCancel, unless a test's own call to
 * setTestAccount has given it an account (keys "uid", "name", "iconurl"), which onComplete then
 * gets. Nothing in the app calls setTestAccount.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testAccount;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test-only switch: the account sign-in answers with; null (the default) makes it cancel. */
    public static void setTestAccount(Map<String, String> account) {
        testAccount = account;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (testAccount == null) {
            listener.onCancel(platform, 2);
        } else {
            listener.onComplete(platform, 2, new HashMap<>(testAccount));
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
