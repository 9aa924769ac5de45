/*
 * Static helpers for login state, server error codes, web-page navigation and an SMS resend
 * countdown. Login state comes from shared preferences: isLogin needs a stored access token plus
 * stored user info with a user token, and goLogin opens the login screen only when that check
 * fails. checkErrorCode reacts to server error codes either by opening the login screen or by
 * requesting a new access token, which it writes back to the same preference isLogin reads.
 * LOGIN_COUNT is shared across calls so that repeated not-logged-in errors do not keep reopening
 * the login screen.
 */
package com.tornetor.time.machine.passengers.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmAccessToken;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.tmactivity.TmLoginActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmWebActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmWebAgreActivity;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.ServerException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.DesUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;
import com.qx.wz.utils.StringUtil;
import com.qx.wz.utils.TimeCount;

import java.util.HashMap;
import java.util.Map;

public final class ConfigUtil {

    /**
     * Counts not-logged-in (1000) errors since the last 1030 or 1040 code; a nonzero count while
     * the login screen is current stops another launch.
     */
    public static int LOGIN_COUNT = 0;

    /**
     * Starts the screen without a caller context; the overload below passes one through.
     */
    public static void goLogin() {
        if (!isLogin()) {
            IntentUtil.startActivity(TmLoginActivity.class);
        }
    }

    public static void goLogin(Context context) {
        if (!isLogin()) {
            IntentUtil.startActivity(context, TmLoginActivity.class);
        }
    }

    /**
     * An empty "accessToken" preference, missing user info or a blank user token each means not
     * logged in.
     */
    public static boolean isLogin() {
        if (TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
            return false;
        }
        TmUserInfo tmUserInfo = getTmUserInfo();
        if (tmUserInfo == null || !StringUtil.isNotBlank(tmUserInfo.getUserToken())) {
            return false;
        }
        return true;
    }

    /**
     * Reads a different preference key ("TOKEN") than isLogin and decrypts it with DesUtil.
     */
    public static String getToken() {
        return DesUtil.decrypt(SharedUtil.getPreferStr("TOKEN"));

    }

    public static TmUserInfo getTmUserInfo() {
        return SharedUtil.getObj("UserInfo", TmUserInfo.class);
    }

    public static void checkErrorCode(int errorcode) {
        switch (errorcode) {
            case 1000://未登录
                // The first 1000 (count 0) always opens login; later ones do so only when
                // Static.CONTEXT is not already the login activity.
                if(LOGIN_COUNT == 0 || !(Static.CONTEXT instanceof TmLoginActivity))
                    IntentUtil.startActivity(TmLoginActivity.class);
                LOGIN_COUNT ++;
                break;
            case 1030://accessToken过期
            case 1040://API限制
                // Resetting the count lets the next 1000 error open login again.
                LOGIN_COUNT = 0;
                Log.e("##", "  " + errorcode);
                // The token request is sent with an empty parameter map.
                Map<String, String> map = new HashMap<>();
                TmModle model = ModelManager.getModelInstance(TmModle.class);
                model.getToken(map)
                        .compose(RxJavaUtil.getSingleFeedTransformer())
                        .subscribe(new QxNPNtSingleObserver<TmAccessToken>(Static.CONTEXT) {
                            @Override
                            public void onSucceed(TmAccessToken result) {
                                Log.e("###", " getToken  onSucceed   " + result.getAccessToken());
                                // Overwrites the token that isLogin checks.
                                SharedUtil.setPreferStr("accessToken", result.getAccessToken());
                            }

                            @Override
                            public void onFailed(RxException e) {
                                Log.e("###", " getToken  onFailed ");
                                // A failure is rethrown as ServerException with the original code
                                // and message.
                                throw new ServerException(e.getCode(),
                                        e.getMsg());
                            }
                        });
                break;
        }
    }

    /**
     * Does nothing when content is null or empty; title is passed as given.
     */
    public static void jumpToWebView(Context context, String title, String content) {
        if (TextUtils.isEmpty(content))
            return;
        Intent intent = new Intent(context, TmWebActivity.class);
        intent.putExtra("WEB_CONTENT", content);
        intent.putExtra("WEB_TITLE", title);
        IntentUtil.startActivity(context, intent);
    }
    /**
     * Passes type as "WEB_TYPE" without any check.
     */
    public static void jumpToWebView2(Context context, int type){
        Intent intent = new Intent(context, TmWebAgreActivity.class);
        intent.putExtra("WEB_TYPE", type);
        IntentUtil.startActivity(context, intent);
    }

    /**
     * The view stays unclickable from the first tick until the countdown finishes.
     */
    public static void getSms(final TextView textView){
        new TimeCount(new TimeCount.MyTime() {
            @Override
            public void onTick(long time) {
                textView.setClickable(false);
                // time is divided by 1000, so 59000 shows 59.
                textView.setText((time / 1000) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // Restores the default label from resources before clicks are enabled again.
                textView.setText(Static.CONTEXT.getString(R.string.get_smscode));
                textView.setClickable(true);
            }
        }).start();
    }

}
