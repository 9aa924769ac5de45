/*
 * Collects a pickup carpool booking (flight, destination, agreement tick and optional travel
 * insurance), prices it and hands off to a confirmation screen. Loading starts in onResume, which
 * fetches the init data until it succeeds and copies flight fields from its pool order. Each later
 * input change calls requestPrice again: a destination or insured-person picker result, a flight
 * result read from shared storage, or an agreement toggle. requestPrice keeps its last parameter
 * map in bundleMaps, and ll_bus_travel copies that map into the confirm screen's extras, so the
 * confirm screen gets whatever the last pricing attempt sent. Selected insured people live in
 * mSelectList, which ends with a null entry, so a list of size 1 holds nobody.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.AirportFlightQueryBean;
import com.tornetor.time.machine.passengers.bean.RecommendData;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolInit;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.tmactivity.GridViewAdapter;
import com.tornetor.time.machine.passengers.tmactivity.TmBusDestinationChoiceActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmGotCarpoolConfirmActivity;
import com.tornetor.time.machine.passengers.tmactivity.TmLuggageStandardActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 跟车 接机 的Fragment
 */
@SuppressLint("ValidFragment")
@RootLayout(R.layout.tm_add_mycarpool_receive_plan)
public class TmAddGotCarpoolReceiveFragment extends BaseFragment {

    private static final int INTERVAL_TIME = 5 * 1000; // milliseconds
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);

    /**
     * Insurance switch state. It starts off, matching show(false) in onCreate, and ll_bus_travel
     * checks the insured list against it.
     */
    boolean isOpenSwitch = false;
    /**
     * Agreement tick. ll_bus_travel refuses to continue while it is false.
     */
    boolean isCheck = false;
    @BindView(R.id.et_write_mesage)
    EditText et_write_mesage;
    /**
     * Holds the four tv_tbr views in order; onCreate fills it.
     */
    ArrayList<TextView> tvList = new ArrayList<>();
    @BindView(R.id.tv_tbr1)
    TextView tv_tbr1;
    @BindView(R.id.tv_tbr2)
    TextView tv_tbr2;
    @BindView(R.id.tv_tbr3)
    TextView tv_tbr3;
    @BindView(R.id.tv_tbr4)
    TextView tv_tbr4;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_insurance_value_line)
    ImageView ll_insurance_value_line;
    @BindView(R.id.ll_policyholder)
    LinearLayout ll_policyholder;
    @BindView(R.id.ll_policyholder_line)
    ImageView ll_policyholder_line;
    @BindView(R.id.ll_addpolicyholder)
    LinearLayout ll_addpolicyholder;
    @BindView(R.id.ll_send_address)
    LinearLayout ll_send_address;
    @BindView(R.id.ll_send_address_unsel)
    LinearLayout ll_send_address_unsel;
    @BindView(R.id.tv_package_notes)
    TextView tv_package_notes;

    GridViewAdapter mAdapter;

    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    private ScheduledExecutorService mScheduledExecutorService = null;

    private List<RecommendData> mDatas = new ArrayList<>();
    // 选定的人 集合
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList = new ArrayList<>();
    // 选定的人 id  用逗号 分割的
    StringBuffer mInsuredPersonIds = new StringBuffer();
    /**
     * Set only by travelCarpoolInit's success. While it is null, onResume asks again and
     * requestPrice stops before sending; ll_bus_travel and ll_policyholder both read from it.
     */
    TravelCarpoolInit mTravelCarpoolInit;
    /**
     * Pool order from the init data. ll_bus_travel passes it to the confirm screen under the
     * shared key receive_plane_object_jieji.
     */
    TravelCarpoolInit.PoolOrderInfo poolOrderInfo;
    /**
     * Only getData sets this.
     */
    public String insuranceStr;
    // 选择好目的地的返回
    String mAddress;
    /**
     * Longitude, latitude and address come from the destination picker result. requestPrice and
     * ll_bus_travel both need all three non-empty.
     */
    String mLongitude;
    String mLatitude;
    String mName;
    /**
     * Copy of mName, sent as the targetPlace pricing parameter.
     */
    public String targetPlace;

    /**
     * Last insured-person bean read from shared storage under PolicyHolder.
     */
    TmtravelInsuredPersonBean mBean;
    /**
     * Name-to-code table that requestPrice searches with the airport label. It starts empty.
     */
    ArrayList<TravelCarpoolInit.AirportRows> mAirportRows = new ArrayList<>();
    // 航班号
    public String flightNo;
    /**
     * Filled from the init's carpool travel time or from a flight query's arrival time. Pricing
     * and submitting both require it.
     */
    public String travelTime;
    /**
     * Filled from the init, the flight query or the mAirportRows lookup. Pricing and submitting
     * both require it.
     */
    public String arrAirportCode;
    public String depTerminal;
    public String arrTerminal;
    /**
     * 默认是1接机
     */
    public String pickUpOrDropOff;
    public String depAirport;
    public String depCity;
    public String arrCity;
    public String arrAirport;
    public String depAirportCode;
    private int oldPos, currentPos;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;
    @BindView(R.id.tv_agreementdesc)
    TextView tv_agreementdesc;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    @BindView(R.id.tv_airport2)
    TextView tv_airport2;
    @BindView(R.id.tv_airport3)
    TextView tv_airport3;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.tv_destination2)
    TextView tv_destination2;
    /**
     * 订单号
     */
    String orderNumber;

    /**
     * The system builds the fragment this way when it restores it, and hands the saved arguments
     * back.
     */
    public TmAddGotCarpoolReceiveFragment() {
        super();
    }

    public TmAddGotCarpoolReceiveFragment(Intent intent) {
        super();
        // The extras become the arguments, which onCreate reads ORDER_NUMBER from. A null intent or
        // one without extras leaves orderNumber null. travelCarpoolInit then sends that null as the
        // orderNumber parameter.
        if (intent != null && intent.getExtras() != null) {
            setArguments(intent.getExtras());
        }
    }

    @BindView(R.id.tv_pepole_number)
    TextView tv_pepole_number;
    @BindView(R.id.tv_package_number) // 行李
    TextView tv_package_number;

    public Map<String, String> bundleMaps;
    @AfterViews
    void onCreate() {
        // Without arguments, orderNumber stays null.
        orderNumber = getArguments() != null ? getArguments().getString("ORDER_NUMBER") : null;
        // requestPrice returns early while this is empty, so it must be set before any pricing
        // call.
        pickUpOrDropOff = "1";
        // Underlines the luggage notes and read links so they look clickable.
        tv_package_notes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_package_notes.getPaint().setAntiAlias(true);
        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_read.getPaint().setAntiAlias(true);

        tvList.add(tv_tbr1);
        tvList.add(tv_tbr2);
        tvList.add(tv_tbr3);
        tvList.add(tv_tbr4);

        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        // The pay bar stays hidden until a pricing call succeeds and showBottomLayout reveals it.
        ll_pay.setVisibility(View.GONE);
        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        // The insurance rows start hidden, matching isOpenSwitch false.
        ll_insurance_value.setVisibility(View.GONE);
        show(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rebuilds the insured-person grid from the selection the picker left under the PolicyHolder
     * key. A non-empty selection replaces mSelectList with the bean's row list plus a trailing
     * null. An absent or empty one keeps the current list, and an empty list still gets a single
     * null. Example: picking two people gives [A, B, null], size 3. The adapter is built once;
     * later calls hand it the list and refresh it.
     */
    private void notifyGridViewAdapter() {
        mBean = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        // Stores null under the key right after reading it, so the same selection is read only
        // once.
        SharedUtil.setObj("PolicyHolder", null);
        Log.e("####11111", "  i  =     " + mBean);
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        if (mBean != null && mBean.getRows().size() > 0) {
            mSelectList.clear();
            // The bean's row list itself becomes mSelectList, and the trailing null is added to
            // that list.
            mSelectList = mBean.getRows();
            mSelectList.add(null);
        }
        if (mSelectList.size() < 1) {
            mSelectList.add(null);
        }
        Log.e("####11111", " mSelectList i  =     " + mSelectList.size());
        if (mAdapter == null) {
            // The first listener opens the insured-person picker. The second runs when the
            // adapter's list changes.
            mAdapter = new GridViewAdapter(mContext, gridview, mSelectList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_policyholder(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Takes the adapter's current list so requestPrice builds ids from what the
                    // grid shows.
                    mSelectList = mAdapter.getmList();
                    // 选定的乘机人发生了变化
                    requestPrice();
                }
            });
            gridview.setAdapter(mAdapter);
        }
        mAdapter.setmList(mSelectList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Init is requested on every resume until one request succeeds.
        if (mTravelCarpoolInit == null)
            travelCarpoolInit();
        // A return from the page opened by tv_read skips repricing. The flag is then cleared, so
        // the next resume prices again.
        if (!isJumpToRead)
            requestPrice();
        isJumpToRead = false;
    }

    @OnClick(R.id.tv_read)
    public void tv_read(View view) {
        // Set before leaving, so the onResume that follows the return skips requestPrice.
        isJumpToRead = true;
        ConfigUtil.jumpToWebView2(mContext, 2);
    }

    /**
     * 行李
     */
    @OnClick(R.id.tv_package_number)
    public void tv_package_number(View view) {

    }

    /**
     * 进入拼车确认页
     */

    @OnClick(R.id.ll_bus_travel)
    public void ll_bus_travel(View view) {
        // The checks run in a fixed order, and the first failure shows its dialog and stops. The
        // order is: airport label, destination, agreement, insurance consistency, travel time,
        // then arrival airport code.
        if (!(tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString()))) {
            DialogUtil.commonDialog("接机机场未选择", mContext);
            return;
        }

        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("送达地未选择", mContext);
            return;
        }
        if (!isCheck) {
            DialogUtil.commonDialog("未同意用车协议和条款", mContext);
            return;
        }
        // mSelectList ends with a null entry, so size 1 or less means no insured person. Example:
        // with the switch on, [null] stops here and [A, null] passes.
        if (isOpenSwitch && (mSelectList == null || mSelectList.size() <= 1)) {
            DialogUtil.commonDialog("您的出行险尚未选择投保人", mContext);
            return;
        }
        // With the switch off, any chosen person (size above 1) blocks continuing.
        if (!isOpenSwitch) {
            if (mSelectList != null && mSelectList.size() > 1) {
                DialogUtil.commonDialog("请勾选保险安全选项", mContext);
                return;
            }
        }
        if (TextUtils.isEmpty(travelTime)) {
            DialogUtil.commonDialog("航班时间不能为空", mContext);
            return;
        }
        if (TextUtils.isEmpty(arrAirportCode)) {
            DialogUtil.commonDialog("航班编号不能为空", mContext);
            return;
        }
        Intent intent = new Intent(mContext, TmGotCarpoolConfirmActivity.class);
        // bundleMaps is assigned before the pricing request returns, so it holds the last
        // attempt's parameters even when that attempt failed.
        if (bundleMaps != null) {
            for (String key : bundleMaps.keySet()) {
                intent.putExtra(key, bundleMaps.get(key));
                Log.e("### bundleMaps ### ", key + " = " + bundleMaps.get(key) + "   ");
            }
        }
        // A price is present only after a pricing call has succeeded.
        if (mTmCarpoolPricingBean != null)
            intent.putExtra("price", mTmCarpoolPricingBean.getPrice());
        if (et_write_mesage != null && et_write_mesage.getText() != null && !TextUtils.isEmpty(et_write_mesage.getText().toString()))
            intent.putExtra("et_write_message", et_write_mesage.getText().toString());
        // The flight and pool order objects go through shared storage instead of extras.
        // receive_plane_object is the same key onActivityResult reads for request 555.
        SharedUtil.setObj("receive_plane_object", mAirportFlightQueryBean);
        SharedUtil.setObj("receive_plane_object_jieji", poolOrderInfo);
        intent.putExtra("baggage", mTravelCarpoolInit.getBaggage());
        intent.putExtra("isAddCrapool", true);
        // Concatenation sends a null orderNumber as the text "null".
        intent.putExtra("ORDER_NUMBER", orderNumber + "");
        // Started through the host activity with request 444; onActivityResult finishes the
        // activity when 444 comes back with result 444.
        IntentUtil.startActivityForResult(getActivity(), intent, 444);

    }

    /**
     * 目的地
     */
    @OnClick(R.id.ll_send_address)
    public void ll_send_address(View view) {
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // under 111. Only result code 333 is applied there.
        IntentUtil.startActivityForResult(this, new Intent(mContext, TmBusDestinationChoiceActivity.class), 111);
    }

    /**
     * 投保人
     */
    @OnClick(R.id.ll_policyholder)
    public void ll_policyholder(View view) {
        // Refreshes selectedPersonNumber from the label before opening the picker.
        caclutePerNum();
        // The picker opens only when the people label has text.
        if (tv_pepole_number != null && tv_pepole_number.getText() != null && !TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            Intent intent = new Intent(mContext, TmPolicyholderActivity.class);
            // The init's seat limit, the bare number.
            intent.putExtra("personNumber", mTravelCarpoolInit.getPerson());
            IntentUtil.startActivityForResult(this, intent, 222);
        }
    }

    /**
     * Parses the people label into selectedPersonNumber. An empty label leaves it unchanged, and
     * text that is not a bare integer falls back to 1. Example: after init sets the label to 仅限3人,
     * parseInt throws and the value becomes 1.
     */
    private void caclutePerNum() {
        if (tv_pepole_number != null && tv_pepole_number.getText() != null && !TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            try {
                selectedPersonNumber = Integer.parseInt(tv_pepole_number.getText().toString());
            } catch (Exception e) {
                selectedPersonNumber = 1;
                e.printStackTrace();
            }
        }
    }

    /**
     * 添加投保人
     */
    @OnClick(R.id.iv_add)
    public void iv_add(View view) {
        // Started without a request code, so nothing returns to onActivityResult under 222 from
        // here.
        IntentUtil.startActivity(mContext, TmPolicyholderActivity.class);
    }

    /**
     * 选择航班
     */
    @OnClick(R.id.ll_receive_plane)
    public void ll_receive_plane(View view) {
    }

    /**
     * check 用车协议
     */
    @OnClick(R.id.iv_check)
    public void iv_check(View view) {
        // Flips the agreement flag. requestPrice includes insured ids only while this flag is
        // set, so toggling it reprices.
        if (!isCheck) {
            isCheck = true;
        } else {
            isCheck = false;
        }
        requestPrice();
    }

    boolean isJumpToRead = false;
    /**
     * switch
     */
    @OnClick(R.id.iv_button_switch)
    public void iv_button_switch(View view) {
        // Toggles the insurance section without repricing. Turning it off hides the rows but
        // leaves mSelectList as it is, and ll_bus_travel then rejects the list while it holds
        // anyone.
        if (isOpenSwitch) {
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
            isOpenSwitch = false;
            ll_insurance_value.setVisibility(View.GONE);
            show(false);
        } else {
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
            isOpenSwitch = true;
            ll_insurance_value.setVisibility(View.VISIBLE);
            show(true);
        }
    }

    /**
     * 获取初始保险信息
     */
    private void getData() {
        // Requests the init data with no parameters and uses it only to refresh the insurance
        // label. A failure is only logged.
        HashMap<String, String> param = new HashMap<>();
        mTmModle.getTravelCarpoolInit(param)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolInit mTmGetCountryPhoneCodeBean) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // Example: name X and price 10 give "X ￥ 10".
                        insuranceStr = mTmGetCountryPhoneCodeBean.getInsuranceInfo().getName() + " ￥ " + mTmGetCountryPhoneCodeBean.getInsuranceInfo().getPrice();
                        tv_insurance_value.setText("" + insuranceStr);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");

                    }
                });
    }

    /**
     * Builds a save request entirely from literal values, none read from the form or fields, and
     * only logs the outcome.
     */
    private void submit() {
        Map<String, String> param = new HashMap<>();
        param.put("orderNumber", "拼单订单号");
        param.put("pickUpOrDropOff", "1");
        param.put("flightNo", "CA177");
        param.put("depCity", "上海");
        param.put("depAirport", "浦东国际机场");
        param.put("depTerminal", "T1");
        param.put("depAirportCode", "PVG");
        param.put("arrCity", "墨尔本");
        param.put("arrAirport", "墨尔本国际机场");
        param.put("arrTerminal", "T2");
        param.put("arrAirportCode", "MEL");
        param.put("targetLongitude", "144.9589851");
        param.put("targetLatitude", "-37.7963646");
        param.put("targetAddress", "Grattan StreetParkville ,Melbourne, VIC 3010, Australia");
        param.put("travelTime", "2017-09-28 07:18");
        param.put("person", "1");
        param.put("insuredPersonIds", "");
        param.put("remark", "车内要整洁");
        param.put("contactName", "测试用户");
        param.put("contactDefaultMobileCountryCode", "86");
        param.put("contactDefaultMobile", "13900000000");
        param.put("contactStandbyMobileCountryCode", "61");
        param.put("contactStandbyMobile", "20000000");
        param.put("isUseScore", "0");
        param.put("isUseCoupon", "0");
        param.put("couponNumber", "20000000");

        mTmModle.travelCarpoolSave(param).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TravelCarpoolSave>(mContext) {
            @Override
            public void onSucceed(TravelCarpoolSave mTmGetCountryPhoneCodeBean) {
                Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
            }

            @Override
            public void onFailed(RxException e) {
                Log.e("###", " accountLogin  onFailed ");

            }
        });
    }

    public void travelCarpoolInit() {
        Map<String, String> param = new HashMap<>();
        // orderNumber goes in as it is, null included.
        param.put("orderNumber", orderNumber);
        mTmModle.getTravelCarpoolInit(param).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
            @Override
            public void onSucceed(TravelCarpoolInit mTmGetCountryPhoneCodeBean) {
                Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                // Storing this is what stops onResume from requesting init again.
                mTravelCarpoolInit = mTmGetCountryPhoneCodeBean;
                poolOrderInfo = mTravelCarpoolInit.getPoolOrderInfo();
                // Example: person 3 and baggage 2 give 仅限3人 and 最多2件.
                tv_pepole_number.setText("仅限" + mTravelCarpoolInit.getPerson() + "人");
                tv_package_number.setText("最多" + mTravelCarpoolInit.getBaggage() + "件");
                tv_agreementdesc.setText(mTravelCarpoolInit.getAgreementDesc());
                tv_insurance_value.setText(mTmGetCountryPhoneCodeBean.getInsuranceInfo().getName() + " ￥ " + mTmGetCountryPhoneCodeBean.getInsuranceInfo().getPrice());
                // The flight labels are filled only when the departure airport is non-empty. The
                // flight fields below are copied whenever poolOrderInfo exists.
                if (poolOrderInfo != null) {
                    if (!TextUtils.isEmpty(poolOrderInfo.getDepAirport())) {
                        tv_airport.setText("" + poolOrderInfo.getDepAirport());
                        tv_airport2.setText("" + poolOrderInfo.getFlightNo() + " " + poolOrderInfo.getDepCity() + "-" + poolOrderInfo.getArrCity());
                        tv_airport3.setText("" + poolOrderInfo.getTravelTimeString());
                    }
                    if (!TextUtils.isEmpty(poolOrderInfo.getArrAirport())) {

                    }
                    // travelTime comes from the carpool travel time, not from the time string
                    // shown in tv_airport3.
                    travelTime = poolOrderInfo.getCarpoolTravelTime();
                    arrAirportCode = poolOrderInfo.getArrAirportCode();
                    depTerminal = poolOrderInfo.getDepTerminal();
                    arrTerminal = poolOrderInfo.getArrTerminal();
                    depAirport = poolOrderInfo.getDepAirport();
                    flightNo = poolOrderInfo.getFlightNo();
                    depCity = poolOrderInfo.getDepCity();
                    depAirportCode = poolOrderInfo.getDepAirportCode();
                    arrCity = poolOrderInfo.getArrCity();
                    arrAirport = poolOrderInfo.getArrAirport();
                }
            }

            @Override
            public void onFailed(RxException e) {
                // Only logged. mTravelCarpoolInit stays null, so the next onResume asks again.
                Log.e("###", " accountLogin  onFailed ");

            }
        });
    }

    /**
     * Written by caclutePerNum; it defaults to 0 until then.
     */
    int selectedPersonNumber ;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 is the destination picker and needs result 333. 222 is the insured-person picker,
        // 555 is a flight query read from shared storage, and 444 is the confirm screen.
        if (requestCode == 111 && resultCode == 333) {
            if (data != null) {
                mAddress = data.getStringExtra("Address");
                mLongitude = data.getStringExtra("Longitude");
                mLatitude = data.getStringExtra("Latitude");
                mName = data.getStringExtra("Name");
                targetPlace = mName;
                tv_destination.setText("" + mName);
                tv_destination2.setText("" + mAddress);
                // Swaps the empty destination placeholder for the filled destination row.
                ll_send_address_unsel.setVisibility(View.GONE);
                ll_send_address.setVisibility(View.VISIBLE);
                requestPrice();
            }
        } else if (requestCode == 222) {
            // 222 is handled whatever the result code. If the stored bean is null or empty, the
            // current list is kept and prices again.
            notifyGridViewAdapter();
            requestPrice();
        } else if (requestCode == 555) {
            // 555 is handled whatever the result code, and only the first row of the query is
            // used.
            mAirportFlightQueryBean = SharedUtil.getObj("receive_plane_object", AirportFlightQueryBean.class);
            SharedUtil.setObj("receive_plane_object", null);
            if (mAirportFlightQueryBean != null && mAirportFlightQueryBean.getRows() != null && mAirportFlightQueryBean.getRows().size() > 0) {
                // For a pickup, the label shows the flight's arrival airport.
                tv_airport.setText(mAirportFlightQueryBean.getRows().get(0).getArrAirport());
                arrAirportCode = mAirportFlightQueryBean.getRows().get(0).getArrAirportCode();
                travelTime = mAirportFlightQueryBean.getRows().get(0).getArrTime();
                flightNo = mAirportFlightQueryBean.getRows().get(0).getFlightNo();
                depCity = mAirportFlightQueryBean.getRows().get(0).getDepCity();
                depAirport = mAirportFlightQueryBean.getRows().get(0).getDepAirport();
                depTerminal = mAirportFlightQueryBean.getRows().get(0).getDepTerminal();
                depAirportCode = mAirportFlightQueryBean.getRows().get(0).getDepAirportCode();
                arrCity = mAirportFlightQueryBean.getRows().get(0).getArrCity();
                arrAirport = mAirportFlightQueryBean.getRows().get(0).getArrAirport();
                arrTerminal = mAirportFlightQueryBean.getRows().get(0).getArrTerminal();
            }
            requestPrice();
        } else if (requestCode == 444 && resultCode == 444) {
            // A 444 result from the confirm screen closes the host activity.
            getActivity().finish();
        }

    }

    List<String> mAirportName;

    AirportFlightQueryBean mAirportFlightQueryBean;
    TmCarpoolPricingBean mTmCarpoolPricingBean; // 下单所用的的保存

    /**
     * Rebuilds the insured ids first. It then sends a pricing request only when pickup mode,
     * destination coordinates and address, arrival airport code, travel time and init are all
     * present. If any is missing it returns silently, leaving the previous price and bundleMaps
     * unchanged.
     */
    private void requestPrice() {
        // Cleared first so that ids do not pile up across calls.
        mInsuredPersonIds.setLength(0);
        if (tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString())) {

            // The comparison ignores case, and the last matching row wins.
            if (mAirportRows != null && mAirportRows.size() > 0) {
                String airportName = tv_airport.getText().toString();
                for (int i = 0; i < mAirportRows.size(); i++) {
                    Log.e("###", "##### airportName = " + airportName + "    " + mAirportRows.get(i).getAirport());
                    if (airportName.equalsIgnoreCase(mAirportRows.get(i).getAirport())) {
                        arrAirportCode = mAirportRows.get(i).getCode();
                    }
                }
            }
        }


        // Ids are joined with commas in list order, and null entries are skipped. Example: [A with
        // id 7, B with id 9, null] gives 7,9.
        if (isCheck) {

            if (mSelectList != null && mSelectList.size() > 0) {
                for (int i = 0; i < mSelectList.size(); i++) {
                    TmtravelInsuredPersonBean.Row mSelectBean = mSelectList.get(i);
                    if (mSelectBean != null) {
                        if (i == 0)
                            mInsuredPersonIds.append(mSelectBean.getInsuredPersonId());
                        else
                            mInsuredPersonIds.append("," + mSelectBean.getInsuredPersonId());
                    }

                }
            }
        } else {
            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }
        Log.e("###", "##### arrAirportCode = " + arrAirportCode + "   travelTime  " + travelTime);

        if (TextUtils.isEmpty(pickUpOrDropOff)) {
            return;
        }
        if (TextUtils.isEmpty(mLongitude)) {
            return;
        }
        if (TextUtils.isEmpty(mLatitude)) {
            return;
        }
        if (TextUtils.isEmpty(mAddress)) {
            return;
        }
        if (TextUtils.isEmpty(arrAirportCode)) {
            return;
        }
        if (TextUtils.isEmpty(travelTime)) {
            return;
        }

        // Guarded because the person count is read from init below.
        if (mTravelCarpoolInit == null)
            return;

        Map<String, String> param = new HashMap<>();
        param.put("pickUpOrDropOff", pickUpOrDropOff);
        param.put("flightNo", flightNo);
        param.put("depCity", depCity);
        param.put("depAirport", depAirport);
        param.put("depTerminal", depTerminal);
        param.put("depAirportCode", depAirportCode);
        param.put("arrCity", arrCity);
        param.put("arrAirport", arrAirport);
        param.put("arrTerminal", arrTerminal);
        param.put("targetPlace", targetPlace);
        param.put("arrAirportCode", arrAirportCode);
        param.put("travelTime", travelTime);
        param.put("targetLongitude", mLongitude);
        param.put("targetLatitude", mLatitude);
        param.put("targetAddress", mAddress);
        // This is the init's seat limit, not selectedPersonNumber.
        param.put("person", mTravelCarpoolInit.getPerson());
        param.put("insuredPersonIds", mInsuredPersonIds.toString());
        param.put("isUseScore", "0");
        param.put("isUseCoupon", "0");
        // Saved before the call, so ll_bus_travel uses these parameters even if the call fails.
        bundleMaps = param;
        mTmModle.travelCarpoolPricing(param).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxNPNtSingleObserver<TmCarpoolPricingBean>(mContext) {
            @Override
            public void onSucceed(TmCarpoolPricingBean mTmGetCountryPhoneCodeBean) {
                // Kept so that ll_bus_travel can pass the price on.
                mTmCarpoolPricingBean = mTmGetCountryPhoneCodeBean;
                tv_price.setText("￥" + mTmGetCountryPhoneCodeBean.getPrice());
                // Once revealed, the pay bar stays visible; only onCreate hides it.
                showBottomLayout();
            }

            @Override
            public void onFailed(RxException e) {
                Log.e("###", " accountLogin  onFailed ");

            }
        });
    }


    @OnClick(R.id.tv_tbr1)
    public void tv_tbr1(View view) {
        tv_tbr1.setVisibility(View.GONE);
        // List.remove(Object) drops the first entry equal to the view's tag. The price is not
        // recomputed here.
        mSelectList.remove(tv_tbr1.getTag());
    }

    @OnClick(R.id.tv_tbr2)
    public void tv_tbr2(View view) {
        tv_tbr2.setVisibility(View.GONE);
        mSelectList.remove(tv_tbr2.getTag());
    }

    @OnClick(R.id.tv_tbr3)
    public void tv_tbr3(View view) {
        tv_tbr3.setVisibility(View.GONE);
        mSelectList.remove(tv_tbr3.getTag());
    }

    @OnClick(R.id.tv_tbr4)
    public void tv_tbr4(View view) {
        tv_tbr4.setVisibility(View.GONE);
        mSelectList.remove(tv_tbr4.getTag());
    }

    @OnClick(R.id.tv_package_notes)
    public void tv_package_notes(View view) {
        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }


    @OnClick(R.id.ll_send_address_unsel)
    public void ll_send_address_unsel(View view) {
        ll_send_address(view);
    }

    private void showBottomLayout() {
        ll_pay.setVisibility(View.VISIBLE);
    }


    /**
     * Shows or hides the policyholder and insurance rows, their divider lines and the
     * add-policyholder row together.
     */
    private void show(boolean isOpen) {
        if (isOpen) {
            ll_policyholder_line.setVisibility(View.VISIBLE);
            ll_insurance_value_line.setVisibility(View.VISIBLE);
            ll_policyholder.setVisibility(View.VISIBLE);
            ll_insurance_value.setVisibility(View.VISIBLE);

            ll_addpolicyholder.setVisibility(View.VISIBLE);
        } else {
            ll_policyholder_line.setVisibility(View.GONE);
            ll_insurance_value_line.setVisibility(View.GONE);
            ll_policyholder.setVisibility(View.GONE);
            ll_insurance_value.setVisibility(View.GONE);
            ll_addpolicyholder.setVisibility(View.GONE);

        }
    }

}
