/*
 * Shows a bus-trip order built from intent extras, asks the server for a price quote, collects a
 * main and a backup contact, saves the order and then offers a payment choice. onCreate reads the
 * extras and calls getTravelBusPricing; coupon or points picks returned to onActivityResult change
 * the shared discount fields isUseScores, couponId and couponDes, and both the quote and the save
 * request read them. bt_order_ok, or the price dialog, leads to submit, whose success stores
 * mPayment and orderNumber before selectPayMentMethod runs. The payment paths use these two fields
 * and then finish this screen, either through request code 444 or through a "WXSUCCESS" event.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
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
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmTravelBusSave;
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
import com.qx.wz.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_confirm_order)
public class TmBusConfirmActivity extends TmBaseActivity implements View.OnClickListener {
  @BindView(R.id.tv_phone)
  EditText tv_phone;
  @BindView(R.id.tv_phone2)
  EditText tv_phone2;
  @BindView(R.id.tv_price)
  TextView tv_price;
  @BindView(R.id.tv_left)
  TextView mTvBack;
  @BindView(R.id.tv_center)
  TextView mTvTitle;
  @BindView(R.id.tv_right)
  TextView tv_right;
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
  @BindView(R.id.tv_coupon)
  TextView tv_coupon;
  @BindView(R.id.et_name)
  EditText et_name;
  @BindView(R.id.tv_area_code1)
  TextView tv_area_code1;
  @BindView(R.id.tv_area_code2)
  TextView tv_area_code2;
  /**
   * Timetable id from the intent; getTravelBusPricing returns early without it, and submit refuses
   * to save without it.
   */
  String timeId;
  @BindView(R.id.ll_tv2)
  LinearLayout ll_tv2;
  Intent intent;
  String mLongitude;
  String mLatitude;
  String mAddress;
  String insuredPersonIds;
  String personNum;
  String price;
  /**
   * Flipped by iv_check on each tap; no other method in this class reads it.
   */
  boolean isCheck = false;
  /**
   * Set only when travelBusSave succeeds; the WeChat branch and gotoPay both read it, so payment
   * can only start after a successful submit.
   */
  TmTravelBusSave.Payment mPayment;
  /**
   * Tag on the message that gotoPay's worker thread sends to mHandler, so handleMessage ignores
   * any other message.
   */
  private static final int SDK_PAY_FLAG = 1;
  String airport, remark, et_select_go_time;
  String username, usernumber;
  /**
   * Country codes from the area-code picker; when still empty at submit, they are taken from the
   * label text without its first character, e.g. "+86" becomes "86".
   */
  String mobileCountryCode, mobileCountryCode2;
  /**
   * Points and coupon are exclusive: choosing points clears couponId and couponDes, and choosing a
   * coupon resets isUseScores to "0", which is also its starting value.
   */
  String targetPlace, couponId, couponDes, isUseScores= "0", UseScoresDes = "";
  String orderNumber;
  /**
   * Null until the first quote succeeds; tv_pay_des shows a dialog and stops while it is null.
   */
  TmCarpoolPricingBean mTmCarpoolPricingBean;
  /**
   * The no-argument Handler binds to the looper of the thread that creates the activity, so this
   * code runs on the UI thread even though the payment result comes from a worker thread.
   */
  Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == SDK_PAY_FLAG) {
        // msg.obj is the Map returned by payV2 in gotoPay; PayResult reads the status, result and
        // memo from it.
        PayResult payResult = new PayResult((Map<String, String>) msg.obj);
        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        Log.e("####", "getResult " + resultInfo + "  resultStatus " + resultStatus);
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
          // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
          AppToast.showToast("支付成功");
          Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
          intent.putExtra("isPaySuccess", true);
          intent.putExtra("orderNumber", orderNumber);
          intent.putExtra("payMessage", resultStatus + " " + resultInfo);
          // Setting 444 before launching the result page means that whenever this activity
          // finishes later, its caller receives 444.
          setResult(444);
          // Launched with request code 444, so the return from the result page is routed by that
          // code in onActivityResult.
          IntentUtil.startActivityForResult(TmBusConfirmActivity.this, intent, 444);
        } else {
          // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
          Intent intent = new Intent(mContext, TmPaySuccessActivity.class);
          // A failure or cancel still opens the same page with isPaySuccess false, and the memo is
          // added to the message text.
          intent.putExtra("isPaySuccess", false);
          intent.putExtra("orderNumber", orderNumber);
          intent.putExtra("payMessage", resultStatus + " " + resultInfo+":"+payResult.getMemo());
          setResult(444);
          IntentUtil.startActivityForResult(TmBusConfirmActivity.this, intent, 444);
        }
      }
    }
  };

  /**
   * Views are used here without null checks, so they must already be bound once the base onCreate
   * returns.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTranslucentStatus(R.color.blue48BBF0);
    mTvTitle.setText("确认订单");
    tv_right.setText("常见问题");
    tv_right.setVisibility(View.VISIBLE);
    mTvBack.setVisibility(View.VISIBLE);
    intent = getIntent();
    if (intent != null) {
      timeId = intent.getStringExtra("timeId");
      mLongitude = intent.getStringExtra("targetLongitude");
      mLatitude = intent.getStringExtra("targetLatitude");
      mAddress = intent.getStringExtra("targetAddress");
      personNum = intent.getStringExtra("person");
      price = intent.getStringExtra("price");
      targetPlace = intent.getStringExtra("targetPlace");
      insuredPersonIds = intent.getStringExtra("insuredPersonIds");
      airport = intent.getStringExtra("airport");
      et_select_go_time = intent.getStringExtra("et_select_go_time");
      remark = intent.getStringExtra("remark");

      // The price passed in by the caller is shown at first; a successful quote overwrites it.
      if (!TextUtils.isEmpty(price)) {
        tv_price.setText("￥" + price);
      }

      // A null extra is shown as the text "null", because string concatenation turns null into
      // that word; tv_3, tv_4 and tv_6 behave the same.
      tv_1.setText("当地时间" + et_select_go_time + "出发");
      tv_2.setVisibility(View.GONE);
      // First quote, using the default discount fields: no points and no coupon.
      getTravelBusPricing();
    }
    tv_3.setText(airport + "");
    tv_4.setText(mAddress + "");
    tv_5.setText("班车出行");
    tv_6.setText("人数：" + personNum + "位");
    tv_7.setText("行李：每人最多可放3件");

    // An empty or missing remark is shown as the placeholder text; the real remark is sent by
    // submit only when it is not blank.
    if (TextUtils.isEmpty(remark)) {
      tv_8.setText("无");
    } else {
      tv_8.setText(remark);
    }
  }

  @Override protected void onResume() {
    super.onResume();
  }

  @Override public void onClick(View v) {
  }

  @OnClick(R.id.tv_xlbz) public void tv_xlbz(View view) {
    IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
  }

  /**
   * Request code 99 fills the backup contact's area code in onActivityResult.
   */
  @OnClick(R.id.tv_area_code2) public void tv_area_code2(View view) {
    IntentUtil.startActivityForResult(TmBusConfirmActivity.this,
        new Intent(mContext, TmAreaCodeActivity.class), 99);
  }

  /**
   * Request code 88 fills the main contact's area code in onActivityResult.
   */
  @OnClick(R.id.tv_area_code) public void tv_area_code(View view) {
    IntentUtil.startActivityForResult(TmBusConfirmActivity.this,
        new Intent(mContext, TmAreaCodeActivity.class), 88);
  }

  /**
   * Request code 11; onActivityResult reads result code 2 as a points choice and any other result
   * as a coupon choice.
   */
  @OnClick(R.id.ll_my_coupons) public void ll_my_coupons(View view) {
    Intent intentCoupon = new Intent(mContext, MyExchangeCouponsListActivity.class);
    intentCoupon.putExtra("FROM_PAGE", "CONFIRM_PAGE");
    IntentUtil.startActivityForResult(this, intentCoupon, 11);
  }

  @OnClick(R.id.iv_check) public void iv_check(View view) {
    if (!isCheck) {
      isCheck = true;
    } else {
      isCheck = false;
    }
  }

  @OnClick(R.id.close) public void close(View view) {
    finish();
  }

  @OnClick(R.id.tv_right) public void tv_right(View view) {
    ConfigUtil.jumpToWebView2(mContext, 20);
  }

  /**
   * Checks name, phone, area code, backup phone, backup area code and then the intent values in
   * that order, and the first empty one shows its dialog. submit repeats the same checks because
   * the price dialog in tv_pay_des calls it directly, without going through this method.
   */
  @OnClick(R.id.bt_order_ok) public void bt_order_ok(View view) {
    if (et_name != null
        && et_name.getText() != null
        && !TextUtils.isEmpty(et_name.getText().toString())) {
      if (tv_phone != null
          && tv_phone.getText() != null
          && !TextUtils.isEmpty(tv_phone.getText().toString())) {
        if (tv_area_code1 != null
            && tv_area_code1.getText() != null
            && !TextUtils.isEmpty(tv_area_code1.getText().toString())) {
          if (tv_phone2 != null
              && tv_phone2.getText() != null
              && !TextUtils.isEmpty(tv_phone2.getText().toString())) {
            if (tv_area_code2 != null
                && tv_area_code2.getText() != null
                && !TextUtils.isEmpty(tv_area_code2.getText().toString())) {

              if (!TextUtils.isEmpty(timeId)
                  && !TextUtils.isEmpty(mLongitude)
                  && !TextUtils.isEmpty(mLatitude)
                  && !TextUtils.isEmpty(mAddress)) {
                submit();
              } else {
                DialogUtil.commonDialog("缺少必要参数", mContext);
              }
            } else {
              DialogUtil.commonDialog("备用联系人手机区号不能为空", mContext);
            }
          } else {
            DialogUtil.commonDialog("备用联系人手机号不能为空", mContext);
          }
        } else {
          DialogUtil.commonDialog("联系人手机区号不能为空", mContext);
        }
      } else {
        DialogUtil.commonDialog("联系人手机号不能为空", mContext);
      }
    } else {
      DialogUtil.commonDialog("联系人姓名不能为空", mContext);
    }
  }

  /**
   * Needs a finished quote, because the dialog is built from mTmCarpoolPricingBean; its confirm
   * button calls submit, so submit's own checks are the only ones on that path.
   */
  @OnClick(R.id.tv_pay_des) public void tv_pay_des(View view) {
    if (mTmCarpoolPricingBean == null) {
      DialogUtil.commonDialog("价格参数尚未初始化",mContext);
      return;
    }
    new DialogFactory(TmBusConfirmActivity.this).showDialogForConfirmOrderForPrice(
        mTmCarpoolPricingBean, new View.OnClickListener() {
          @Override public void onClick(View v) {
            submit();
          }
        });
  }

  /**
   * Request code 0 is not tested by value; the contact result is handled by the RESULT_OK branch
   * in onActivityResult.
   */
  @OnClick(R.id.tv_txl) public void tv_txl(View view) {
    Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
    startActivityForResult(intent1, 0);
  }

  /**
   * Branch order matters: requests 99, 88 and 11 are tested first and need non-null data; any
   * other request that returns RESULT_OK is treated as a contact pick.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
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
      // Points chosen: the coupon fields are cleared so that both maps send isUseCoupon "0", and
      // the price is quoted again with the new points flag.
      if (resultCode == 2) {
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
        // Coupon chosen: points are switched off; if COUPON_DES is empty the label keeps its old
        // text, and the quote also sends isUseCoupon "0".
        isUseScores = "0";
        couponId = data.getStringExtra("COUPON_ID");
        couponDes = data.getStringExtra("COUPON_DES");
        if (!TextUtils.isEmpty(couponDes)) {
          tv_coupon.setText(couponDes);
        }
        getTravelBusPricing();
      }
    } else if (resultCode == Activity.RESULT_OK) {
      ContentResolver reContentResolverol = getContentResolver();
      // Query on the picked contact's URI; an empty cursor shows the permission hint instead.
      Cursor cursor = managedQuery(data.getData(), null, null, null, null);
      if (!cursor.moveToFirst()) {
        AppToast.showToast("获取联系人失败，请前往设置->应用管理列表->打开联系人获取权限");
      } else {
        // The branch runs only when the DISPLAY_NAME column index is above 0, so an index of 0 or
        // -1 skips the lookup.
        if (cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME) > 0) {
          username = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
          String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
          Cursor phone = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
              null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
              new String[] { contactId }, null);
          // Each phone row of the contact overwrites the phone field and the name, so with two
          // numbers the second one is shown.
          while (phone.moveToNext()) {
            usernumber =
                phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            Log.e("###", usernumber + " (" + username + ")");
            tv_phone.setText(usernumber + "");
            et_name.setText(username + "");
          }
          phone.close();
        }
      }
    } else if (requestCode == 444) {
      finish();
    } else if (requestCode == 444 || resultCode == 444) {
      finish();
    }
  }

  /**
   * Runs the same checks as bt_order_ok but reports them as toasts. It then builds the same map as
   * getTravelBusPricing plus contact fields and remark, saves the order, and on success keeps the
   * payment data and order number for the payment dialog.
   */
  private void submit() {
    // validate
    if (et_name != null
        && et_name.getText() != null
        && !TextUtils.isEmpty(et_name.getText().toString())) {
      if (tv_phone != null
          && tv_phone.getText() != null
          && !TextUtils.isEmpty(tv_phone.getText().toString())) {
        if (tv_area_code1 != null
            && tv_area_code1.getText() != null
            && !TextUtils.isEmpty(tv_area_code1.getText().toString())) {
          if (tv_phone2 != null
              && tv_phone2.getText() != null
              && !TextUtils.isEmpty(tv_phone2.getText().toString())) {
            if (tv_area_code2 != null
                && tv_area_code2.getText() != null
                && !TextUtils.isEmpty(tv_area_code2.getText().toString())) {

              if (!TextUtils.isEmpty(timeId)
                  && !TextUtils.isEmpty(mLongitude)
                  && !TextUtils.isEmpty(mLatitude)
                  && !TextUtils.isEmpty(mAddress)) {
                if (TextUtils.isEmpty(mobileCountryCode)) {
                  // Fallback when the picker was never used; this takes whatever text the label
                  // holds after its first character.
                  mobileCountryCode = tv_area_code1.getText().toString().substring(1);
                }
                if (TextUtils.isEmpty(mobileCountryCode2)) {
                  mobileCountryCode2 = tv_area_code2.getText().toString().substring(1);
                }

                Map<String, String> confirmBusParams = new HashMap<>();
                confirmBusParams.put("timeId", timeId);// 班车时刻表id
                confirmBusParams.put("targetLongitude", mLongitude + "");// 经度
                confirmBusParams.put("targetLatitude", mLatitude + "");// 纬度
                confirmBusParams.put("targetAddress", mAddress + "");// 地址
                confirmBusParams.put("person", personNum);// 乘坐人数
                confirmBusParams.put("insuredPersonIds", insuredPersonIds);// 乘坐人数id
                //使用积分
                confirmBusParams.put("isUseScore", isUseScores);
                // The coupon is sent only when both its id and its description are present; if
                // either is missing, isUseCoupon is "0" and no couponNumber is sent.
                if (TextUtils.isEmpty(couponDes) || TextUtils.isEmpty(couponId)) {
                  confirmBusParams.put("isUseCoupon", "0");// 是否使用优惠券【0;不使用,1:使用】
                } else {
                  confirmBusParams.put("isUseCoupon", "1");// 是否使用优惠券【0;不使用,1:使用】
                  confirmBusParams.put("couponNumber", couponId+"");// 优惠券编号
                }
                // 目的地
                confirmBusParams.put("targetPlace", targetPlace);
                confirmBusParams.put("contactName", et_name.getText().toString() + "");//联系人
                confirmBusParams.put("contactDefaultMobileCountryCode", mobileCountryCode);
                confirmBusParams.put("contactDefaultMobile", tv_phone.getText().toString() + "");//联系电话
                confirmBusParams.put("contactStandbyMobileCountryCode", mobileCountryCode2);
                confirmBusParams.put("contactStandbyMobile", tv_phone2.getText().toString() + "");//联系电话

                if (StringUtil.isNotBlank(remark)) {
                  confirmBusParams.put("remark", remark);//备注
                }

                // onFailed only logs here, so a failed save leaves the screen as it was and no
                // payment dialog opens.
                mTmModle.travelBusSave(confirmBusParams)
                    .compose(RxJavaUtil.getSingleFeedTransformer())
                    .subscribe(new QxSingleObserver<TmTravelBusSave>(mContext) {
                      @Override public void onSucceed(TmTravelBusSave result) {
                        mPayment = result.payment;
                        orderNumber = result.orderNumber;
                        selectPayMentMethod();
                      }

                      @Override public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                      }
                    });
              } else {
                AppToast.showToast("缺少必要参数");
              }
            } else {
              AppToast.showToast("备用联系人手机区号不能为空");
            }
          } else {
            AppToast.showToast("备用联系人手机号不能为空");
          }
        } else {
          AppToast.showToast("联系人手机区号不能为空");
        }
      } else {
        AppToast.showToast("联系人手机号不能为空");
      }
    } else {
      AppToast.showToast("联系人姓名不能为空");
    }
  }

  /**
   * Returns without a request or any message when timeId or a target field is missing. It sends
   * the same trip and discount fields as submit but no contact data, and each coupon or points
   * change calls it again.
   */
  private void getTravelBusPricing() {
    if (TextUtils.isEmpty(timeId)) {
      return;
    }
    if (!TextUtils.isEmpty(mLongitude)
        && !TextUtils.isEmpty(mLatitude)
        && !TextUtils.isEmpty(mAddress)) {
      Map<String, String> confirmBusParams = new HashMap<>();
      confirmBusParams.put("timeId", timeId);// 班车时刻表id
      confirmBusParams.put("targetLongitude", mLongitude + "");// 经度
      confirmBusParams.put("targetLatitude", mLatitude + "");// 纬度
      confirmBusParams.put("targetAddress", mAddress + "");// 地址
      confirmBusParams.put("person", personNum);// 乘坐人数
      confirmBusParams.put("insuredPersonIds", insuredPersonIds);// 乘坐人数id
      //使用积分
      confirmBusParams.put("isUseScore", isUseScores);
      if (TextUtils.isEmpty(couponDes) || TextUtils.isEmpty(couponId)) {
        confirmBusParams.put("isUseCoupon", "0");// 是否使用优惠券【0;不使用,1:使用】
      } else {
        confirmBusParams.put("isUseCoupon", "1");// 是否使用优惠券【0;不使用,1:使用】
        confirmBusParams.put("couponNumber", couponId+"");// 优惠券编号
      }
      confirmBusParams.put("targetPlace", targetPlace);

      mTmModle.travelBusPricing(confirmBusParams)
          .compose(RxJavaUtil.getSingleFeedTransformer())
          .subscribe(new QxSingleObserver<TmCarpoolPricingBean>(mContext) {
            // Stores the bean for tv_pay_des and replaces the shown price with the server's quote.
            @Override public void onSucceed(TmCarpoolPricingBean result) {
              mTmCarpoolPricingBean = result;
              Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   " );
              tv_price.setText("￥" + result.getPrice());
            }

            @Override public void onFailed(RxException e) {
              Log.e("###", " accountLogin  onFailed ");
            }
          });
    }
  }

  @OnClick(R.id.tv_read) public void tv_read(View view) {
    ConfigUtil.jumpToWebView2(mContext, 1);
  }

  /**
   * Needs mPayment and orderNumber from a successful save. Of the three dialog callbacks,
   * afterDilog passes them to ApiUtil.gotoWechatPay, cancleDilog goes to gotoPay, and closeDialog
   * opens the order detail with request code 444.
   */
  public void selectPayMentMethod() {
    DialogFactory mDialogFactory = new DialogFactory(TmBusConfirmActivity.this);
    mDialogFactory.showPayDialog(new TmDialogListener() {
      @Override public void afterDilog() {
        //微信支付
        ApiUtil.gotoWechatPay(mContext, mPayment, orderNumber);
        // Result 444 is set now so that the finish triggered by the "WXSUCCESS" event in
        // onEventOnUI reports it.
        setResult(444);
      }

      @Override public void cancleDilog() {
        //支付宝支付
        gotoPay();
      }

      // Closing the dialog without paying opens the order detail page for orderNumber, and its
      // return through 444 closes this screen.
      @Override public void closeDialog() {
        Intent intent = new Intent(mContext, TmMyOrderDetailActivity.class);
        intent.putExtra("orderNumber", orderNumber);
        setResult(444);
        IntentUtil.startActivityForResult(TmBusConfirmActivity.this, intent, 444);
      }
    });
  }

  /**
   * Does nothing unless mPayment, its alipay part and orderInfo are all present. payV2 blocks
   * until the user leaves the payment UI, so it runs on a new thread, and its result map goes back
   * to mHandler under SDK_PAY_FLAG.
   */
  private void gotoPay() {
    Log.e("###", " gotoPay  mPayment " + mPayment
        + "   mPayment.alipay  = " + (mPayment != null ? mPayment.alipay : null)
        + "   orderInfo = " + (mPayment != null && mPayment.alipay != null ? mPayment.alipay.orderInfo : null));
    if (mPayment != null && mPayment.alipay != null && mPayment.alipay.orderInfo != null) {
      final String orderInfo = mPayment.alipay.orderInfo;
      Runnable payRunnable = new Runnable() {
        @Override public void run() {
          PayTask alipay = new PayTask((Activity) mContext);
          Map<String, String> result = alipay.payV2(orderInfo, true);
          Message msg = new Message();
          msg.what = SDK_PAY_FLAG;
          msg.obj = result;
          mHandler.sendMessage(msg);
        }
      };
      // 必须异步调用
      Thread payThread = new Thread(payRunnable);
      payThread.start();
    }
  }

  /**
   * Back is swallowed, so the close button, the payment flows and the 444 returns are the ways off
   * this screen; other keys keep their default handling.
   */
  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed on this page
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        return true;
      default:
        break;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Only an EventResume named "WXSUCCESS" acts here: it sets result 444 and finishes, and every
   * other event is ignored.
   */
  @Override public void onEventOnUI(EventClass execute) {
    if (execute instanceof EventResume) {
      EventResume ee = (EventResume) execute;
      if ("WXSUCCESS".equals(ee.getName())) {
        setResult(444);
        finish();
      }
    }
  }
}
