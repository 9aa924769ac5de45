/*
 * Takes the order-detail response for TmMyOrderDetailActivity and copies it into that activity's
 * views and state. On success it stores the bean, the payment and the cancel flag on the activity,
 * fills the driver, trip, passenger and fee sections, chooses the bottom button's action, and for
 * status "300" starts the activity's keep-alive poll and countdown. The scroll layout is made
 * visible last, on success or failure, so the page shows even with no data. It reads and writes
 * the activity's package-private fields directly, so both classes must stay in the same package.
 */
package com.tornetor.time.machine.passengers.trip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmOrderDetailBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.homeevaluation.TmHomeEvaluationActivity;
import com.tornetor.time.machine.passengers.myevaluation.MyEvaluationActivity;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.net.RxException;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.StringUtil;

class TmOrderDetailObserver extends QxSingleObserver<TmOrderDetailBean> {

	private final TmMyOrderDetailActivity activity;

	TmOrderDetailObserver(TmMyOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSucceed(TmOrderDetailBean mTmOrderDetailBean) {
        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
        // Stored before the null check, so a response with no row still replaces the activity's
        // bean; the handlers that read it then find no row and do nothing.
        activity.mTmOrderDetailBean = mTmOrderDetailBean;
        activity.ll_pay_status.setVisibility(View.VISIBLE);
        if (mTmOrderDetailBean != null && mTmOrderDetailBean.row != null) {
            try {
                // mPayment is replaced only when a payment block exists, so a reload without one
                // keeps the previous value.
                if (mTmOrderDetailBean.row.paymentInfo != null && mTmOrderDetailBean.row.paymentInfo.payment != null) {

                    activity.mPayment = mTmOrderDetailBean.row.paymentInfo.payment;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.tv_pay_title.setText(mTmOrderDetailBean.row.statusText);
            activity.tv_pay_des.setText(mTmOrderDetailBean.row.statusDesc);
            // statusBgColor is expected as hex without '#', e.g. "48BBF0" becomes "#48BBF0".
            // A missing or unparseable value keeps the previous background.
            try {
                activity.ll_pay_status.setBackgroundColor(Color.parseColor("#" + mTmOrderDetailBean.row.statusBgColor));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            //司机信息
            if (mTmOrderDetailBean.row.driverInfo == null) {
                activity.ll_driver_info.setVisibility(View.GONE);
            } else {
                activity.ll_driver_info.setVisibility(View.VISIBLE);
                activity.tv_name.setText(mTmOrderDetailBean.row.driverInfo.name + "");
                activity.tv_driver_scores.setText(mTmOrderDetailBean.row.driverInfo.level + " | " + mTmOrderDetailBean.row.driverInfo.reviewScore + "星");
                activity.tv_chexing.setText("车型：" + mTmOrderDetailBean.row.driverInfo.carBrandName + mTmOrderDetailBean.row.driverInfo.carSeriesName + "/" + mTmOrderDetailBean.row.driverInfo.carTypeTitle);
                activity.tv_chepai.setText("车牌：" + mTmOrderDetailBean.row.driverInfo.carNumberPlate);
                Glide.with(activity.mContext).load(mTmOrderDetailBean.row.driverInfo.avatar).placeholder(R.mipmap.user_default).into(activity.iv_head);
                // Tapping the avatar opens the driver's evaluation page with request code 771, the
                // same code the review button uses.
                activity.iv_head.setOnClickListener(v -> {
                    Intent intent = new Intent(activity.mContext, TmHomeEvaluationActivity.class);
                    intent.putExtra("orderNumber", mTmOrderDetailBean.row.orderNumber);
                    intent.putExtra("driverId", mTmOrderDetailBean.row.driverInfo.driverId);
                    IntentUtil.startActivityForResult(activity, intent, 771);

                });
            }
            activity.tv_pingjia.setText(mTmOrderDetailBean.row.statusText);
            activity.tv_xcd.setText(mTmOrderDetailBean.row.travelTypeText + "行程单");


            activity.tv_1.setText("" + mTmOrderDetailBean.row.travelTimeText);


            //[2] 航班
            if (TextUtils.isEmpty(mTmOrderDetailBean.row.flightNo)) {
                activity.ll_tv_2.setVisibility(View.GONE);
                activity.tv_2.setVisibility(View.GONE);
            } else {
                activity.ll_tv_2.setVisibility(View.VISIBLE);
                activity.tv_2.setVisibility(View.VISIBLE);
                activity.tv_2.setText("" + mTmOrderDetailBean.row.flightNo + " " + mTmOrderDetailBean.row.depCity + "-" + mTmOrderDetailBean.row.arrCity);
            }

            activity.tv_3.setText("" + mTmOrderDetailBean.row.startingPlace);
            activity.tv_4.setText("" + mTmOrderDetailBean.row.endingPlace);

            // For serviceType "3" the line shows travelTypeText and otherwise serviceTypeText; it
            // is visible either way, and the same type also hides the countdown panel further
            // down.
            if ("3".equalsIgnoreCase(mTmOrderDetailBean.row.serviceType)) {
                activity.tv_5.setVisibility(View.VISIBLE);
                activity.tv_5.setText(mTmOrderDetailBean.row.travelTypeText);
            } else {
                activity.tv_5.setVisibility(View.VISIBLE);
                activity.tv_5.setText(mTmOrderDetailBean.row.serviceTypeText);
            }


            if (StringUtil.isBlank(mTmOrderDetailBean.row.childSafetyInfo)) {
                activity.ll_ertongzuoyi.setVisibility(View.GONE);
            } else {
                activity.tv_ertongzuoyi.setText("儿童安全座椅：" + mTmOrderDetailBean.row.childSafetyInfo);
                activity.ll_ertongzuoyi.setVisibility(View.VISIBLE);
            }
            activity.tv_6.setText("人数：" + mTmOrderDetailBean.row.person + "位");
            activity.tv_7.setText("行李：最多可放" + mTmOrderDetailBean.row.baggage + "件");
            if (TextUtils.isEmpty(mTmOrderDetailBean.row.remark)) {
                activity.tv_8.setText("无");
            } else {
                activity.tv_8.setText(mTmOrderDetailBean.row.remark);
            }


            // A service flag counts as set only when its trimmed value is "1", so " 1 " shows the
            // tag, while an empty or missing value hides it.
            if (!TextUtils.isEmpty(mTmOrderDetailBean.row.flagPickingUpService)
                    && mTmOrderDetailBean.row.flagPickingUpService.trim().equalsIgnoreCase("1")
            ) {
                activity.tv_tag1.setVisibility(View.VISIBLE);
            } else {
                activity.tv_tag1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mTmOrderDetailBean.row.travelIntroductionService)
                    && mTmOrderDetailBean.row.travelIntroductionService.trim().equalsIgnoreCase("1")
            ) {
                activity.tv_tag2.setVisibility(View.VISIBLE);
            } else {
                activity.tv_tag2.setVisibility(View.GONE);
            }
            // The round-trip tag's wording depends on pickUpOrDropOff: "1" gives the pick-up text
            // and any other value the drop-off text.
            if (!TextUtils.isEmpty(mTmOrderDetailBean.row.isRoundTrip)
                    && mTmOrderDetailBean.row.isRoundTrip.trim().equalsIgnoreCase("1")
            ) {
                if (!TextUtils.isEmpty(mTmOrderDetailBean.row.pickUpOrDropOff)
                        && mTmOrderDetailBean.row.pickUpOrDropOff.trim().equalsIgnoreCase("1")
                ) {
                    activity.tv_tag3.setText("带人接机");
                } else {
                    activity.tv_tag3.setText("带人送机");
                }
                activity.tv_tag3.setVisibility(View.VISIBLE);
            } else {
                activity.tv_tag3.setVisibility(View.GONE);
            }
            // The fourth tag is hidden on every load.
            activity.tv_tag4.setVisibility(View.GONE);
            //乘车人信息
            activity.et_name.setText("" + mTmOrderDetailBean.row.contactName);
            // For example, country code "86" shows "+86", and a null code shows "+null".
            activity.tv_area_code1.setText("+" + mTmOrderDetailBean.row.contactDefaultMobileCountryCode);
            activity.tv_phone.setText("" + mTmOrderDetailBean.row.contactDefaultMobile);

            activity.tv_area_code2.setText("+" + mTmOrderDetailBean.row.contactStandbyMobileCountryCode);
            activity.tv_phone2.setText("" + mTmOrderDetailBean.row.contactStandbyMobile);

            //费用
            activity.tv_sum.setText("￥" + mTmOrderDetailBean.row.amount);
            activity.tv_consum.setText("￥" + mTmOrderDetailBean.row.outAmount);


            activity.tv_tips.setText("" + mTmOrderDetailBean.row.agreement);
            // The bottom bar has three states, checked in this order: unpaid (paymentStatus "1")
            // shows the amount due; otherwise reviewable (reviewDriverStatus "1") shows the
            // driver's phone if known; otherwise the bar is hidden. In the review state with no
            // mobile, tv_phone_number keeps the text it already had.
            if (!TextUtils.isEmpty(mTmOrderDetailBean.row.paymentStatus)
                    && mTmOrderDetailBean.row.paymentStatus.equalsIgnoreCase("1")) {
                activity.tv_phone_number.setText("待支付：￥" + mTmOrderDetailBean.row.amount);
                activity.bt_order_ok.setText("去支付");
                activity.ll_pay.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(mTmOrderDetailBean.row.reviewDriverStatus)
                    && mTmOrderDetailBean.row.reviewDriverStatus.equalsIgnoreCase("1")) {
                if (mTmOrderDetailBean.row.driverInfo != null
                        && !TextUtils.isEmpty(mTmOrderDetailBean.row.driverInfo.mobile)
                ) {
                    activity.tv_phone_number.setText("联系电话：" + mTmOrderDetailBean.row.driverInfo.mobile);
                }
                activity.bt_order_ok.setText("去评价");
                activity.ll_pay.setVisibility(View.VISIBLE);
            } else {
                activity.ll_pay.setVisibility(View.GONE);
            }


            // The activity's menu reads this to decide whether the cancel item appears.
            activity.isShowCancle = !TextUtils.isEmpty(mTmOrderDetailBean.row.cancelStatus)
                    && mTmOrderDetailBean.row.cancelStatus.equalsIgnoreCase("1");

            // Status "300" starts the keep-alive poll and the one-per-second countdown.
            // A missing or non-numeric effectivePickupTime hides the countdown panel.
            // E.g. "600" shows 600 and then counts down.
            if (!TextUtils.isEmpty(mTmOrderDetailBean.row.status) && mTmOrderDetailBean.row.status.equalsIgnoreCase("300")) {
                try {
                    activity.tv_time.setText("" + TmUtil.timeParse(Long.parseLong(mTmOrderDetailBean.row.effectivePickupTime)));
                    activity.effectivePickupTime = Long.parseLong(mTmOrderDetailBean.row.effectivePickupTime);
                    activity.mDaojishi = activity.effectivePickupTime;
                    // Starts one poll now and sends the first countdown tick without delay, after
                    // the display has already been set to the full value.
                    activity.getNotify();
                    activity.mhandler.sendEmptyMessage(2);
                    activity.ll_pay_status2.setVisibility(View.VISIBLE);
                } catch (NumberFormatException e) {
                    activity.ll_pay_status2.setVisibility(View.GONE);
                }

            } else {
                activity.ll_pay_status2.setVisibility(View.GONE);
            }
            // Runs after the status check, so for serviceType "3" the countdown panel is hidden
            // even when status "300" started the countdown.
            if ("3".equalsIgnoreCase(mTmOrderDetailBean.row.serviceType)) {

                activity.ll_pay_status2.setVisibility(View.GONE);
            }
            // The bean rides on the button's tag, so a click acts on the most recently bound
            // response; the listener is set only when row exists, so row needs no null check
            // inside it.
            activity.bt_order_ok.setTag(mTmOrderDetailBean);
            activity.bt_order_ok.setOnClickListener(v -> {
                TmOrderDetailBean orderDetailBean = (TmOrderDetailBean) v.getTag();


                // Paying takes priority over reviewing when both flags are "1", matching the text
                // the bar shows; reviewing also needs a non-blank driverId, or the click does
                // nothing.
                if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.row.paymentStatus)
                        && orderDetailBean.row.paymentStatus.equalsIgnoreCase("1")) {
                    activity.selectPayMentMethod();

                } else if (orderDetailBean != null && !TextUtils.isEmpty(orderDetailBean.row.reviewDriverStatus)
                        && orderDetailBean.row.reviewDriverStatus.equalsIgnoreCase("1")
                        && orderDetailBean.row.driverInfo != null
                        && StringUtil.isNotBlank(orderDetailBean.row.driverInfo.driverId)
                ) {
                    Intent intent = new Intent(activity.mContext, MyEvaluationActivity.class);
                    intent.putExtra("orderNumber", orderDetailBean.row.orderNumber);
                    intent.putExtra("driverId", orderDetailBean.row.driverInfo.driverId);
                    // driverInfo reaches the evaluation screen through shared storage under
                    // "driverInfo", alongside the two intent extras.
                    SharedUtil.setObj("driverInfo", orderDetailBean.row.driverInfo);
                    IntentUtil.startActivityForResult(activity, intent, 771);

                }
            });
        }

        // Shown only after filling, so the sections appear together; this is also reached when the
        // response or its row is null.
        activity.ll_scroll_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailed(RxException e) {
        Log.e("###", " accountLogin  onFailed ");
        // A failed load still reveals the layout, leaving the views with whatever they held
        // before.
        activity.ll_scroll_layout.setVisibility(View.VISIBLE);
    }
}
