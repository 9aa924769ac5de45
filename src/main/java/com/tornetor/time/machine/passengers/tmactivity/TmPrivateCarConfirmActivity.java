/*
 * Collects contact details for a private-car airport pickup or drop-off order. It shows the trip
 * and price handed over by the previous screen, then creates the order and hands it to payment.
 * onCreate reads the trip from the launching intent and calls getTravelBusPricing, which sends a
 * pricing request and keeps the response in mTmTravelCar. Choosing a coupon or points in
 * onActivityResult sends that request again. The submit buttons validate the form, then submit()
 * adds contact fields to mapBundle, the map left by the last pricing request, and saves the order.
 * On success selectPayMentMethod opens a payment dialog; the Alipay path runs on a worker thread
 * and posts its result to mHandler, which opens the result screen.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.AirportFlightQueryBean;
import com.tornetor.time.machine.passengers.bean.TmTravelCar;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolInit;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.tornetor.time.machine.passengers.bean.eventbus.EventResume;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.exchangecoupons.MyExchangeCouponsListActivity;
import com.tornetor.time.machine.passengers.pay.PayResult;
import com.tornetor.time.machine.passengers.trip.TmMyOrderDetailActivity;
import com.tornetor.time.machine.passengers.util.ApiUtil;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.DialogFactory;
import com.tornetor.time.machine.passengers.util.TmDialogListener;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.EventClass;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 专车确认信息
 */
@RootLayout(R.layout.tm_private_car_confirm)
public class TmPrivateCarConfirmActivity extends TmBaseActivity implements View.OnClickListener {
    /**
     * The what value that tags Alipay results posted from gotoPay's worker thread to mHandler;
     * mHandler ignores messages with any other what.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Main contact's area code label, shown as '+' plus the code; submit() drops the first
     * character to get the bare code when none was picked.
     */
    @BindView(R.id.tv_area_code1)
    TextView tv_area_code1;
    /**
     * Standby contact's area code label, read the same way as tv_area_code1.
     */
    @BindView(R.id.tv_area_code2)
    TextView tv_area_code2;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    /**
     * Optional standby phone; submit() sends it only when it is non-empty.
     */
    @BindView(R.id.tv_phone2)
    EditText tv_phone2;
    @BindView(R.id.et_name)
    EditText et_name;
    /**
     * Shows the chosen coupon or points description, set in onActivityResult.
     */
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Trip summary lines filled in onCreate: tv_1 time, tv_2 flight (pickup only), tv_3 airport,
     * tv_4 destination address, tv_5 service level, tv_6 passengers, tv_7 baggage, tv_8 remark.
     */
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
    @BindView(R.id.tv_6)
    TextView tv_6;
    @BindView(R.id.tv_7)
    TextView tv_7;
    @BindView(R.id.tv_8)
    TextView tv_8;

    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Shown after a pricing response only when its distance is at least 50.
     */
    @BindView(R.id.tv_price_note)
    TextView tv_price_note;
    /**
     * These four tags start hidden in onCreate; pickUpOrDropOff and the service flags pick which
     * ones to show.
     */
    @BindView(R.id.tv_tag3)
    TextView tv_dairenjieji;
    @BindView(R.id.tv_tag4)
    TextView tv_dairensongji;
    @BindView(R.id.tv_tag1)
    TextView tv_jupaiyewu;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_tag2)
    TextView tv_xingchengzhidao;
    @BindView(R.id.ll_ertongzuoyi)
    LinearLayout ll_ertongzuoyi;
    @BindView(R.id.tv_ertongzuoyi)
    TextView tv_ertongzuoyi;

    String depCity;//出发城市
    String depTerminal;//出发航站楼
    String depAirport;//出发机场
    String depAirportCode;//出发机场三字码
    String arrAirport;//到达机场
    String arrTerminal;//到达航站楼
    String arrCity;//到达城市
    String flightNo;//航班号
    /**
     * Starts as the intent value and is overwritten by the matching car type's price after each
     * successful pricing response.
     */
    String price; // 订单价格
    String qualityService;
    String insuredPersonIds;
    /**
     * '1' means round trip; it selects a tag in onCreate and is sent with every pricing request.
     */
    String isRoundTrip;
    String travelTime;
    /**
     * '1' is treated as pickup and sends the flight fields; '2' replaces the time line with
     * travelTime. submit() calls equalsIgnoreCase on it, so it must be non-null by then.
     */
    String pickUpOrDropOff; //接机送机标识
    String targetPlace;
    String arrAirportCode;
    String baggage; //最多可放行李件数
    String et_write_mesage;
    String carTypeId;
    String personNum; //人数
    String childSafetyInfoList; //儿童安全座椅
    /**
     * '0' unless the coupon screen returns result code 2; that branch also clears couponId and
     * couponDes, so points and a coupon are never both sent.
     */
    String isUseScores = "0";   //是否是积分抵扣
    String couponId; //优惠券id
    /**
     * A coupon is sent as used only when both couponId and couponDes are non-empty.
     */
    String couponDes; //优惠券。积分 描述

    /**
     * Last contact picked from the phonebook; when the contact has several numbers, the last phone
     * row wins.
     */
    String username;
    String usernumber;

    /**
     * Latest pricing response; it stays null until the first pricing request succeeds, and while
     * it is null onClick and tv_pay_des stop with a dialog.
     */
    TmTravelCar mTmTravelCar;

    TravelCarpoolInit mTravelCarpoolInit;
    /**
     * Both are set by a successful order save and read by every payment path and by the detail and
     * result screens.
     */
    TravelCarpoolSave.Payment mPayment;
    String orderNumber;

    /**
     * Flight read from shared storage in onCreate, which then overwrites the stored value with
     * null.
     */
    AirportFlightQueryBean mAirportFlightQueryBean;

    Intent intent;
    boolean isCheck = false;
    String flagPickingUpService; //接机业务
    String travelIntroductionService; // 行程指导服务
    String UseScoresDes = "";
    /**
     * Request parameters shared by pricing and order save; entries that submit() puts here stay
     * until the next pricing request replaces the map.
     */
    Map<String, String> mapBundle = new HashMap<>();

    String mLongitude;//目的地经度
    String mLatitude;
    String mAddress; // 目的地地址
    /**
     * Bare codes returned by the area code screen for requests 99 and 88; when empty, submit()
     * takes them from the labels instead.
     */
    String mobileCountryCode2;
    String mobileCountryCode; // 地区码
    /**
     * Per-car-type amounts from the matching pricing row; tv_pay_des writes them into the price
     * breakdown by key.
     */
    String mDistancePrice; //个性化里程费
    String mRoundTripPrice; //往返里程费
    String mScoreAmount; //积分抵扣
    String mCouponAmount; // 卡券

    /**
     * Created together with the activity on the main thread, so messages posted from gotoPay's
     * worker thread are handled on the main thread.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    Log.e("####", "getResult " + resultInfo + "  resultStatus " + resultStatus);

                    // Both branches open TmPaySuccessActivity with request 444. They differ only
                    // in isPaySuccess and in whether the memo is added to payMessage.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        AppToast.showToast("支付成功");
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("isPaySuccess", true);
                        intent.putExtra("orderNumber", orderNumber);
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo);
                        // Sets result 444 before leaving, so the caller gets 444 when this screen
                        // closes; onActivityResult closes this screen when request 444 returns.
                        setResult(444);
                        IntentUtil.startActivityForResult(TmPrivateCarConfirmActivity.this, intent, 444);

                    } else {
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("isPaySuccess", false);
                        intent.putExtra("orderNumber", orderNumber);
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo + ":" + payResult.getMemo());
                        setResult(444);
                        IntentUtil.startActivityForResult(TmPrivateCarConfirmActivity.this, intent, 444);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);

        mTvTitle.setText("确认订单");
        tv_right.setText("常见问题");
        tv_right.setVisibility(View.VISIBLE);

        mTvBack.setVisibility(View.VISIBLE);
        // Every trip field comes from the launching intent; if there is no intent, the fields stay
        // null and no pricing request is sent.
        intent = getIntent();
        if (intent != null) {
            et_write_mesage = intent.getStringExtra("et_write_message");
            carTypeId = intent.getStringExtra("carTypeId"); // 车型id
            childSafetyInfoList = intent.getStringExtra("childSafetyInfoList"); //儿童安全座椅
            insuredPersonIds = intent.getStringExtra("insuredPersonIds"); //乘车人员
            qualityService = intent.getStringExtra("qualityService"); //优质出行
            isRoundTrip = intent.getStringExtra("isRoundTrip"); //往返服务
            flagPickingUpService = intent.getStringExtra("flagPickingUpService"); //0否， 1是
            travelIntroductionService = intent.getStringExtra("travelIntroductionService"); //0否， 1是


            mLongitude = intent.getStringExtra("targetLongitude");//目的地经度
            mLatitude = intent.getStringExtra("targetLatitude");
            mAddress = intent.getStringExtra("targetAddress"); // 目的地地址


            personNum = intent.getStringExtra("person");
            price = intent.getStringExtra("price");
            pickUpOrDropOff = intent.getStringExtra("pickUpOrDropOff"); //接机送机标识
            arrAirportCode = intent.getStringExtra("arrAirportCode");
            travelTime = intent.getStringExtra("travelTime");
            insuredPersonIds = intent.getStringExtra("insuredPersonIds");
            targetPlace = intent.getStringExtra("targetPlace");


            flightNo = intent.getStringExtra("flightNo");//航班号
            depCity = intent.getStringExtra("depCity");//出发城市
            depTerminal = intent.getStringExtra("depTerminal");//出发航站楼
            depAirport = intent.getStringExtra("depAirport");//出发机场
            depAirportCode = intent.getStringExtra("depAirportCode");//出发机场三字码
            arrCity = intent.getStringExtra("arrCity");//到达城市
            arrAirport = intent.getStringExtra("arrAirport");//到达机场
            arrTerminal = intent.getStringExtra("arrTerminal");//到达航站楼

            baggage = intent.getStringExtra("baggage"); //最多可放行李件数

            // Shows the passed-in price right away; a pricing response replaces it when a car type
            // matches carTypeId.
            if (!TextUtils.isEmpty(price)) {
                tv_price.setText("￥" + price);
            }
            // Sends nothing unless every required field is present; see the guard at the top of
            // getTravelBusPricing.
            getTravelBusPricing();
        }

        // tv_2 starts hidden and is shown only for a pickup that has a stored flight row.
        tv_2.setVisibility(View.GONE);
        mAirportFlightQueryBean = SharedUtil.getObj("receive_plane_object", AirportFlightQueryBean.class);
        // Both stored objects are overwritten with null here, whether or not the flight was found.
        SharedUtil.setObj("receive_plane_object", null);
        SharedUtil.setObj("TRAVELCARPOOLINIT", null);

        if (mAirportFlightQueryBean != null) {
            if (mAirportFlightQueryBean.getRows() != null && mAirportFlightQueryBean.getRows().size() > 0) {
                // Only the first row is shown; for example, a row with flightNo X, depCity A and
                // arrCity B puts 'X A-B' on tv_2.
                AirportFlightQueryBean.Row itemRow = mAirportFlightQueryBean.getRows().get(0);
                tv_1.setText("" + itemRow.getDateTimeDesc());

                if (!TextUtils.isEmpty(pickUpOrDropOff) && pickUpOrDropOff.equalsIgnoreCase("1")) {
                    tv_2.setVisibility(View.VISIBLE);
                    tv_2.setText("" + itemRow.flightNo + " " + itemRow.getDepCity() + "-" + itemRow.getArrCity());
                    tv_3.setText("" + arrAirport);
                } else {
                    tv_2.setText("");
                    tv_3.setText("" + arrAirport);
                }
            }
        }

        if (!TextUtils.isEmpty(qualityService) && qualityService.equalsIgnoreCase("1")) {
            tv_5.setText("优质出行");
        } else {
            tv_5.setText("经济出行");
        }

        // Set again outside the flight branch, so tv_3 shows arrAirport even when no flight was
        // stored.
        tv_3.setText("" + arrAirport);

        tv_4.setText("" + mAddress);
        tv_6.setText("人数：" + personNum + "位");
        tv_7.setText("行李：最多可放" + baggage + "件");

        Log.e("###", "mchildSafetySeat = " + childSafetyInfoList);
        // The child seat row is shown only when the list string is not blank.
        if (StringUtil.isBlank(childSafetyInfoList)) {
            ll_ertongzuoyi.setVisibility(View.GONE);
        } else {
            tv_ertongzuoyi.setText("儿童安全座椅：" + childSafetyInfoList);
            ll_ertongzuoyi.setVisibility(View.VISIBLE);
        }

        // All four tags start hidden; the branch below shows at most two of them.
        tv_dairenjieji.setVisibility(View.GONE);
        tv_dairensongji.setVisibility(View.GONE);
        tv_jupaiyewu.setVisibility(View.GONE);
        tv_xingchengzhidao.setVisibility(View.GONE);
        // Pickup ('1') may show tv_dairenjieji and tv_jupaiyewu; any other value, null included,
        // may show tv_dairensongji and tv_xingchengzhidao.
        if (!TextUtils.isEmpty(pickUpOrDropOff) && pickUpOrDropOff.equalsIgnoreCase("1")) {

            if (!TextUtils.isEmpty(isRoundTrip) && isRoundTrip.equalsIgnoreCase("1")) {
                tv_dairenjieji.setVisibility(View.VISIBLE);
            } else {
                tv_dairenjieji.setVisibility(View.GONE);
            }

            tv_xingchengzhidao.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(flagPickingUpService) && flagPickingUpService.equalsIgnoreCase("1")) {
                tv_jupaiyewu.setVisibility(View.VISIBLE);
            } else {
                tv_jupaiyewu.setVisibility(View.GONE);
            }

        } else {

            if (!TextUtils.isEmpty(isRoundTrip) && isRoundTrip.equalsIgnoreCase("1")) {
                tv_dairensongji.setVisibility(View.VISIBLE);
            } else {
                tv_dairensongji.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(travelIntroductionService) && travelIntroductionService.equalsIgnoreCase("1")) {
                tv_xingchengzhidao.setVisibility(View.VISIBLE);
            } else {
                tv_xingchengzhidao.setVisibility(View.GONE);
            }

            tv_jupaiyewu.setVisibility(View.GONE);

        }

        // An empty remark shows a fixed placeholder instead of a blank line.
        if (TextUtils.isEmpty(et_write_mesage)) {
            tv_8.setText("无");
        } else {
            tv_8.setText(et_write_mesage);
        }


        // For '2' the time line uses travelTime and overrides the flight date set above.
        if (pickUpOrDropOff != null && pickUpOrDropOff.equalsIgnoreCase("2")) {
            tv_1.setText("当地时间" + travelTime + "出发");
        }


        // Default result for the caller; any later setResult(444) replaces it.
        setResult(555111);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_right)
    public void tv_right(View v) {
        ConfigUtil.jumpToWebView2(mContext, 20);
    }

    /**
     * Request codes 99 and 88 tell onActivityResult which area code label to update.
     */
    @OnClick(R.id.tv_area_code2)
    public void tv_area_code2(View v) {
        Intent intent = new Intent(mContext, TmAreaCodeActivity.class);
        IntentUtil.startActivityForResult(TmPrivateCarConfirmActivity.this, intent, 99);
    }

    @OnClick(R.id.tv_area_code1)
    public void tv_area_code(View v) {
        Intent intent = new Intent(mContext, TmAreaCodeActivity.class);
        IntentUtil.startActivityForResult(TmPrivateCarConfirmActivity.this, intent, 88);
    }

    /**
     * Request 11; the returned result code tells onActivityResult whether points (2) or a coupon
     * was chosen.
     */
    @OnClick(R.id.ll_my_coupons)
    public void ll_my_coupons(View v) {
        Intent intent = new Intent(mContext, MyExchangeCouponsListActivity.class);
        intent.putExtra("FROM_PAGE", "CONFIRM_PAGE");
        IntentUtil.startActivityForResult(TmPrivateCarConfirmActivity.this, intent, 11);
    }

    @OnClick(R.id.iv_check)
    public void iv_check(View v) {
        if (isCheck == false) {
            isCheck = true;
        } else {
            isCheck = false;
        }
    }

    /**
     * Bound by a literal view id; it finishes without submitting, which matters because onKeyDown
     * consumes the back key.
     */
    @OnClick(2131296784)
    public void close(View v) {
        finish();
    }

    /**
     * Checks name, phone, area code and destination in that order; the first failure shows a
     * dialog and stops. Unlike onClick, it does not require a pricing response, and its dialog
     * shows the three destination values.
     */
    @OnClick(R.id.bt_order_ok)
    public void bt_order_ok(View v) {
        if (et_name != null && et_name.getText() != null && !TextUtils.isEmpty(et_name.getText().toString())) {

        } else {
            DialogUtil.commonDialog("联系人姓名不能为空", mContext);
            return;
        }

        if (tv_phone != null && tv_phone.getText() != null && !TextUtils.isEmpty(tv_phone.getText().toString())) {

        } else {
            DialogUtil.commonDialog("联系人手机号不能为空", mContext);
            return;
        }

        if (tv_area_code1 != null && tv_area_code1.getText() != null && !TextUtils.isEmpty(tv_area_code1.getText().toString())) {

        } else {
            DialogUtil.commonDialog("联系人手机区号不能为空", mContext);
            return;
        }

        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("缺少必要参数" + mLongitude + "   " + mLatitude + "   " + mAddress, mContext);
            return;
        }

        submit();
    }

    /**
     * Needs a completed pricing request; otherwise it shows a dialog and returns.
     */
    @OnClick(R.id.tv_pay_des)
    public void tv_pay_des(View v) {
        if (mTmTravelCar == null) {
            DialogUtil.commonDialog("价格参数尚未初始化", mContext);
            return;
        }

        ArrayList<TmTravelCar.Pricing> pricingList = mTmTravelCar.getPricingList();
        // Matches entries by key, ignoring case; keys other than these four keep the amount the
        // server sent.
        for (int i = 0; i < pricingList.size(); i++) {
            if (pricingList.get(i).getKey().equalsIgnoreCase("distancePrice")) {
                mTmTravelCar.getPricingList().get(i).setAmount(mDistancePrice);
            } else if (pricingList.get(i).getKey().equalsIgnoreCase("roundTripServicePrice")) {
                mTmTravelCar.getPricingList().get(i).setAmount(mRoundTripPrice);
            } else if (pricingList.get(i).getKey().equalsIgnoreCase("couponAmount")) {
                mTmTravelCar.getPricingList().get(i).setAmount(mCouponAmount);
            } else if (pricingList.get(i).getKey().equalsIgnoreCase("scoreAmount")) {
                mTmTravelCar.getPricingList().get(i).setAmount(mScoreAmount);
            }

        }

        DialogFactory df = new DialogFactory(this);
        // Passes this activity as the click listener, so the dialog's clicks reach onClick.
        df.showDialogForConfirmOrderForPrice(mTmTravelCar, price, this);
    }

    @OnClick(R.id.tv_txl)
    public void tv_txl(View v) {
        // On API 23 and above, READ_CONTACTS is requested at runtime with request code 0, and
        // onRequestPermissionsResult opens the picker after a grant. Below 23 the runtime check is
        // skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(TmPrivateCarConfirmActivity.this,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // 申请权限
                ActivityCompat.requestPermissions(TmPrivateCarConfirmActivity.this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        0);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                // Request 777 returns RESULT_OK on a pick, which onActivityResult handles in its
                // -1 branch.
                startActivityForResult(intent, 777);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 777);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 0 (contacts) is handled; a grant opens the picker straight away, so the
        // user does not tap again.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(TmPrivateCarConfirmActivity.this,
                        "允许有访问通讯录权限", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 777);
            } else {
                Toast.makeText(TmPrivateCarConfirmActivity.this,
                        "拒绝访问通讯录权限", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Requests 99, 88 and 11 are handled only with non-null data. Any other result with
        // RESULT_OK (-1) is read as a contact pick, because that test comes before the 444 tests,
        // so any new request code must be checked above it.
        if (requestCode == 99 && data != null) {
            mobileCountryCode2 = data.getStringExtra("MobileCountryCode");
            if (!TextUtils.isEmpty(mobileCountryCode2)) {
                tv_area_code2.setText("+" + mobileCountryCode2);
            }
        } else if (requestCode == 88 && data != null) {
            mobileCountryCode = data.getStringExtra("MobileCountryCode");
            if (!TextUtils.isEmpty(mobileCountryCode)) {
                tv_area_code1.setText("+" + mobileCountryCode);
            }
        } else if (requestCode == 11 && data != null) {
            // Points chosen: the coupon is cleared so only one discount is sent, then the price is
            // requested again.
            if (resultCode == 2) { // 积分抵扣
                UseScoresDes = data.getStringExtra("SCORES_USED_DES");
                isUseScores = data.getStringExtra("SCORES_USED_FLAG");

                couponId = "";
                couponDes = "";

                if (TextUtils.isEmpty(UseScoresDes)) {
                    tv_coupon.setText("积分抵扣");
                } else {
                    tv_coupon.setText(UseScoresDes);
                }
                getTravelBusPricing();
            } else {
                // Coupon chosen: points are turned off. The label keeps its old text if no
                // description comes back, but the price is still requested again.
                isUseScores = "0";
                couponId = data.getStringExtra("COUPON_ID");
                couponDes = data.getStringExtra("COUPON_DES");

                if (!TextUtils.isEmpty(couponDes)) {
                    tv_coupon.setText(couponDes);
                }
                getTravelBusPricing();
            }

        } else if (resultCode == -1) {

            // Reads the picked contact's name and id, then queries that contact's phone rows.
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            if (cursor.moveToFirst()) {
                int idColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                // getColumnIndex returns -1 when the column is absent, so this skips the phone
                // lookup in that case.
                if (idColumn > 0) {
                    username = cursor.getString(idColumn);
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                    // Each phone row overwrites both fields, so with several numbers the last one
                    // is shown.
                    while (phone.moveToNext()) {
                        usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        Log.e("###", usernumber + " (" + username + ")");
                        tv_phone.setText("" + usernumber);
                        et_name.setText("" + username);
                    }
                    // The phone cursor is closed here; the managedQuery cursor is left to the
                    // activity, which manages it.
                    phone.close();
                }
            } else {
                AppToast.showToast("获取联系人失败，请前往设置->应用管理列表->打开联系人获取权限");
            }

        } else if (requestCode == 444) {
            finish();
        } else if (requestCode == 444 || resultCode == 444) {
            finish();
        }

    }

    /**
     * Adds contact and order fields to mapBundle, on top of the last pricing parameters, and saves
     * the order. Failures are only logged.
     */
    private void submit() {
        // Falls back to the label text without its leading '+': for example, '+86' gives '86'.
        // bt_order_ok has already checked that tv_area_code1 is non-empty.
        if (TextUtils.isEmpty(mobileCountryCode)) {
            mobileCountryCode = tv_area_code1.getText().toString().substring(1);
        }

        if (TextUtils.isEmpty(mobileCountryCode2)) {
            mobileCountryCode2 = tv_area_code2.getText().toString().substring(1);
        }

        mapBundle.put("pickUpOrDropOff", pickUpOrDropOff);
        // Pickup ('1') sends every flight field; any other value sends only arrAirport.
        if (pickUpOrDropOff.equalsIgnoreCase("1")) {
            mapBundle.put("flightNo", flightNo); //航班号
            mapBundle.put("depCity", depCity);//出发城市
            mapBundle.put("depTerminal", depTerminal);//出发航站楼
            mapBundle.put("depAirport", depAirport);//出发机场
            mapBundle.put("depAirportCode", depAirportCode);//出发机场三字码
            mapBundle.put("arrCity", arrCity);//到达城市
            mapBundle.put("arrAirport", arrAirport);//到达机场
            mapBundle.put("arrTerminal", arrTerminal);//到达航站楼
        } else {
            mapBundle.put("arrAirport", arrAirport);//到达机场
        }

        mapBundle.put("targetPlace", targetPlace);
        mapBundle.put("arrAirportCode", arrAirportCode);
        mapBundle.put("travelTime", travelTime);
        mapBundle.put("targetLongitude", mLongitude);//目的地经度
        mapBundle.put("targetLatitude", mLatitude);
        mapBundle.put("targetAddress", mAddress); // 目的地地址
        mapBundle.put("person", personNum);
        mapBundle.put("insuredPersonIds", insuredPersonIds);
        mapBundle.put("isUseScore", isUseScores);

        // For example, couponId "c1" with a description sends isUseCoupon "1" and couponNumber
        // "c1"; if either is empty, it sends isUseCoupon "0".
        if (!TextUtils.isEmpty(couponDes) && !TextUtils.isEmpty(couponId)) {
            mapBundle.put("isUseCoupon", "1");
            mapBundle.put("couponNumber", couponId);
        } else {
            mapBundle.put("isUseCoupon", "0");
        }

        mapBundle.put("contactName", et_name.getText().toString());
        mapBundle.put("contactDefaultMobileCountryCode", mobileCountryCode);
        mapBundle.put("contactDefaultMobile", tv_phone.getText().toString());

        if (tv_phone2 != null && tv_phone2.getText() != null && !TextUtils.isEmpty(tv_phone2.getText().toString())) {
            mapBundle.put("contactStandbyMobile", tv_phone2.getText().toString()); // 备用电话
        }
        // The standby area code is sent whenever its label has text, even if the standby phone is
        // empty.
        if (tv_area_code2 != null && tv_area_code2.getText() != null && !TextUtils.isEmpty(tv_area_code2.getText().toString())) {
            mapBundle.put("contactStandbyMobileCountryCode", mobileCountryCode2); // 备用地区码
        }

        if (!TextUtils.isEmpty(et_write_mesage)) {
            mapBundle.put("remark", et_write_mesage);
        }

        // A missing quality service defaults to '0' and the field keeps that value afterwards.
        if (TextUtils.isEmpty(qualityService)) {
            qualityService = "0";
        }
        mapBundle.put("qualityService", qualityService); //  优质出行

        mapBundle.put("carTypeId", carTypeId);

        Log.e("###", "insuredPersonIds = " + insuredPersonIds.toString());
        mTmModle.travelCarSave(mapBundle).compose(RxJavaUtil.<TravelCarpoolSave>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolSave>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolSave response) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // orderNumber and mPayment are set before selectPayMentMethod, because
                        // every payment path reads them.
                        mPayment = response.payment;
                        orderNumber = response.orderNumber;

                        selectPayMentMethod();

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Returns without a request when pickUpOrDropOff, the destination coordinates or address,
     * arrAirportCode or travelTime is empty; mTmTravelCar and the price then stay as they were.
     */
    private void getTravelBusPricing() {
        Log.e("###", "##### arrAirportCode = " + arrAirportCode + "   travelTime  " + travelTime);
        if (TextUtils.isEmpty(pickUpOrDropOff) || TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) ||
                TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(arrAirportCode) || TextUtils.isEmpty(travelTime)) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("pickUpOrDropOff", pickUpOrDropOff);
        // Pickup sends flagPickingUpService and any other type sends travelIntroductionService;
        // the other flag is left out of the request.
        if (pickUpOrDropOff.equalsIgnoreCase("1")) {
            params.put("flagPickingUpService", flagPickingUpService); // 是否接机
        } else {
            params.put("travelIntroductionService", travelIntroductionService); // 是否行程指导
        }

        params.put("childSafetyInfoList", childSafetyInfoList);
        params.put("targetPlace", targetPlace);
        params.put("arrAirportCode", arrAirportCode);
        params.put("travelTime", travelTime);
        params.put("targetLongitude", mLongitude);//目的地经度
        params.put("targetLatitude", mLatitude);
        params.put("targetAddress", mAddress); //目的地地址
        params.put("person", personNum);
        params.put("insuredPersonIds", insuredPersonIds);
        params.put("isRoundTrip", isRoundTrip); // 是否往返
        params.put("isUseScore", isUseScores);

        if (!TextUtils.isEmpty(couponDes) && !TextUtils.isEmpty(couponId)) {
            params.put("isUseCoupon", "1");
            params.put("couponNumber", couponId);
        } else {
            params.put("isUseCoupon", "0");
        }

        if (TextUtils.isEmpty(qualityService)) {
            qualityService = "0";
        }
        params.put("qualityService", qualityService); //  优质出行
        Log.e("###", "insuredPersonIds = " + insuredPersonIds.toString());
        // The field map is replaced by this pricing request. submit() then adds to the same map,
        // so the order request also carries the pricing keys (childSafetyInfoList, isRoundTrip,
        // the service flags).
        mapBundle = params;
        mTmModle.getTravelCarType(params).compose(RxJavaUtil.<TmTravelCar>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmTravelCar>(mContext) {
                    @Override
                    public void onSucceed(TmTravelCar response) {
                        // Stores the whole response for tv_pay_des and onClick, then looks for the
                        // row whose carTypeId matches, ignoring case.
                        mTmTravelCar = response;
                        String distance = mTmTravelCar.getDistance();
                        ArrayList<TmTravelCar.CarTypeRow> carTypeRowList = mTmTravelCar.getCarTypeRows();

                        if (!TextUtils.isEmpty(carTypeId) && carTypeRowList != null && carTypeRowList.size() > 0) {
                            for (int i = 0; i < carTypeRowList.size(); i++) {
                                if (carTypeId.equalsIgnoreCase(carTypeRowList.get(i).getCarTypeId())) {
                                    // A matching row updates price and the four breakdown amounts;
                                    // when no row matches, they keep their previous values.
                                    price = carTypeRowList.get(i).getPrice();
                                    mDistancePrice = carTypeRowList.get(i).getDistancePrice();
                                    mRoundTripPrice = carTypeRowList.get(i).getRoundTripPrice();
                                    mScoreAmount = carTypeRowList.get(i).getScoreAmount();
                                    mCouponAmount = carTypeRowList.get(i).getCouponAmount();

                                    if (!TextUtils.isEmpty(price)) {
                                        tv_price.setText("￥" + price);
                                        // The distance string is parsed as a double: '62.5' shows
                                        // the note and '12' hides it; INVISIBLE keeps the note's
                                        // space in the layout.
                                        if (Double.parseDouble(distance) >= 50) {
                                            tv_price_note.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_price_note.setVisibility(View.INVISIBLE);
                                        }
                                    }

                                }
                            }
                        }

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });

    }


    /**
     * Runs the same checks as bt_order_ok, but the missing-destination dialog shows no values, and
     * it also needs a completed pricing response before submit().
     */
    @Override
    public void onClick(View v) {

        if (et_name != null && et_name.getText() != null
                && !TextUtils.isEmpty(et_name.getText().toString())) {

        } else {
            DialogUtil.commonDialog("联系人姓名不能为空", mContext);
            return;
        }

        if (tv_phone != null && tv_phone.getText() != null
                && !TextUtils.isEmpty(tv_phone.getText().toString())) {

        } else {
            DialogUtil.commonDialog("联系人手机号不能为空", mContext);
            return;
        }

        if (tv_area_code1 != null && tv_area_code1.getText() != null
                && !TextUtils.isEmpty(tv_area_code1.getText().toString())) {

        } else {
            DialogUtil.commonDialog("联系人手机区号不能为空", mContext);
            return;
        }

        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("缺少必要参数", mContext);
            return;
        }

        if (mTmTravelCar == null) {
            DialogUtil.commonDialog("价格参数尚未初始化", mContext);
            return;
        }


        submit();
    }

    @OnClick(R.id.tv_read)
    public void tv_read(View v) {
        ConfigUtil.jumpToWebView2(mContext, 1);
    }

    /**
     * Shows the payment dialog. closeDialog opens the order detail, cancleDilog runs the Alipay
     * path through gotoPay, and afterDilog hands off to ApiUtil.gotoWechatPay.
     */
    public void selectPayMentMethod() {
        DialogFactory df = new DialogFactory(this);
        TmDialogListener listener = new TmDialogListener() {

            @Override
            public void closeDialog() {
                Intent intent = new Intent(mContext, TmMyOrderDetailActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                // Result 444 is set so the caller receives it when this screen closes after the
                // detail screen returns.
                setResult(444);
                IntentUtil.startActivityForResult(TmPrivateCarConfirmActivity.this, intent, 444);
            }

            @Override
            public void cancleDilog() {
                gotoPay();

            }

            @Override
            public void afterDilog() {
                ApiUtil.gotoWechatPay(mContext, mPayment, orderNumber);
                // This screen stays open after the hand-off; onEventOnUI closes it when a
                // WXSUCCESS event arrives.
                setResult(444);
            }
        };
        df.showPayDialog(listener);
    }

    private void gotoPay() {
        Log.e("###", " gotoPay  mPayment " + mPayment
                + "   mPayment.alipay  = " + (mPayment != null ? mPayment.alipay : null)
                + "   orderInfo = " + (mPayment != null && mPayment.alipay != null ? mPayment.alipay.orderInfo : null));
        // Returns without any message when the save response has no Alipay order info.
        if (mPayment == null || mPayment.alipay == null || mPayment.alipay.orderInfo == null) {
            return;
        }

        final String orderInfo = mPayment.alipay.orderInfo;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the pay flow ends, so it runs on a new thread; its result map
                // goes back to the main thread through mHandler as SDK_PAY_FLAG.
                PayTask alipay = new PayTask((Activity) mContext);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed so the screen cannot be left that way; all other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_xlbz)
    public void tv_xlbz(View v) {

        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }


    @Override
    public void onEventOnUI(EventClass ec) {
        // Only an EventResume named WXSUCCESS is handled: it sets result 444 and closes the
        // screen.
        if (ec instanceof EventResume) {
            if ("WXSUCCESS".equals(((EventResume) ec).getName())) {
                setResult(444);
                finish();
            }
        }
    }

}
