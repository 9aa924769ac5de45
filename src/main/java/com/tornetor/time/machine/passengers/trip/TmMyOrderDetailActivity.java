/*
 * Shows one order's details, identified by the orderNumber intent extra, and lets the passenger
 * cancel it, call the driver, pay or open related pages. onCreate requests the details, and
 * TmOrderDetailObserver fills the views and sets mTmOrderDetailBean, mPayment and isShowCancle,
 * which the click handlers here read, so each handler checks its data before acting. When the
 * order status is "300" the observer starts two loops on mhandler: a keep-alive poll that reloads
 * the details once the server reports a change, and a one-second countdown. Payment goes either
 * through ApiUtil.gotoWechatPay or through the Alipay SDK on a worker thread, whose result comes
 * back on mHandler.
 */
package com.tornetor.time.machine.passengers.trip;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmOrderAliveBean;
import com.tornetor.time.machine.passengers.bean.TmOrderDetailBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.net.QxNPSingleObserver;
import com.tornetor.time.machine.passengers.pay.PayResult;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLuggageStandardActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmPaySuccessActivity;
import com.tornetor.time.machine.passengers.util.ApiUtil;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.DialogFactory;
import com.tornetor.time.machine.passengers.util.TmDialogListener;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogListener;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_my_order_detail)
public class TmMyOrderDetailActivity extends TmBaseActivity {

    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    LinearLayout mTvRight;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_driver_scores)
    TextView tv_driver_scores;
    @BindView(R.id.tv_chexing)
    TextView tv_chexing;
    @BindView(R.id.tv_chepai)
    TextView tv_chepai;
    //以上为司机信息
    @BindView(R.id.tv_pingjia)
    TextView tv_pingjia;
    @BindView(R.id.tv_map)
    TextView tv_map;
    @BindView(R.id.tv_xcd)
    TextView tv_xcd;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.ll_ertongzuoyi)
    LinearLayout ll_ertongzuoyi;
    @BindView(R.id.tv_ertongzuoyi)
    TextView tv_ertongzuoyi;
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;
    @BindView(R.id.order_id)
    TextView order_id;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.tv_tag4)
    TextView tv_tag4;
    //以上为行程信息
    @BindView(R.id.et_name)
    TextView et_name;
    @BindView(R.id.tv_area_code1)
    TextView tv_area_code1;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_area_code2)
    TextView tv_area_code2;
    @BindView(R.id.tv_phone2)
    TextView tv_phone2;
    //以上为乘车人信息
    @BindView(R.id.tv_sum)
    TextView tv_sum;
    @BindView(R.id.tv_consum)
    TextView tv_consum;
	@BindView(R.id.tv_consum_des)
	TextView tv_consum_des;
    //以上为费用信息
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.bt_dadianhua)
    Button bt_dadianhua;
    @BindView(R.id.bt_order_ok)
    Button bt_order_ok;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    /**
     * Set to this activity in onCreate; the Alipay task casts it back to Activity, so it must stay
     * an Activity.
     */
    Context mContext;
    /**
     * Message codes for mhandler: MSG_GO_NOTIFY runs one keep-alive poll and MSG_GO_NOTIFY_TIME
     * one countdown tick; cancelOrder removes them by their raw values 1 and 2.
     */
    private static final int MSG_GO_NOTIFY = 1;
    private static final int MSG_GO_NOTIFY_TIME = 2;
    /**
     * Whether the popup menu offers cancelling; the observer sets it from cancelStatus, a
     * successful cancel clears it and a failed cancel sets it back to true.
     */
    boolean isShowCancle = false;
    /**
     * Value shown in tv_time; each countdown tick lowers it by one, and when it drops below zero
     * it is reset to effectivePickupTime.
     */
    long mDaojishi;
    long effectivePickupTime;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Kept as a field so the back key can dismiss the menu before it closes the screen.
     */
    PopupWindow popWindow;
    @BindView(R.id.ll_pay_status)
    LinearLayout ll_pay_status;
    @BindView(R.id.ll_pay_status2)
    LinearLayout ll_pay_status2;
    @BindView(R.id.ll_scroll_layout)
    LinearLayout ll_scroll_layout;
    @BindView(R.id.tv_pay_title)
    TextView tv_pay_title;
    @BindView(R.id.tv_pay_des)
    TextView tv_pay_des;
    @BindView(R.id.ll_driver_info)
    LinearLayout ll_driver_info;
    @BindView(R.id.ll_tv_2)
    LinearLayout ll_tv_2;
    /**
     * Both this and mPayment stay null until the first successful load; mPayment keeps its old
     * value if a later response has no payment block.
     */
    TmOrderDetailBean mTmOrderDetailBean;
    TmOrderDetailBean.Payment mPayment;
    protected boolean isConflict;
    /**
     * Read from the orderNumber extra; it is the only parameter of every request made here and is
     * passed on to the payment result screen.
     */
    String orderNumber;


    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so it must inflate the layout and run
        // the view binding.
        super.onCreate(savedInstanceState);

        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);
        mTvTitle.setVisibility(View.VISIBLE);
        String fingerprint = "E0:D7:9E:A2:1D:10:C2:1A:3D:31:F7:06:71:80:3F:75";
        String replace = fingerprint.replaceAll(":", "").toLowerCase();
        Log.e("#####", "" + replace);
        mTvTitle.setText("订单详情");
        mTvRight.setVisibility(View.VISIBLE);
        // If the extra is missing, orderNumber stays null and the label reads "null", because "" +
        // null yields that string.
        if (getIntent() != null) {
            orderNumber = getIntent().getStringExtra("orderNumber");
        }
        order_id.setText("" + orderNumber);
        // Starts the first load; all views that depend on the order are filled by
        // TmOrderDetailObserver when the response arrives.
        getTmGetCountryPhoneCodeBean();
        // Result code 444 is set up front, so the caller receives it however this screen is
        // closed; the payment paths set it again.
        setResult(444);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ll_right1)
    public void close(View view) {
        close();
    }

    @OnClick(R.id.tv_map)
    public void tv_map(View view) {
        // Acts only once loaded details carry a map URL; the URL is passed through the shared
        // preference key MAPURL rather than as an intent extra.
        if (mTmOrderDetailBean != null && mTmOrderDetailBean.row != null && mTmOrderDetailBean.row.mapUrl != null) {
            SharedUtil.setPreferStr("MAPURL", mTmOrderDetailBean.row.mapUrl);
            ConfigUtil.jumpToWebView2(mContext, 90);
        }
    }

    @OnClick(R.id.tv_right)
    public void tv_right(View view) {
        // Dims the window while the menu is open; both menu actions and the dismiss listener
        // restore full opacity.
        backgroundAlpha(0.5f);
        TmMyOrderDetailActivity activity = this;
        // isShowCancle decides whether the menu offers cancelling; clicks on R.id.tv_1 cancel the
        // order and clicks on R.id.tv_2 open a web page with code 20, and other ids are ignored.
        popWindow = new DialogFactory(mContext).showPopWindow2(mTvRight, isShowCancle, 0, 10, clickedView -> {
            switch (clickedView.getId()) {
                case R.id.tv_1:
                    popWindow.dismiss();
                    activity.backgroundAlpha(1f);
                    cancelOrder();
                    break;
                case R.id.tv_2:
                    popWindow.dismiss();
                    activity.backgroundAlpha(1f);
                    ConfigUtil.jumpToWebView2(mContext, 20);
                    break;
                default:
                    break;
            }
        });
        //设置 popupwindow 关闭监听
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity.backgroundAlpha(1f);
            }
        });
    }

    //设置添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * Does nothing until details with a non-empty cancelText are loaded; that text becomes the
     * confirmation prompt, and the request is sent only after the passenger confirms.
     */
    private void cancelOrder() {
        if (mTmOrderDetailBean == null || mTmOrderDetailBean.row == null || TextUtils.isEmpty(mTmOrderDetailBean.row.cancelText)) {
            return;
        }
        String cancelText = mTmOrderDetailBean.row.cancelText;
        DialogUtil.dialog(cancelText, TmMyOrderDetailActivity.this, new DialogListener() {
            @Override
            public void afterDilog() {


                Map<String, String> map = new HashMap<>();
                map.put("orderNumber", orderNumber);
                mTmModle.cancelOrder(map)
                        .compose(RxJavaUtil.getSingleFeedTransformer())
                        .subscribe(new QxSingleObserver<String>(mContext) {
                            @Override
                            public void onSucceed(String result) {
                                // Drops the pending countdown tick (2) and keep-alive poll (1)
                                // before reloading, because the reload starts them again if the
                                // status is still "300".
                                mhandler.removeMessages(2);
                                mhandler.removeMessages(1);
                                AppToast.showToast("取消成功");
                                isShowCancle = false;
                                getTmGetCountryPhoneCodeBean();
                            }

                            @Override
                            public void onFailed(RxException e) {
                                isShowCancle = true;
                                Log.e("###", " accountLogin  onFailed ");
                                AppToast.showToast("取消失败 " + e.getMsg());
                            }
                        });
            }

            @Override
            public void cancleDilog() {
            }
        });
    }

    /**
     * Requests the details for orderNumber and hands the response to TmOrderDetailObserver; this
     * is the single reload path, used at start, after a successful cancel and when a poll reports
     * a change.
     */
    private void getTmGetCountryPhoneCodeBean() {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("orderNumber", orderNumber);


        mTmModle.orderDetailBean(requestMap)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new TmOrderDetailObserver(this, mContext));
    }

    @OnClick(R.id.bt_dadianhua)
    public void bt_dadianhua(View view) {
        // Needs loaded details with a driver mobile. Without the CALL_PHONE permission it returns
        // silently; no permission request is made here.
        if (mTmOrderDetailBean != null && mTmOrderDetailBean.row != null && mTmOrderDetailBean.row.driverInfo != null && mTmOrderDetailBean.row.driverInfo.mobile != null) {
            Log.e("###", "####" + mTmOrderDetailBean.row.driverInfo.mobile);
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mTmOrderDetailBean.row.driverInfo.mobile));
            if (ActivityCompat.checkSelfPermission(TmMyOrderDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        }
    }

    @SuppressLint("HandlerLeak")
    Handler mhandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_GO_NOTIFY:
                    getNotify();
                    break;
                case MSG_GO_NOTIFY_TIME:
                    // For example, with effectivePickupTime 3 the observer shows 3 and the first
                    // tick, sent without delay, shows 2; then 1 and 0 follow a second apart, and
                    // the next tick resets -1 to 3, so the cycle repeats.
                    mDaojishi -= 1;
                    if (mDaojishi >= 0) {
                        tv_time.setText("" + TmUtil.timeParse(mDaojishi));
                    } else {
                        mDaojishi = effectivePickupTime;
                        tv_time.setText("" + TmUtil.timeParse(mDaojishi));
                    }
                    mhandler.sendEmptyMessageDelayed(MSG_GO_NOTIFY_TIME, 1000);
                    break;
            }
        }
    };

    @OnClick(R.id.tv_consum_des)
    public void tv_consum_des(View view) {
        // The price dialog needs loaded details with a non-empty amount; the button listener
        // passed to it does nothing here.
        if (mTmOrderDetailBean==null||mTmOrderDetailBean.row==null||TextUtils.isEmpty(mTmOrderDetailBean.row.amount)){
            return;
        }
        new DialogFactory(this).showDialogForOrderDetailBeanForPrice(mTmOrderDetailBean, mTmOrderDetailBean.row.amount, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @OnClick(R.id.ll_xlbz)
    public void tv_xlbz(View view) {
        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }

    /**
     * Runs one keep-alive poll. Status "0" means nothing changed and schedules the next poll 4500
     * ms later; any other status reloads the details instead of polling again. A failed request
     * schedules nothing, so polling stops until a reload starts it again.
     */
    final void getNotify() {

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("orderNumber", orderNumber);

        mTmModle.orderStatusKeepAlive(requestMap)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxNPSingleObserver<TmOrderAliveBean>(mContext) {
                    @Override
                    public void onSucceed(TmOrderAliveBean bean) {
                        Log.e("###", " orderStatusKeepAlive  onSucceed   ");

                        if (bean.getStatus().equals("0")) {
                            mhandler.sendEmptyMessageDelayed(MSG_GO_NOTIFY, 4500);
                        } else {
                            getTmGetCountryPhoneCodeBean();
                        }

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }


                });
    }


    /**
     * Shares the value 1 with MSG_GO_NOTIFY, but it is only ever sent to mHandler, so the two
     * codes never meet on the same handler.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     **/
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    Log.e("####", "getResult " + resultInfo + "  resultStatus " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (android.text.TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AppToast.showToast("支付成功");
                        // Both outcomes open TmPaySuccessActivity with request code 444; they
                        // differ only in isPaySuccess and in whether the memo is appended to
                        // payMessage.
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("isPaySuccess", true);
                        intent.putExtra("orderNumber", orderNumber);
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo);

                        setResult(444);
                        IntentUtil.startActivityForResult(TmMyOrderDetailActivity.this, intent, 444);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("isPaySuccess", false);
                        intent.putExtra("orderNumber", orderNumber);
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo + ":" + payResult.getMemo());
                        setResult(444);
                        IntentUtil.startActivityForResult(TmMyOrderDetailActivity.this, intent, 444);
                    }
                    break;
                }
                default:
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
        }
    };

    /**
     * Returns quietly unless the loaded payment carries alipay.orderInfo. PayTask.payV2 blocks
     * until the passenger finishes paying, so it runs on a new thread and posts its result map to
     * mHandler instead of touching views itself.
     */
    private void gotoPay() {
        if (mPayment == null || mPayment.alipay == null || mPayment.alipay.orderInfo == null) {
            return;
        }
        final String payInfo = mPayment.alipay.orderInfo;  /*支付宝后台生成的订单信息*/

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> resultMap = alipay.payV2(payInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = resultMap;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Called from the pay button wired by TmOrderDetailObserver. The dialog's confirm callback
     * pays through ApiUtil.gotoWechatPay, its cancel callback takes the Alipay path in gotoPay,
     * and closing the dialog does nothing.
     */
    public void selectPayMentMethod() {
        new DialogFactory(this).showPayDialog(new TmDialogListener() {
            @Override
            public void afterDilog() {

                ApiUtil.gotoWechatPay(TmMyOrderDetailActivity.this.mContext, mPayment, orderNumber);


                setResult(444);

            }

            @Override
            public void cancleDilog() {
                gotoPay();
            }

            @Override
            public void closeDialog() {

            }
        });

    }

    /**
     * Removes every pending mhandler message before finishing, so no poll or countdown tick runs
     * against a finished screen.
     */
    @Override
    public void close() {
        super.close();
        if (mhandler != null) {
            mhandler.removeMessages(MSG_GO_NOTIFY_TIME);
            mhandler.removeMessages(MSG_GO_NOTIFY);
            mhandler.removeCallbacksAndMessages(null);
        }
        finish();
    }

    @SuppressLint("HandlerLeak")
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (popWindow != null && popWindow.isShowing()) {
                    popWindow.dismiss();
                } else {
                    close();
                }

            } catch (Exception e) {

            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag is written only when true, so a restored bundle lacks the key rather than
        // holding false.
        if (isConflict) {
            outState.putBoolean("isConflict", true);
        }
    }

}
