/*
 * Runs a carpool booking form inside a fragment. After the views are bound, it underlines two
 * links, collects the four insured-person labels into tvList and loads the insurance line. On each
 * resume while mTravelCarpoolInit is still null, it loads the init data that fills the person,
 * baggage, agreement and airport fields. Clicks open the destination, policyholder, flight or
 * airport screens, and onActivityResult stores what comes back in mAddress, mLongitude, mLatitude
 * and the insured-person labels. Most inputs end in requestPrice, which maps the shown airport
 * name to arrAirportCode and posts a pricing request only once an address with both coordinates
 * and the init data are present.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.RecommendData;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolInit;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

@SuppressLint("ValidFragment")
public class TmCarpoolBaseFragment extends BaseFragment {

    /**
     * Set from outside this class and must be non-null before the airport row is clicked. The
     * value "2" (any case) opens the airport picker, any other value opens the flight screen, and
     * the value is also sent unchanged in the pricing request.
     */
    public String pickUpOrDropOff;
    /**
     * Sent unchanged as travelTime in the pricing request; nothing in this class assigns it.
     */
    public String travelTime;
    /**
     * Set by requestPrice from the mAirportRows entry whose name matches tv_airport; it keeps its
     * last value when no entry matches.
     */
    public String arrAirportCode;

    @BindView(R.id.tv_tbr1)
    TextView tv_tbr1;
    @BindView(R.id.tv_tbr2)
    TextView tv_tbr2;
    @BindView(R.id.tv_tbr3)
    TextView tv_tbr3;
    @BindView(R.id.tv_tbr4)
    TextView tv_tbr4;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.tv_pepole_number)
    TextView tv_pepole_number;
    @BindView(R.id.tv_package_number)
    TextView tv_package_number;
    @BindView(R.id.tv_agreementdesc)
    TextView tv_agreementdesc;
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    @BindView(R.id.tv_package_notes)
    TextView tv_package_notes;
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;

    /**
     * Shared model behind all three network calls here: init, save and pricing.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    /**
     * True shows ll_insurance_value with the pressed switch image, false hides it; it starts true,
     * matching the visible row.
     */
    boolean isOpenSwitch = true;
    boolean isCheck = false;
    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;
    /**
     * Holds the init data once travelCarpoolInit succeeds. While it is null, onResume retries the
     * load and requestPrice returns early.
     */
    TravelCarpoolInit mTravelCarpoolInit;
    public String insuranceStr;

    TmtravelInsuredPersonBean mBean;
    /**
     * The four insured-person labels in layout order. onActivityResult writes the i-th selected
     * row into the i-th label.
     */
    ArrayList<TextView> tvList = new ArrayList<>();
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList;
    private ScheduledExecutorService mScheduledExecutorService = null;
    private static final int INTERVAL_TIME = 5000;
    private int currentPos;
    private int oldPos;
    private List<RecommendData> mDatas = new ArrayList<>();
    List<String> mAirportName;

    /**
     * Destination returned by the address screen. This and both coordinates must be non-empty
     * before requestPrice sends anything.
     */
    String mAddress;
    String mLongitude;
    String mLatitude;
    /**
     * Airport choices, replaced from the init data when the airport row is clicked and searched by
     * requestPrice for the matching code.
     */
    ArrayList<TravelCarpoolInit.AirportRows> mAirportRows = new ArrayList<>();
    /**
     * Existing pool order from the init data. When present, its airports are shown in the form,
     * and in mode "2" the airport row ignores clicks.
     */
    TravelCarpoolInit.PoolOrderInfo poolOrderInfo;

    /**
     * Runs once the views are bound. tvList must be filled here before any policyholder result
     * arrives. getData loads the init data only to show the insurance line, while
     * travelCarpoolInit keeps the full copy.
     */
    @AfterViews
    void onCreate() {
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // turned back on in the next line.
        tv_package_notes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_package_notes.getPaint().setAntiAlias(true);//抗锯齿

        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_read.getPaint().setAntiAlias(true);//抗锯齿
        tvList.add(tv_tbr1);
        tvList.add(tv_tbr2);
        tvList.add(tv_tbr3);
        tvList.add(tv_tbr4);
        isOpenSwitch = true;
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Retries the init load on every resume until one succeeds; after that the stored data is kept
     * and no further load happens.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTravelCarpoolInit == null) {
            travelCarpoolInit();
        }
    }

    /**
     * Tapping either the read link or the baggage text only asks for a new price.
     */
    @OnClick(R.id.tv_read)
    public void tv_read(View view) {
        requestPrice();
    }

    @OnClick(R.id.tv_package_number)
    public void tv_package_number(View view) {
        requestPrice();
    }

    /**
     * Opens the confirm screen without passing any form values in the Intent.
     */
    @OnClick(R.id.bt_order_ok)
    public void ll_bus_travel(View view) {
        IntentUtil.startActivity(mContext, TmGotCarpoolConfirmActivity.class);
    }

    @OnClick(R.id.ll_send_address)
    public void ll_send_address(View view) {
        // Request code 111 pairs with the check in onActivityResult, which also requires result
        // code 333 and non-null data.
        IntentUtil.startActivityForResult(this, new Intent(mContext, TmBusDestinationChoiceActivity.class), 111);

    }

    @OnClick(R.id.ll_policyholder)
    public void ll_policyholder(View view) {
        // Adds the person count only when the init data has loaded; otherwise the extra is left
        // out. Code 222 is matched in onActivityResult.
        Intent i = new Intent(mContext, TmPolicyholderActivity.class);
        if (mTravelCarpoolInit != null) {
            i.putExtra("personNumber", mTravelCarpoolInit.getPerson());
        }
        IntentUtil.startActivityForResult(this, i, 222);

    }

    @OnClick(R.id.iv_add)
    public void iv_add(View view) {
        // Started without a request code, so whatever this screen selects never reaches
        // onActivityResult here.
        IntentUtil.startActivity(mContext, TmPolicyholderActivity.class);
    }

    @OnClick(R.id.ll_landing_airport)
    public void ll_receive_plane(View view) {
        // In mode "2" with a pool order present, the click does nothing. Otherwise the airport
        // names are rebuilt in mAirportRows order and handed to the picker along with tv_airport.
        if (pickUpOrDropOff.equalsIgnoreCase("2")) {
            if (poolOrderInfo != null) {
                return;
            } else if (mTravelCarpoolInit != null) {
                mAirportRows = mTravelCarpoolInit.getAirportRows();
                if (mAirportRows != null && mAirportRows.size() > 0) {
                    // A new list each time, so repeated clicks do not duplicate names.
                    mAirportName = new ArrayList<>();
                    for (int i = 0; i < mAirportRows.size(); i++) {
                        mAirportName.add(mAirportRows.get(i).getAirport());
                    }
                }
            }
            // Also reached when the init data is missing or has no airports; mAirportName then
            // keeps its earlier contents and is null on the first such click.
            PickerViewUtil.selectAirportPicker(getActivity(), mAirportName, tv_airport);
        } else {
            IntentUtil.startActivity(mContext, TmSelectByPlanMainActivity.class);
        }
    }

    @OnClick(R.id.iv_check)
    public void iv_check(View view) {

    }

    @OnClick(R.id.iv_button_switch)
    public void iv_button_switch(View view) {
        // Flips isOpenSwitch, swaps the switch image and shows or hides the insurance row, then
        // asks for a new price.
        if (isOpenSwitch) {
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
            isOpenSwitch = false;
            ll_insurance_value.setVisibility(View.GONE);
        } else {
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
            isOpenSwitch = true;
            ll_insurance_value.setVisibility(View.VISIBLE);

        }
        requestPrice();
    }

    /**
     * Fetches the init data only to build insuranceStr as name, " ￥ ", price; for example, name
     * Basic and price 30 give "Basic ￥ 30". The response itself is not stored.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        mTmModle.getTravelCarpoolInit(map).compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolInit c) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        insuranceStr = c.getInsuranceInfo().getName() + " ￥ " + c.getInsuranceInfo().getPrice();
                        tv_insurance_value.setText("" + insuranceStr);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }


    /**
     * Posts a save request whose fields are all literal strings; success and failure are only
     * logged.
     */
    private void submit() {
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("orderNumber", "拼单订单号");
        queryMap.put("pickUpOrDropOff", "1");
        queryMap.put("flightNo", "CA177");
        queryMap.put("depCity", "上海");
        queryMap.put("depAirport", "浦东国际机场");
        queryMap.put("depTerminal", "T1");
        queryMap.put("depAirportCode", "PVG");
        queryMap.put("arrCity", "墨尔本");
        queryMap.put("arrAirport", "墨尔本国际机场");
        queryMap.put("arrTerminal", "T2");
        queryMap.put("arrAirportCode", "MEL");
        queryMap.put("targetLongitude", "144.9589851");
        queryMap.put("targetLatitude", "-37.7963646");
        queryMap.put("targetAddress", "Grattan StreetParkville ,Melbourne, VIC 3010, Australia");

        queryMap.put("travelTime", "2017-09-28 07:18");
        queryMap.put("person", "1");
        queryMap.put("insuredPersonIds", "");
        queryMap.put("remark", "车内要整洁");
        queryMap.put("contactName", "王小明");
        queryMap.put("contactDefaultMobileCountryCode", "86");
        queryMap.put("contactDefaultMobile", "13800000001");
        queryMap.put("contactStandbyMobileCountryCode", "61");
        queryMap.put("contactStandbyMobile", "60000000");
        queryMap.put("isUseScore", "0");
        queryMap.put("isUseCoupon", "0");
        queryMap.put("couponNumber", "60000000");
        mTmModle.travelCarpoolSave(queryMap).compose(RxJavaUtil.<TravelCarpoolSave>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolSave>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolSave c) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Stores the init data in mTravelCarpoolInit and poolOrderInfo and fills the limit, agreement
     * and insurance texts. A person count of 3 shows 仅限3人, and a baggage count of 2 shows 最多2件. On
     * failure only a log line is written, leaving the field null so the next resume tries again.
     */
    public void travelCarpoolInit() {
        HashMap<String, String> map = new HashMap<>();
        mTmModle.getTravelCarpoolInit(map).compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolInit c) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        mTravelCarpoolInit = c;
                        poolOrderInfo = mTravelCarpoolInit.getPoolOrderInfo();
                        tv_pepole_number.setText("仅限" + mTravelCarpoolInit.getPerson() + "人");
                        tv_package_number.setText("最多" + mTravelCarpoolInit.getBaggage() + "件");
                        tv_agreementdesc.setText(mTravelCarpoolInit.getAgreementDesc());
                        tv_insurance_value.setText(c.getInsuranceInfo().getName() + " ￥ " + c.getInsuranceInfo().getPrice());
                        // Pool-order airports replace the shown texts only when non-empty, so
                        // blank values never clear a field.
                        if (poolOrderInfo != null) {
                            if (!TextUtils.isEmpty(poolOrderInfo.getDepAirport())) {
                                tv_airport.setText("" + poolOrderInfo.getDepAirport());
                            }
                            if (!TextUtils.isEmpty(poolOrderInfo.getArrAirport())) {
                                tv_destination.setText("" + poolOrderInfo.getArrAirport());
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
     * A destination result is accepted only with code 111, result 333 and data. Any result for 222
     * is read from SharedUtil under "PolicyHolder" rather than from the Intent. A price request
     * follows every result, including ones not matched here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == 333 && data != null) {
            mAddress = data.getStringExtra("Address");
            mLongitude = data.getStringExtra("Longitude");
            mLatitude = data.getStringExtra("Latitude");
            tv_destination.setText("" + mAddress);
        } else if (requestCode == 222) {
            mBean = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
            Log.e("####11111", "  i  =     " + mBean + "   " + this.getClass().getName());
            if (mBean != null) {
                mSelectList = mBean.getRows();
                Log.e("####11111", "  i  =     " + mSelectList);
                if (mSelectList != null && mSelectList.size() > 0) {
                    Log.e("####11111", "  i  =     " + mSelectList.size());
                    // Assumes at most four rows, one per label in tvList. Labels beyond the
                    // current selection keep whatever they showed before.
                    for (int i = 0; i < mSelectList.size(); i++) {
                        Log.e("####11111", "  i  = " + i + "    " + mSelectList.get(i).getName());
                        tvList.get(i).setVisibility(View.VISIBLE);
                        tvList.get(i).setText(mSelectList.get(i).getName());
                    }
                }
            }
            // Clears the stored selection so a later result for 222 does not reread it.
            SharedUtil.setObj("PolicyHolder", null);
        }
        requestPrice();
    }

    /**
     * Always refreshes arrAirportCode first, so even calls made before an address is chosen update
     * the code and then stop at the guard below.
     */
    private void requestPrice() {
        // Resolve the airport code from the selected airport name
        if (tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString())) {
            if (mAirportRows != null && mAirportRows.size() > 0) {
                String airportName = tv_airport.getText().toString();
                // The loop does not stop at the first match, so when names repeat (ignoring case)
                // the last matching row's code wins.
                for (int i = 0; i < mAirportRows.size(); i++) {
                    if (airportName.equalsIgnoreCase(mAirportRows.get(i).getAirport())) {
                        arrAirportCode = mAirportRows.get(i).getCode();
                    }
                }
            }
        }

        // Stays empty and is sent as an empty string.
        String insuredPersonIds = "";
        // Nothing is sent until the address screen has returned an address with both coordinates
        // and the init data has loaded.
        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)
                || mTravelCarpoolInit == null) {
            return;
        }
        Map<String, String> queryMap = new HashMap<>();
        // These three values are put in as they stand and may be null if the host never set them.
        queryMap.put("pickUpOrDropOff", pickUpOrDropOff);
        queryMap.put("arrAirportCode", arrAirportCode);
        queryMap.put("travelTime", travelTime);
        queryMap.put("targetLongitude", mLongitude);
        queryMap.put("targetLatitude", mLatitude);
        queryMap.put("targetAddress", mAddress);
        // The person count comes from the init data, which the guard above ensures is loaded.
        queryMap.put("person", mTravelCarpoolInit.getPerson());
        queryMap.put("insuredPersonIds", insuredPersonIds);
        queryMap.put("isUseScore", "0");
        queryMap.put("isUseCoupon", "0");
        // A successful response is not read here; failures are only logged.
        mTmModle.travelBusPricing(queryMap).compose(RxJavaUtil.<TmCarpoolPricingBean>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmCarpoolPricingBean>(mContext) {
                    @Override
                    public void onSucceed(TmCarpoolPricingBean c) {
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }
}
