/*
 * Runs the splash startup sequence. subscribe requests REQUIRED_PERMISSIONS through the hosting
 * activity. When they are granted, toMain starts the network work and, after three seconds, opens
 * the guide or the main screen and finishes the splash. A denial shows a dialog that either opens
 * this app's settings page with request code 99, after which SplashActivity calls permission
 * again, or quits. The network path configures HttpRequest, fetches an access token if none is
 * stored, then loads and stores the first friend list page and checks the chat credentials.
 */
package com.tornetor.time.machine.passengers.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.tornetor.time.machine.passengers.bean.TmAccessToken;
import com.tornetor.time.machine.passengers.bean.TmMyFrientBean;
import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.config.Constant;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.tmactivity.TmGuideActivity;
import com.tornetor.time.machine.passengers.util.TimeZoneUtils;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.base.BaseNoStatusActivity;
import com.qx.wz.base.PermissionListener;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.HttpRequest;
import com.qx.wz.net.Options;
import com.qx.wz.net.RxException;
import com.qx.wz.net.internal.HttpHeaders;
import com.qx.wz.net.internal.Params;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.AppTools;
import com.qx.wz.utils.DialogListener2;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.ProcessUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mContext must be the hosting SplashActivity. The flow casts it to BaseNoStatusActivity, Activity
 * and SplashActivity, so any other Context would throw ClassCastException.
 */
public class SplashPresenter<V extends SplashContract.View> extends SplashContract.Presenter {

    private Context mContext;
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);

    /**
     * Starts at -1 and becomes MSG_LIST_SUCCESS once a friend list response has been stored.
     */
    public int flag = -1;
    public static final int MSG_LIST_SUCCESS = 1;
    public static final int MSG_CLICK_ITEM = 2;
    /**
     * Holds the last friend list response; getList fills it and chatLogin reads it.
     */
    public TmMyFrientBean mTmMyFrientBean;
    public Intent intentToChat;
    boolean mIsJumpToMain;

    public SplashPresenter(Context context, boolean isJumpToMain) {
        this.mContext = context;
        this.mIsJumpToMain = isJumpToMain;
    }

    public boolean ismIsJumpToMain() {
        return mIsJumpToMain;
    }

    public void setmIsJumpToMain(boolean mIsJumpToMain) {
        this.mIsJumpToMain = mIsJumpToMain;
    }

    @Override
    public void subscribe() {
        permission();
    }

    @Override
    public void toMain() {
        // getToken only starts asynchronous requests and returns at once. Navigation therefore
        // does not wait for the token or the friend list: it fires a fixed 3000 ms after this
        // call.
        getToken();
        // A Handler built without a Looper binds to the calling thread's Looper, so the delayed
        // block runs on the thread that called toMain.
        new Handler().postDelayed(() -> {
            // A missing IS_FRIST_USE key reads as true, so a fresh install opens TmGuideActivity.
            // Both branches finish the splash afterwards.
            boolean isFirstUse = SharedUtil.getPreferBool("IS_FRIST_USE", true);
            if (isFirstUse) {
                // 首次使用应用，进入app引导页
                IntentUtil.startActivity(mContext, TmGuideActivity.class);
                Log.e("welcome", "TmGuideActivity isFirstUse = " + isFirstUse);
                AppTools.setIMEI();
                ((Activity) mContext).finish();
            } else {
                // 不是首次使用app，进入app首页
                SharedUtil.setPreferBool("IS_FRIST_USE", false);
                IntentUtil.startActivity(mContext, MainActivity.class);
                AppTools.setIMEI();
                ((Activity) mContext).finish();
            }
        }, 3000);
    }

    /**
     * The permissions are requested as one batch. Refusing any one of them holds up startup until
     * it is granted in settings or the user quits.
     */
    private static final String[] REQUIRED_PERMISSIONS = new String[]{
            // 定位权限
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            // 语音录制
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CONTACTS
    };

    /**
     * Runs from subscribe and again each time the settings screen returns, so the whole check
     * restarts. On success it sets the IMEI before toMain.
     */
    public void permission() {
        ((BaseNoStatusActivity) mContext).requestRunPermisssion(REQUIRED_PERMISSIONS, new PermissionListener() {
            @Override
            public void onGranted() {
                AppTools.setIMEI();
                toMain();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                // isNoDenied stays true only when the denied list is empty. For example, denying
                // CAMERA and RECORD_AUDIO shows two toasts and then one dialog.
                boolean isNoDenied = true;
                for (String permission : deniedPermissions) {
                    AppToast.showToast("请开通权限：" + permission);
                    isNoDenied = false;
                }
                if (isNoDenied)
                    toMain();
                else
                    DialogUtil.dialog("该权限必须设置!", "权限提示", "设置权限", "退出应用", mContext,
                            new DialogListener2() {
                                @Override
                                public void confirm() {
                                    Intent intent = new Intent();
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Chooses the app-details settings action by SDK level. The
                                    // else branch addresses the settings component directly.
                                    if (Build.VERSION.SDK_INT >= 9) {
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        // The package scheme URI points the settings screen at
                                        // this app's own details page.
                                        intent.setData(Uri.fromParts("package", SharedUtil.getPackageName(), null));
                                    } else if (Build.VERSION.SDK_INT <= 8) {
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                                        intent.putExtra("com.android.settings.ApplicationPkgName", SharedUtil.getPackageName());
                                    }
                                    ((SplashActivity) mContext).startActivityForResult(intent, 99);
                                }

                                // Quitting finishes the splash first and then calls
                                // ProcessUtil.killProcess.
                                @Override
                                public void cancel() {
                                    ((SplashActivity) mContext).finish();
                                    ProcessUtil.killProcess();
                                }
                            });
            }
        });
    }

    /**
     * 本地没有token时，调用接口获取token，然后获取好友列表
     */
    public void getToken() {
        // 初始化HttpRequest
        initHttpRequest();
        // With no stored accessToken, a token is requested with an empty parameter map. Otherwise
        // the friend list is requested directly.
        if (TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
            HashMap paramsMapGetToken = new HashMap();
            mTmModle.getToken(paramsMapGetToken)
                    .compose(RxJavaUtil.getSingleFeedTransformer())
                    .subscribe(new QxNPNtSingleObserver<TmAccessToken>(mContext) {
                        @Override
                        public void onSucceed(TmAccessToken tmAccessToken) {
                            Log.e("###", " getToken  onSucceed ");
                            SharedUtil.setPreferStr("accessToken", tmAccessToken.getAccessToken());
                            // Rebuilds the request options so the token just saved is sent as a
                            // body parameter by getList.
                            initHttpRequest();
                            getList(1, 100);
                        }

                        @Override
                        public void onFailed(RxException err) {
                            // On failure no friend list is fetched, but toMain's timer still
                            // navigates.
                            Log.e("###", " getToken  onFailed ");
                        }
                    });
        } else {
            // 获取好友列表并保存
            getList(1, 100);
        }
    }

    // 初始化HttpRequest
    private void initHttpRequest() {
        // Builds the shared body parameters from device constants, preferences, location and time
        // zone. pushToken, accessToken and the coordinates are added only when they are non-empty.
        Params.Builder builder = new Params.Builder();
        builder.bodyParam("appVersion", "1.2.1");
        builder.bodyParam("deviceName", Constant.Param.Value.DEVICE_TYPE);
        builder.bodyParam("osVersion", Constant.Param.Value.OS_VERSION);
        builder.bodyParam("osName", "android");
        // 获取推送的token
        if (!TextUtils.isEmpty(SharedUtil.getPreferStr("pushToken")))
            builder.bodyParam("pushToken", SharedUtil.getPreferStr("pushToken"));

        builder.bodyParam("deviceNumber", SharedUtil.getIMEI());
        builder.bodyParam("userAgtent",
                "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko)");
        if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken")))
            builder.bodyParam("accessToken",
                    SharedUtil.getPreferStr("accessToken"));
        if (!TextUtils.isEmpty(TmUtil.getLatitude(mContext)))
            builder.bodyParam("latitude", TmUtil.getLatitude(mContext));
        if (!TextUtils.isEmpty(TmUtil.getLongitude(mContext)))
            builder.bodyParam("longitude", TmUtil.getLongitude(mContext));
        // 获取时区偏差
        if (!TextUtils.isEmpty("" + TimeZoneUtils.getTimeZoneNumber(mContext))) {
            builder.bodyParam("TIME_ZONE_NUMBER", "" +
                    TimeZoneUtils.getTimeZoneNumber(mContext));
        }
        // 获取时区
        if (!TextUtils.isEmpty(TimeZoneUtils.getTimeZone())) {
            builder.bodyParam("TIME_ZONE", TimeZoneUtils.getTimeZone());
        }

        builder.bodyParam("screensize", Constant.Param.Value.SCREENSIZE);
        builder.bodyParam("app_name", " timemachine");

        Params params = builder.build();

        // The time zone values are also sent as headers, besides the body parameters above.
        HttpHeaders headers = new HttpHeaders.Builder()
                .addHeader("TIME_ZONE", TimeZoneUtils.getTimeZone())
                .addHeader("TIME_ZONE_NUMBER", "" + TimeZoneUtils.getTimeZoneNumber(mContext))
                .build();

        // Installs these options into HttpRequest. getToken calls this method again after saving a
        // token so that later requests carry it.
        HttpRequest.init(new Options.Builder()
                .context(mContext)
                .debug(false)
                .baseUrl("https://web.example/api/")
                .httpHeaders(headers)
                .params(params).build());
    }

    // 获取好友列表并保存
    public void getList(int i, int pageSize) {
        // 本地保存用户头像
        TmUserInfo tmUserInfo = SharedUtil.getObj("UserInfo", TmUserInfo.class);
        // Copies the saved user's avatar into avatar_native. This is skipped when no UserInfo
        // object is stored.
        if (tmUserInfo != null) {
            SharedUtil.setPreferStr("avatar_native", tmUserInfo.avatar);
        }
        // Only pageNo goes into the request map; for example, getList(1, 100) sends pageNo "1".
        Map paramsMap = new HashMap();
        paramsMap.put("pageNo", i + "");
        mTmModle.friendList(paramsMap)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxNPNtSingleObserver<TmMyFrientBean>(mContext) {
                    @Override
                    public void onSucceed(TmMyFrientBean tmMyFrientBean) {
                        // The response is kept in memory, saved under TmMyFrientBean and then
                        // checked by chatLogin. A failed list request is silently ignored.
                        mTmMyFrientBean = tmMyFrientBean;
                        Log.e("###", String.valueOf(tmMyFrientBean.currentUserRow) + "    " + tmMyFrientBean.getRows().size());
                        flag = MSG_LIST_SUCCESS;
                        // 保存
                        SharedUtil.setObj("TmMyFrientBean", mTmMyFrientBean);
                        chatLogin();
                    }

                    @Override
                    public void onFailed(RxException err) {
                    }
                });
    }

    /**
     * 检查当前用户的聊天账号信息是否完整
     */
    private void chatLogin() {
        // Returns early if the response, its current user row, or either chat credential is null
        // or empty. Otherwise it only logs the account id.
        if (mTmMyFrientBean == null || mTmMyFrientBean.currentUserRow == null ||
                TextUtils.isEmpty(mTmMyFrientBean.currentUserRow.chatAccountId) ||
                TextUtils.isEmpty(mTmMyFrientBean.currentUserRow.chatAccountPassword)) {
            Log.e("chatLogin", " null ##");
            return;
        }
        Log.e("chatLogin", " name = " + mTmMyFrientBean.currentUserRow.chatAccountId);
    }
}
