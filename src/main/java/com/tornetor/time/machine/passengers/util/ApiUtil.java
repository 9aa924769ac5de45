/*
 * Holds the app's shared network and payment helpers: a lazily built Retrofit client for avatar
 * uploads and four WeChat Pay launchers. The launchers are overloads that differ only in the
 * payment bean type they read and in one stored value. Each one checks the order data and the
 * installed WeChat, copies the server-signed order fields into a PayReq, and sends it to WeChat.
 * It then writes the order number and an ORDER_LIST value into shared preferences. getHOST exposes
 * the base address, so other code can build URLs against the same server.
 */
package com.tornetor.time.machine.passengers.util;

import android.content.Context;
import android.util.Log;

import com.tornetor.time.machine.passengers.api.UploadAvatarService;
import com.tornetor.time.machine.passengers.bean.TmOrderDetailBean;
import com.tornetor.time.machine.passengers.bean.TmOrderListBean;
import com.tornetor.time.machine.passengers.bean.TmTravelBusSave;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.SharedUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtil {
    /**
     * Connect timeout in seconds for the shared OkHttp client; only the connect phase is set, so
     * read and write timeouts keep OkHttp's defaults.
     */
    private static final int DEFAULT_TIMEOUT = 10;
    /**
     * Built on first use by getApiRetrofit and reused for every later request.
     */
    private static Retrofit retrofit;

    private static final String HOST = "https://api.example";
    /**
     * Creates a new service proxy on each call, all over the one shared Retrofit instance.
     */
    private static UploadAvatarService getApiService() {
        return getApiRetrofit().create(UploadAvatarService.class);
    }

    private static Retrofit getApiRetrofit() {
        // Lazy creation: the first caller builds the client with the connect timeout and a Gson
        // converter, and later calls return the same object.
        if (retrofit == null) {
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();

            builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl(HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Returns a Call that has not run yet; the multipart upload happens only when the caller
     * executes or enqueues it.
     */
    public static Call<ResponseBody>  uploadMemberIcon(List<MultipartBody.Part> list) {
        return getApiService().uploadMemberIcon(list);

    }

    /**
     * 检测微信是否安装和支持
     */
    private static boolean isWXAppInstalledAndSupported(IWXAPI api) {
        // The support level reported by the WeChat API is compared with a fixed minimum; any lower
        // value counts as unsupported.
        return api.getWXAppSupportAPI() >= 570425345;
    }

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WXSUCCESS = "WXSUCCESS";


    public static void gotoWechatPay(Context context, TmOrderDetailBean.Payment mPayment, String orderId) {
        // Every later step reads orderInfo, so a null payment, a null wechat block or a null
        // orderInfo ends in a toast, and nothing is sent or stored.
        if (mPayment != null && mPayment.wechat != null && mPayment.wechat.orderInfo != null) {
            // 创建IWXAPI对象

            IWXAPI mIwxapi = WXAPIFactory.createWXAPI(context, null);

            // 注册APPID
            mIwxapi.registerApp(APP_ID);
            // The API object was created and registered with APP_ID just above; if the check
            // fails, the user sees a toast and the method returns before any preference is
            // written.
            if (!isWXAppInstalledAndSupported(mIwxapi)) {
                AppToast.showToast("请检查是否已安装微信以及您的微信版本是否过低");
                return;
            }

            // The logging is wrapped so that any exception from orderInfo.toString() is swallowed
            // and cannot stop the payment.
            try {
                Log.e("###", " orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 配置支付信息
            PayReq wxpayreq = new PayReq();

            // Fields are copied one-to-one from the server's signed order, with pck feeding
            // packageValue; altering any value here would make it no longer match the signature in
            // sign.
            wxpayreq.appId = mPayment.wechat.orderInfo.appid;
            wxpayreq.partnerId = mPayment.wechat.orderInfo.partnerid;
            wxpayreq.prepayId = mPayment.wechat.orderInfo.prepayid;
            wxpayreq.packageValue = mPayment.wechat.orderInfo.pck;
            wxpayreq.nonceStr = mPayment.wechat.orderInfo.noncestr;
            wxpayreq.timeStamp = mPayment.wechat.orderInfo.timestamp;
            wxpayreq.sign = mPayment.wechat.orderInfo.sign;

            // Registers again with the app id carried by the order, so the request goes out under
            // the id the server signed for.
            mIwxapi.registerApp(mPayment.wechat.orderInfo.appid);
            try {
                Log.e("###", "orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 发起支付
            mIwxapi.sendReq(wxpayreq);

            // Preferences are written right after sendReq, whatever it returns, so they hold the
            // last launched order even if the user never completes payment; this overload clears
            // ORDER_LIST to an empty string.
            SharedUtil.setPreferStr("ORDER_LIST", "");
            SharedUtil.setPreferStr("orderNumber", orderId);

        } else {
            AppToast.showToast("mPayment = null");
        }

    }


    /**
     * Same flow as the order-detail overload, reading TmTravelBusSave's payment bean; it also
     * stores an empty ORDER_LIST.
     */
    public static void gotoWechatPay(Context context, TmTravelBusSave.Payment mPayment, String orderId) {
        if (mPayment != null && mPayment.wechat != null && mPayment.wechat.orderInfo != null) {
            // 创建IWXAPI对象

            IWXAPI mIwxapi = WXAPIFactory.createWXAPI(context, null);

            // 注册APPID
            mIwxapi.registerApp(APP_ID);
            if (!isWXAppInstalledAndSupported(mIwxapi)) {
                AppToast.showToast("请检查是否已安装微信以及您的微信版本是否过低");
                return;
            }

            try {
                Log.e("###", " orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 配置支付信息
            PayReq wxpayreq = new PayReq();

            wxpayreq.appId = mPayment.wechat.orderInfo.appid;
            wxpayreq.partnerId = mPayment.wechat.orderInfo.partnerid;
            wxpayreq.prepayId = mPayment.wechat.orderInfo.prepayid;
            wxpayreq.packageValue = mPayment.wechat.orderInfo.pck;
            wxpayreq.nonceStr = mPayment.wechat.orderInfo.noncestr;
            wxpayreq.timeStamp = mPayment.wechat.orderInfo.timestamp;
            wxpayreq.sign = mPayment.wechat.orderInfo.sign;

            mIwxapi.registerApp(mPayment.wechat.orderInfo.appid);
            try {
                Log.e("###", "orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 发起支付
            mIwxapi.sendReq(wxpayreq);

            SharedUtil.setPreferStr("ORDER_LIST", "");
            SharedUtil.setPreferStr("orderNumber", orderId);

        } else {
            AppToast.showToast("mPayment = null");
        }

    }

    /**
     * Same flow for TravelCarpoolSave payments, again storing an empty ORDER_LIST.
     */
    public static void gotoWechatPay(Context context, TravelCarpoolSave.Payment mPayment, String orderId) {
        if (mPayment != null && mPayment.wechat != null && mPayment.wechat.orderInfo != null) {
            // 创建IWXAPI对象

            IWXAPI mIwxapi = WXAPIFactory.createWXAPI(context, null);

            // 注册APPID
            mIwxapi.registerApp(APP_ID);
            if (!isWXAppInstalledAndSupported(mIwxapi)) {
                AppToast.showToast("请检查是否已安装微信以及您的微信版本是否过低");
                return;
            }

            try {
                Log.e("###", " orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 配置支付信息
            PayReq wxpayreq = new PayReq();

            wxpayreq.appId = mPayment.wechat.orderInfo.appid;
            wxpayreq.partnerId = mPayment.wechat.orderInfo.partnerid;
            wxpayreq.prepayId = mPayment.wechat.orderInfo.prepayid;
            wxpayreq.packageValue = mPayment.wechat.orderInfo.pck;
            wxpayreq.nonceStr = mPayment.wechat.orderInfo.noncestr;
            wxpayreq.timeStamp = mPayment.wechat.orderInfo.timestamp;
            wxpayreq.sign = mPayment.wechat.orderInfo.sign;

            mIwxapi.registerApp(mPayment.wechat.orderInfo.appid);
            try {
                Log.e("###", "orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 发起支付
            mIwxapi.sendReq(wxpayreq);

            SharedUtil.setPreferStr("ORDER_LIST", "");
            SharedUtil.setPreferStr("orderNumber", orderId);

        } else {
            AppToast.showToast("mPayment = null");
        }

    }

    /**
     * Same flow for payments started from TmOrderListBean, apart from the ORDER_LIST value it
     * stores.
     */
    public static void gotoWechatPay(Context context, TmOrderListBean.Payment mPayment, String orderId) {
        if (mPayment != null && mPayment.wechat != null && mPayment.wechat.orderInfo != null) {
            // 创建IWXAPI对象

            IWXAPI mIwxapi = WXAPIFactory.createWXAPI(context, null);

            // 注册APPID
            mIwxapi.registerApp(APP_ID);
            if (!isWXAppInstalledAndSupported(mIwxapi)) {
                AppToast.showToast("请检查是否已安装微信以及您的微信版本是否过低");
                return;
            }

            try {
                Log.e("###", " orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 配置支付信息
            PayReq wxpayreq = new PayReq();

            wxpayreq.appId = mPayment.wechat.orderInfo.appid;
            wxpayreq.partnerId = mPayment.wechat.orderInfo.partnerid;
            wxpayreq.prepayId = mPayment.wechat.orderInfo.prepayid;
            wxpayreq.packageValue = mPayment.wechat.orderInfo.pck;
            wxpayreq.nonceStr = mPayment.wechat.orderInfo.noncestr;
            wxpayreq.timeStamp = mPayment.wechat.orderInfo.timestamp;
            wxpayreq.sign = mPayment.wechat.orderInfo.sign;

            mIwxapi.registerApp(mPayment.wechat.orderInfo.appid);
            try {
                Log.e("###", "orderInfo " + mPayment.wechat.orderInfo.toString());

            } catch (Throwable throwable) {

            }

            // 发起支付
            mIwxapi.sendReq(wxpayreq);

            // This is the only overload that stores "true" in ORDER_LIST; the other three store an
            // empty string.
            SharedUtil.setPreferStr("ORDER_LIST", "true");
            SharedUtil.setPreferStr("orderNumber", orderId);

        } else {
            AppToast.showToast("mPayment = null");
        }

    }

    /**
     * Returns the same base address that the Retrofit client uses.
     */
    public static String getHOST() {
        return HOST;
    }
}
