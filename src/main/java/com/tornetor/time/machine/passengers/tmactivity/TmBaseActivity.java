/*
 * Base activity for the app's screens. On each creation it clears the saved "PolicyHolder" object
 * and configures the shared HTTP client with device, location and token body parameters plus
 * time-zone headers. When no access token is stored, it requests one. A successful response stores
 * the token and reconfigures the client so later requests carry it. It also registers with the
 * WeChat SDK, hides the soft keyboard on create and resume, and finishes on the first back-key
 * press.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.tornetor.time.machine.passengers.bean.TmAccessToken;
import com.tornetor.time.machine.passengers.config.Constant;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.util.TimeZoneUtils;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.base.BaseActivity;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.HttpRequest;
import com.qx.wz.net.Options;
import com.qx.wz.net.RxException;
import com.qx.wz.net.internal.HttpHeaders;
import com.qx.wz.net.internal.Params;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class TmBaseActivity extends BaseActivity {

    /**
     * Subclasses use this model for their network calls, as TmAreaCodeActivity does for the
     * phone-code list.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private IWXAPI msgApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because this runs in every subclass's onCreate, opening any screen discards the stored
        // insured-person list.
        SharedUtil.setObj("PolicyHolder", null);
        // The client is configured before getToken so that the token request already carries the
        // device parameters.
        initHttpRequest();
        if (TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
            initHttpRequest();
            getToken();
        }

        TmUtil.hideSoftKeyboard(this);
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");//微信开放平台申请到的appId
    }

    @Override
    protected void onResume() {
        super.onResume();
        TmUtil.hideSoftKeyboard(this);
    }

    /**
     * Rebuilds the global HttpRequest options from current values. Optional parameters are added
     * only when non-empty, and the token is read at call time, so this must run again after the
     * token changes.
     */
    private void initHttpRequest() {
        Params.Builder builder = new Params.Builder();
        builder.bodyParam("appVersion", "1.2.1");
        builder.bodyParam("deviceName", Constant.Param.Value.DEVICE_TYPE);
        builder.bodyParam("osVersion", Constant.Param.Value.OS_VERSION);
        builder.bodyParam("osName", "android");
        if (!TextUtils.isEmpty(SharedUtil.getPreferStr("pushToken"))) {
            builder.bodyParam("pushToken", SharedUtil.getPreferStr("pushToken"));
        }
        builder.bodyParam("deviceNumber", SharedUtil.getIMEI());
        builder.bodyParam("userAgtent", "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko)");
        if (!TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
            builder.bodyParam("accessToken", SharedUtil.getPreferStr("accessToken"));
        }
        if (!TextUtils.isEmpty(TmUtil.getLatitude(getApplicationContext()))) {
            builder.bodyParam("latitude", TmUtil.getLatitude(getApplicationContext()));
        }
        if (!TextUtils.isEmpty(TmUtil.getLongitude(getApplicationContext()))) {
            builder.bodyParam("longitude", TmUtil.getLongitude(getApplicationContext()));
        }

        builder.bodyParam("screensize", Constant.Param.Value.SCREENSIZE);
        builder.bodyParam("app_name", " timemachine");
        Params params = builder.build();
        // The time-zone name and number travel as headers on every request.
        HttpHeaders headers = new HttpHeaders.Builder()
                .addHeader("TIME_ZONE", TimeZoneUtils.getTimeZone())
                .addHeader("TIME_ZONE_NUMBER", "" + TimeZoneUtils.getTimeZoneNumber(getApplicationContext()))
                .build();
        // HTTP 请求初始化
        HttpRequest.init(new Options.Builder()
                .context(this)
                .debug(false)
                .baseUrl("https://web.example/api/")
                .httpHeaders(headers)
                .params(params)
                .build());
    }

    /**
     * The repeated empty check makes later calls do nothing once a token is stored. A failure is
     * only logged, and the next activity creation tries again.
     */
    public void getToken() {
        if (TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"))) {
            HashMap<String, String> hashMap = new HashMap<>();
            mTmModle.getToken(hashMap)
                    .compose(RxJavaUtil.<TmAccessToken>getSingleFeedTransformer())
                    .subscribe(new QxNPNtSingleObserver<TmAccessToken>(mContext) {
                        @Override
                        public void onSucceed(TmAccessToken resp) {
                            Log.e("###", " getToken  onSucceed   ");
                            SharedUtil.setPreferStr("accessToken", resp.getAccessToken());
                            // Reconfigures the client so the new accessToken body parameter is
                            // included.
                            initHttpRequest();
                        }

                        @Override
                        public void onFailed(RxException e) {
                            Log.e("###", " getToken  onFailed ");
                        }
                    });
        }
    }

    /**
     * Only checks that some token is stored, not that it is still accepted by the server.
     */
    public boolean isToken() {
        return !TextUtils.isEmpty(SharedUtil.getPreferStr("accessToken"));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key press finishes the activity; repeated presses from a held key go
        // to the default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getRepeatCount() == 0) {
            // 左下角的返回按钮事件
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
