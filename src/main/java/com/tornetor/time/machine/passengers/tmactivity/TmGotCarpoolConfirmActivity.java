/*
 * Confirms and submits an airport carpool order. onCreate reads the trip from the launching Intent
 * and from flight data kept in SharedUtil, fills the summary views and requests a price. Area
 * codes, a picked contact and a coupon or score choice come back through onActivityResult, and a
 * coupon or score change requests the price again. Submitting checks the form, posts the order
 * through mTmModle.travelCarpoolSave and stores the returned payment data and order number. It
 * then opens a payment choice (WeChat through ApiUtil, or Alipay through PayTask on a worker
 * thread that reports to mHandler) or the order detail screen, and marks the result 444 on the way
 * out.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.AirportFlightQueryBean;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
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
import com.qx.wz.utils.DialogListener;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_carpool_confirm_order)
public class TmGotCarpoolConfirmActivity extends TmBaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_area_code2)
    TextView tv_area_code2;

    @BindView(R.id.tv_area_code1)
    TextView tv_area_code1;

    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tv_left)
    TextView mTvBack;

    @BindView(R.id.tv_center)
    TextView mTvTitle;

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

    @BindView(R.id.tv_phone)
    EditText tv_phone;

    @BindView(R.id.ll_tv2)
    LinearLayout ll_tv2;

    @BindView(R.id.tv_phone2)
    EditText tv_phone2;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_coupon)
    TextView tv_coupon;

    /**
     * Flight data read from SharedUtil in onCreate; only its first row is used, to fill the time
     * and flight lines.
     */
    AirportFlightQueryBean mAirportFlightQueryBean;
    /**
     * Filled from the save response in submit; gotoPay and the WeChat branch of
     * selectPayMentMethod read it, so paying only works after a successful save.
     */
    TravelCarpoolSave.Payment mPayment;
    /**
     * Stays null until a pricing request succeeds; tv_pay_des and onClick refuse to go on while it
     * is null.
     */
    TmCarpoolPricingBean mTmCarpoolPricingBean;
    boolean isCheck = false;
    String insuredPersonIds;
    String personNum;
    String pickUpOrDropOff;
    String targetPlace;
    String mLongitude;
    String mLatitude;
    String mAddress;
    String travelTime;
    Intent intent;
    String price;
    String et_write_mesage;
    String depCity;
    String flightNo;
    String depTerminal;
    String depAirport;
    String depAirportCode;
    String arrCity;
    String arrTerminal;
    String arrAirport;
    String baggage;
    /**
     * Starts as the order passed in by the Intent, sent back to the server only when isAddCrapool
     * is true; a successful save replaces it with the server's order number, which the payment and
     * detail screens then receive.
     */
    String orderNumber;//订单号
    String username;
    String usernumber;
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Both area codes are set from TmAreaCodeActivity results; if still empty at submit time they
     * are taken from the visible area-code labels instead.
     */
    String mobileCountryCode;
    String mobileCountryCode2;
    String arrAirportCode;
    /**
     * Score flag sent as isUseScore; "0" until the coupon list returns result code 2, and reset to
     * "0" whenever a coupon is chosen instead.
     */
    String isUseScores = "0";
    String UseScoresDes = "";
    /**
     * couponId and couponDes must both be non-empty for the order to be sent with isUseCoupon "1";
     * choosing score deduction clears both.
     */
    String couponId;
    String couponDes;
    boolean isAddCrapool;//是否是加拼

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("确认订单");
        tv_right.setText("常见问题");
        mTvBack.setVisibility(View.VISIBLE);
        tv_right.setVisibility(View.VISIBLE);

        // Every trip field below comes from extras set by the launching screen; flight-specific
        // extras are read only when pickUpOrDropOff is "1".
        intent = this.getIntent();
        if (intent != null) {
            orderNumber = intent.getStringExtra("ORDER_NUMBER");
            isAddCrapool = intent.getBooleanExtra("isAddCrapool", false);
            et_write_mesage = intent.getStringExtra("et_write_message");//备注信息

            targetPlace = intent.getStringExtra("targetPlace");
            mLongitude = intent.getStringExtra("targetLongitude");
            mLatitude = intent.getStringExtra("targetLatitude");
            mAddress = intent.getStringExtra("targetAddress");
            personNum = intent.getStringExtra("person");
            price = intent.getStringExtra("price");
            pickUpOrDropOff = intent.getStringExtra("pickUpOrDropOff");
            arrAirportCode = intent.getStringExtra("arrAirportCode");
            travelTime = intent.getStringExtra("travelTime");
            insuredPersonIds = intent.getStringExtra("insuredPersonIds");

            //pickUpOrDropOff=2的时候，travelTime=当地时间
            if (pickUpOrDropOff.equalsIgnoreCase("1")) {
                flightNo = intent.getStringExtra("flightNo");
                depCity = intent.getStringExtra("depCity");
                depTerminal = intent.getStringExtra("depTerminal");
                depAirport = intent.getStringExtra("depAirport");
                depAirportCode = intent.getStringExtra("depAirportCode");

                arrCity = intent.getStringExtra("arrCity");
                arrAirport = intent.getStringExtra("arrAirport");
                arrTerminal = intent.getStringExtra("arrTerminal");

                baggage = intent.getStringExtra("baggage");
            }


            // baggage and arrAirport are read again outside the branch, so they are set for every
            // trip type and not only for type "1".
            baggage = intent.getStringExtra("baggage");
            arrAirport = intent.getStringExtra("arrAirport");
            if (!TextUtils.isEmpty(price))
                tv_price.setText("￥" + price);
            // Shows the passed-in price at once; a successful pricing call later overwrites
            // tv_price with the server price.
            getTravelBusPricing();
        }


        // The stored flight object is read once and both shared keys are then set to null, so a
        // later visit to this screen does not pick up stale flight data.
        mAirportFlightQueryBean = (AirportFlightQueryBean) SharedUtil.getObj("receive_plane_object", AirportFlightQueryBean.class);
        SharedUtil.setObj("receive_plane_object", null);//置空
        SharedUtil.setObj("TRAVELCARPOOLINIT", null);//置空


        if (mAirportFlightQueryBean != null && mAirportFlightQueryBean.getRows() != null && mAirportFlightQueryBean.getRows().size() > 0) {
            AirportFlightQueryBean.Row row = mAirportFlightQueryBean.getRows().get(0);

            tv_1.setText("" + row.getDateTimeDesc());
            // For type "1" the airport is shown as the first place and the address second; for
            // other types, and when no flight row exists, the order is reversed and the flight
            // line is hidden.
            if (!TextUtils.isEmpty(pickUpOrDropOff) && pickUpOrDropOff.equalsIgnoreCase("1")) {
                tv_2.setVisibility(View.VISIBLE);
                tv_2.setText(row.flightNo + " " + row.getDepCity() + "-" + row.getArrCity());
                tv_3.setText("" + arrAirport);
                tv_4.setText("" + mAddress);
            } else {
                //隐藏航班信息
                tv_2.setText("");
                tv_2.setVisibility(View.GONE);
                ll_tv2.setVisibility(View.GONE);
                tv_3.setText("" + mAddress);
                tv_4.setText("" + arrAirport);
            }
        } else {
            //隐藏航班信息
            tv_2.setText("");
            tv_2.setVisibility(View.GONE);
            ll_tv2.setVisibility(View.GONE);
            tv_3.setText("" + mAddress);
            tv_4.setText("" + arrAirport);
        }

        tv_5.setText("拼车出行");
        tv_6.setText("人数：" + personNum + "位");
        tv_7.setText("行李：最多可放" + baggage + "件");
        if (TextUtils.isEmpty(et_write_mesage)) {
            tv_8.setText("无");
        } else {
            tv_8.setText(et_write_mesage);
        }
        // For type "2" the time line is always replaced with the local travel time, even if a
        // flight row was found above.
        if (pickUpOrDropOff != null && pickUpOrDropOff.equalsIgnoreCase("2")) {
            tv_1.setText("当地时间" + travelTime + "出发");
        }


        // Falls back when the time line is still blank: first to a stored PoolOrderInfo (this key
        // is not cleared here), then to the raw travelTime, and in both cases shows the flight
        // line built from the Intent fields.
        if (tv_1.getText() == null || StringUtil.isBlank(tv_1.getText().toString())) {
            TravelCarpoolInit.PoolOrderInfo mPoolOrderInfo = (TravelCarpoolInit.PoolOrderInfo) SharedUtil.getObj("receive_plane_object_jieji", TravelCarpoolInit.PoolOrderInfo.class);
            if (mPoolOrderInfo != null) {
                tv_1.setText("" + mPoolOrderInfo.getTravelTimeString());
                tv_2.setVisibility(View.VISIBLE);
                tv_2.setText(flightNo + " " + depCity + "-" + arrCity);
                // A joined pickup: its flight line shows, and the trip starts at the airport.
                ll_tv2.setVisibility(View.VISIBLE);
                tv_3.setText("" + arrAirport);
                tv_4.setText("" + mAddress);
            } else {
                tv_1.setText("" + travelTime);
                tv_2.setVisibility(View.VISIBLE);
                tv_2.setText(flightNo + " " + depCity + "-" + arrCity);
            }
        }
        // Default result code for the caller; later paths that save an order change it to 444
        // before leaving.
        setResult(111);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_right)
    public void tv_right(View view) {
        ConfigUtil.jumpToWebView2(mContext, 20);

    }

    /**
     * Both area-code pickers open the same screen; request codes 99 and 88 tell onActivityResult
     * which label and field to update.
     */
    @OnClick(R.id.tv_area_code2)
    public void tv_area_code2(View view) {
        Intent intent = new Intent(mContext, TmAreaCodeActivity.class);
        IntentUtil.startActivityForResult(this, intent, 99);

    }

    @OnClick(R.id.tv_area_code)
    public void tv_area_code(View view) {
        Intent intent = new Intent(mContext, TmAreaCodeActivity.class);
        IntentUtil.startActivityForResult(this, intent, 88);
    }

    /**
     * Request code 11 sends the coupon or score choice back to onActivityResult, which then asks
     * for a new price.
     */
    @OnClick(R.id.ll_my_coupons)
    public void ll_my_coupons(View view) {
        Intent intent = new Intent(mContext, MyExchangeCouponsListActivity.class);
        intent.putExtra("FROM_PAGE", "CONFIRM_PAGE");
        IntentUtil.startActivityForResult(this, intent, 11);
    }

    @OnClick(R.id.iv_check)
    public void iv_check(View view) {
        if (!isCheck) {
            isCheck = true;
        } else {
            isCheck = false;
        }
    }

    @OnClick(R.id.close)
    public void close(View view) {
        finish();
    }

    /**
     * Shows a dialog for the first empty field in screen order and stops there; unlike onClick it
     * does not require a loaded price before calling submit.
     */
    @OnClick(R.id.bt_order_ok)
    public void bt_order_ok(View view) {
        if (et_name == null || et_name.getText() == null || TextUtils.isEmpty(et_name.getText().toString())) {
            DialogUtil.commonDialog("联系人姓名不能为空", mContext);
            return;
        }
        if (tv_phone == null || tv_phone.getText() == null || TextUtils.isEmpty(tv_phone.getText().toString())) {
            DialogUtil.commonDialog("联系人手机号不能为空", mContext);
            return;
        }
        if (tv_area_code1 == null || tv_area_code1.getText() == null || TextUtils.isEmpty(tv_area_code1.getText().toString())) {
            DialogUtil.commonDialog("联系人手机区号不能为空", mContext);
            return;
        }
        if (tv_phone2 == null || tv_phone2.getText() == null || TextUtils.isEmpty(tv_phone2.getText().toString())) {
            DialogUtil.commonDialog("备用联系人手机号不能为空", mContext);
            return;
        }
        if (tv_area_code2 == null || tv_area_code2.getText() == null || TextUtils.isEmpty(tv_area_code2.getText().toString())) {
            DialogUtil.commonDialog("备用联系人手机区号不能为空", mContext);
            return;
        }

        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            // The message appends the three location values, so an empty one is visible in the
            // dialog.
            DialogUtil.commonDialog("缺少必要参数" + mLongitude + "   " + mLatitude + "   " + mAddress, mContext);
            return;
        }

        submit();
    }

    @OnClick(R.id.tv_pay_des)
    public void tv_pay_des(View view) {
        if (mTmCarpoolPricingBean == null) {
            DialogUtil.commonDialog("价格参数尚未初始化", mContext);
            return;
        }
        // This activity is passed as the listener, so its onClick can run from the price dialog.
        new DialogFactory(this).showDialogForConfirmOrderForPrice(mTmCarpoolPricingBean,this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        //备用联系人区域号
        if (requestCode == 99 && result != null) {
            mobileCountryCode2 = result.getStringExtra("MobileCountryCode");
            if (!TextUtils.isEmpty(mobileCountryCode2)) {
                tv_area_code2.setText("+" + mobileCountryCode2);

            }

        }
        //联系人区域号
        else if (requestCode == 88 && result != null) {
            mobileCountryCode = result.getStringExtra("MobileCountryCode");
            if (!TextUtils.isEmpty(mobileCountryCode)) {
                tv_area_code1.setText("+" + mobileCountryCode);
            }
        }
        //我的优惠券
        else if (requestCode == 11 && result != null) {
            // Result code 2 means score deduction was chosen, so any coupon is cleared; any other
            // code is treated as a coupon choice and turns scores off, keeping the two discounts
            // mutually exclusive.
            if (resultCode == 2) {
                UseScoresDes = result.getStringExtra("SCORES_USED_DES");
                isUseScores = result.getStringExtra("SCORES_USED_FLAG");
                couponId = "";
                couponDes = "";
                // An empty description from the coupon screen falls back to a fixed label instead
                // of a blank.
                if (TextUtils.isEmpty(UseScoresDes)) {
                    tv_coupon.setText("积分抵扣");
                } else {
                    tv_coupon.setText(UseScoresDes);
                }
                getTravelBusPricing();
            } else {
                isUseScores = "0";
                couponId = result.getStringExtra("COUPON_ID");
                couponDes = result.getStringExtra("COUPON_DES");
                if (!TextUtils.isEmpty(couponDes)) {
                    tv_coupon.setText(couponDes);
                }
                getTravelBusPricing();
            }
        }
        //通讯录
        else if (resultCode == Activity.RESULT_OK) {
            ContentResolver contentResolver = getContentResolver();
            Uri contactData = result.getData();
            @SuppressWarnings("deprecation")
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            if (cursor.moveToFirst()) {
                if (cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) > 0) {
                    username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    // Looks up every phone row for the chosen contact id; each row overwrites the
                    // phone and name fields, so with three numbers the last one returned ends up
                    // in tv_phone.
                    Cursor phone = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = ?", new String[]{contactId}, null);
                    while (phone.moveToNext()) {
                        usernumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        Log.e("###", usernumber + " (" + username + ")");
                        tv_phone.setText("" + usernumber);
                        et_name.setText("" + username);
                    }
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
     * 提交订单
     */
    private void submit() {


        // Repeats the caller's checks but returns without a message, so callers must show their
        // own dialogs first; it also stops silently when trip fields such as arrAirportCode or
        // travelTime are missing.
        if (et_name == null || et_name.getText() == null || TextUtils.isEmpty(et_name.getText().toString())) {
            return;
        }
        if (tv_phone == null || tv_phone.getText() == null || TextUtils.isEmpty(tv_phone.getText().toString())) {
            return;
        }
        if (tv_area_code1 == null || tv_area_code1.getText() == null || TextUtils.isEmpty(tv_area_code1.getText().toString())) {
            return;
        }
        if (tv_phone2 == null || tv_phone2.getText() == null || TextUtils.isEmpty(tv_phone2.getText().toString())) {
            return;
        }
        if (tv_area_code2 == null || tv_area_code2.getText() == null || TextUtils.isEmpty(tv_area_code2.getText().toString())) {
            return;
        }

        if (TextUtils.isEmpty(pickUpOrDropOff) || TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(arrAirportCode) || TextUtils.isEmpty(travelTime)) {
            return;
        }

        // The label text is "+" followed by the code, so dropping the first character gives the
        // bare code: "+86" becomes "86".
        if (TextUtils.isEmpty(mobileCountryCode))
            mobileCountryCode = tv_area_code1.getText().toString().substring(1);

        if (TextUtils.isEmpty(mobileCountryCode2))
            mobileCountryCode2 = tv_area_code2.getText().toString().substring(1);


        Map<String, String> map = new HashMap<>();
        map.put("pickUpOrDropOff", pickUpOrDropOff);
        // Flight fields are sent only for type "1", matching the Intent fields read in onCreate.
        if (pickUpOrDropOff.equalsIgnoreCase("1")) {
            map.put("flightNo", flightNo);
            map.put("depCity", depCity);
            map.put("depTerminal", depTerminal);
            map.put("depAirport", depAirport);
            map.put("depAirportCode", depAirportCode);
            map.put("arrCity", arrCity);
            map.put("arrAirport", arrAirport);
            map.put("arrTerminal", arrTerminal);
        }
        map.put("targetPlace", targetPlace);
        map.put("arrAirportCode", arrAirportCode);
        map.put("travelTime", travelTime);

        map.put("targetLongitude", mLongitude);
        map.put("targetLatitude", mLatitude);
        map.put("targetAddress", mAddress);
        map.put("person", personNum);

        map.put("insuredPersonIds", insuredPersonIds);
        map.put("isUseScore", isUseScores);
        // Example: after picking score deduction couponId is "", so the order goes out with
        // isUseCoupon "0" and no couponNumber.
        if (TextUtils.isEmpty(couponDes) || TextUtils.isEmpty(couponId)) {
            map.put("isUseCoupon", "0");
        } else {
            map.put("isUseCoupon", "1");
            map.put("couponNumber", couponId);
        }

        map.put("contactName", et_name.getText().toString());
        map.put("contactDefaultMobileCountryCode", mobileCountryCode);
        map.put("contactDefaultMobile", tv_phone.getText().toString());
        map.put("contactStandbyMobileCountryCode", mobileCountryCode2);
        map.put("contactStandbyMobile", tv_phone2.getText().toString());

        if (!TextUtils.isEmpty(et_write_mesage))
            map.put("remark", et_write_mesage);
        // Only a join to an existing carpool sends orderNumber, so the server attaches this
        // passenger to that order.
        if (isAddCrapool) {
            map.put("orderNumber", orderNumber);
        }


        mTmModle.travelCarpoolSave(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolSave>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolSave mCreateOrder) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // Payment data and the new order number must be stored before any payment
                        // path runs, because selectPayMentMethod and gotoPay read these fields.
                        mPayment = mCreateOrder.payment;
                        orderNumber = mCreateOrder.orderNumber;
                        if (isAddCrapool) {
                            selectPayMentMethod();
                        } else {//拼车的时候，弹出框提示
                            // A new carpool first shows a tip dialog: confirming goes to the
                            // payment choice, cancelling opens the order detail for the saved
                            // order.
                            DialogUtil.dialogPayTips("还需要一名乘客拼单即可完成下单！", TmGotCarpoolConfirmActivity.this, new DialogListener() {
                                @Override
                                public void afterDilog() {
                                    selectPayMentMethod();
                                }

                                @Override
                                public void cancleDilog() {
                                    //进订单详情
                                    Intent intent = new Intent(mContext, TmMyOrderDetailActivity.class);
                                    intent.putExtra("orderNumber", orderNumber);
                                    // Result 444 is set before the detail screen starts, so the
                                    // caller sees 444 once this screen finishes, and the detail
                                    // screen's return triggers the 444 branch of onActivityResult.
                                    setResult(444);
                                    IntentUtil.startActivityForResult(TmGotCarpoolConfirmActivity.this, intent, 444);
                                }
                            });
                        }

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * 获取拼车价格
     */
    private void getTravelBusPricing() {

        Log.e("###", "##### arrAirportCode = " + arrAirportCode + "   travelTime  " + travelTime);
        // Returns without a request when any required trip field is missing; mTmCarpoolPricingBean
        // then stays unset and the price dialog and onClick keep refusing.
        if (TextUtils.isEmpty(pickUpOrDropOff) || TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(arrAirportCode) || TextUtils.isEmpty(travelTime)) {
            return;
        }

        // Uses the same discount rules as submit, so the shown price reflects the current coupon
        // or score choice.
        Map<String, String> map = new HashMap<>();
        map.put("pickUpOrDropOff", pickUpOrDropOff);
        map.put("arrAirportCode", arrAirportCode);
        map.put("travelTime", travelTime);

        map.put("targetLongitude", mLongitude);
        map.put("targetLatitude", mLatitude);
        map.put("targetAddress", mAddress);
        map.put("person", personNum);

        map.put("targetPlace", targetPlace);
        map.put("insuredPersonIds", insuredPersonIds);
        map.put("isUseScore", isUseScores);
        if (TextUtils.isEmpty(couponDes) || TextUtils.isEmpty(couponId)) {
            map.put("isUseCoupon", "0");
        } else {
            map.put("isUseCoupon", "1");
            map.put("couponNumber", couponId);
        }

        mTmModle.travelCarpoolPricing(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmCarpoolPricingBean>(mContext) {
                    @Override
                    public void onSucceed(TmCarpoolPricingBean tmCarpoolPricingBean) {
                        // Keeps the whole pricing result for the price-detail dialog and shows
                        // only its price on the page.
                        mTmCarpoolPricingBean = tmCarpoolPricingBean;
                        tv_price.setText("￥" + tmCarpoolPricingBean.getPrice());//费用
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Same checks as bt_order_ok plus a loaded price, run when the price dialog, registered with
     * this activity as its listener, fires a click.
     */
    @Override
    public void onClick(View v) {
        if (et_name == null || et_name.getText() == null || TextUtils.isEmpty(et_name.getText().toString())) {
            DialogUtil.commonDialog("联系人姓名不能为空", mContext);
            return;
        }
        if (tv_phone == null || tv_phone.getText() == null || TextUtils.isEmpty(tv_phone.getText().toString())) {
            DialogUtil.commonDialog("联系人手机号不能为空", mContext);
            return;
        }
        if (tv_area_code1 == null || tv_area_code1.getText() == null || TextUtils.isEmpty(tv_area_code1.getText().toString())) {
            DialogUtil.commonDialog("联系人手机区号不能为空", mContext);
            return;
        }
        if (tv_phone2 == null || tv_phone2.getText() == null || TextUtils.isEmpty(tv_phone2.getText().toString())) {
            DialogUtil.commonDialog("备用联系人手机号不能为空", mContext);
            return;
        }
        if (tv_area_code2 == null || tv_area_code2.getText() == null || TextUtils.isEmpty(tv_area_code2.getText().toString())) {
            DialogUtil.commonDialog("备用联系人手机区号不能为空", mContext);
            return;
        }

        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("缺少必要参数", mContext);
            return;
        }
        if (mTmCarpoolPricingBean == null) {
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
     * 选择支付方式
     */
    public void selectPayMentMethod() {
        // The dialog has three outcomes: WeChat pay, Alipay through gotoPay, or closing straight
        // to the order detail; each path that leaves this screen sets result 444.
        DialogFactory mDialogFactory = new DialogFactory(this);
        mDialogFactory.showPayDialog(new TmDialogListener() {
            @Override
            public void afterDilog() {//微信支付
                // WeChat completion comes back later as an EventResume named WXSUCCESS, handled in
                // onEventOnUI.
                ApiUtil.gotoWechatPay(mContext, mPayment, orderNumber);
                setResult(444);
            }

            @Override
            public void cancleDilog() {//支付宝支付
                gotoPay();

            }

            @Override
            public void closeDialog() {//直接关闭
                //进订单详情
                Intent intent = new Intent(mContext, TmMyOrderDetailActivity.class);
                intent.putExtra("orderNumber", orderNumber);
                setResult(444);
                IntentUtil.startActivityForResult(TmGotCarpoolConfirmActivity.this, intent, 444);
            }
        });
    }

    /**
     * 调起支付宝支付
     */
    private void gotoPay() {
        // Returns silently when the save response carried no Alipay order info.
        if (mPayment == null || mPayment.alipay == null || mPayment.alipay.orderInfo == null) {
            return;
        }
        Log.e("###", " gotoPay  mPayment " + mPayment + "   mPayment.alipay  = " + mPayment.alipay + "   orderInfo = " + mPayment.alipay.orderInfo);
        String orderInfo = mPayment.alipay.orderInfo;
        // payV2 blocks until the payment finishes, so it runs on its own thread and hands its
        // result map to mHandler instead of touching views.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask((Activity) mContext);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            android.os.Message msg = new android.os.Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    /**
     * Created while the activity is constructed on the main thread, so messages from the payment
     * thread are handled on the main thread, where the result screen can be started.
     */
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.e("####", "getResult " + resultInfo + "  resultStatus " + resultStatus);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        AppToast.showToast("支付成功");
                        // Success and failure both open the same result screen with the order
                        // number; isPaySuccess tells them apart, and only success adds the memo to
                        // the message.
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("isPaySuccess", true);
                        intent.putExtra("orderNumber", orderNumber);//订单号
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo + ":" + payResult.getMemo());//支付信息
                        setResult(444);
                        IntentUtil.startActivityForResult(TmGotCarpoolConfirmActivity.this, intent, 444);
                    } else {
                        Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
                        intent.putExtra("orderNumber", orderNumber);//订单号
                        intent.putExtra("isPaySuccess", false);
                        intent.putExtra("payMessage", resultStatus + " " + resultInfo);//支付信息
                        setResult(444);
                        IntentUtil.startActivityForResult(TmGotCarpoolConfirmActivity.this, intent, 444);
                    }
                    break;
                }
                default:
                    break;
            }
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so this screen cannot be left that way; the close view and the
        // flows above finish it instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @OnClick(R.id.tv_xlbz)
    public void tv_xlbz(View view) {
        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_txl)
    public void tv_txl(View view) {
        // Request code 0 is not matched by any earlier branch, so the picked contact is handled by
        // the RESULT_OK branch of onActivityResult.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
    }


    @Override
    public void onEventOnUI(EventClass ec) {
        if (ec instanceof EventResume) {
            EventResume mEventResume = (EventResume) ec;
            // Only the WXSUCCESS event ends the screen, with result 444 as in the other
            // completed-order paths; other EventResume names are ignored.
            if ("WXSUCCESS".equals(mEventResume.getName())) {
                //支付成功后
                setResult(444);
                finish();
            }
        }
    }
}
