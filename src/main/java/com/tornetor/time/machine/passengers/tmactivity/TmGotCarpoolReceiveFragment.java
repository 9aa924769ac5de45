/*
 * Drives the airport-pickup carpool form: the user picks a flight, a destination and optionally
 * insured persons, and most input changes trigger a price request whose accepted parameters are
 * then forwarded to a confirmation page. Pickers are opened with request codes, and their results
 * arrive in onActivityResult, some through Intent extras and others through SharedUtil keys that
 * are read once and then cleared. requestPrice is the hub: it gathers the flight fields, the
 * destination, the init seat count and the insured ids, sends the request only when all required
 * values are present, and drops replies from superseded requests. The init response must arrive
 * before any price can be requested, and a successful price reveals the pay bar whose button is
 * guarded by ll_bus_travel's checks.
 */
package com.tornetor.time.machine.passengers.tmactivity;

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
 * Tm - 接机拼车页面
 */
@RootLayout(R.layout.tm_carpool_receive_plan)
@SuppressLint("ValidFragment")
public class TmGotCarpoolReceiveFragment extends BaseFragment {

    /**
     * Shared model from ModelManager that supplies every network call here: init, pricing and
     * save.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);

    @BindView(R.id.ll_landing_airport)
    LinearLayout ll_receive_plane;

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


    @BindView(R.id.tv_package_number)
    TextView tv_package_number;
    @BindView(R.id.tv_pepole_number)
    TextView tv_pepole_number;
    @BindView(R.id.tv_agreementdesc)
    TextView tv_agreementdesc;
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;
    @BindView(R.id.tv_package_notes)
    TextView tv_package_notes;


    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    /**
     * Insurance label built in getData as name, " ￥ ", price; for example a name X with price 10
     * gives "X ￥ 10".
     */
    public String insuranceStr;
    @BindView(R.id.ll_policyholder)
    LinearLayout ll_policyholder;


    /**
     * Stays null until travelCarpoolInit succeeds; requestPrice sends nothing while it is null,
     * and onResume asks for it again each time it is still null.
     */
    TravelCarpoolInit mTravelCarpoolInit;
    TravelCarpoolInit.PoolOrderInfo poolOrderInfo;
    @BindView(R.id.ll_policyholder_line)
    ImageView ll_policyholder_line;
    @BindView(R.id.ll_insurance_value_line)
    ImageView ll_insurance_value_line;
    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;

    @BindView(R.id.ll_addpolicyholder)
    LinearLayout ll_addpolicyholder;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    @BindView(R.id.et_write_mesage)
    EditText et_write_mesage;
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.tv_airport2)
    TextView tv_airport2;
    @BindView(R.id.tv_airport3)
    TextView tv_airport3;
    @BindView(R.id.tv_destination2)
    TextView tv_destination2;
    TmtravelInsuredPersonBean mBean;


    GridViewAdapter mAdapter;

    /**
     * Insurance switch state, toggled by iv_button_switch; ll_bus_travel uses it to require
     * selected insured persons when on and to forbid them when off.
     */
    boolean isOpenSwitch = false;
    /**
     * Agreement checkbox state; ll_bus_travel requires it, and in requestPrice it is the only
     * condition under which insured person ids are sent.
     */
    boolean isCheck = false;
    ArrayList<TextView> tvList = new ArrayList<>();
    private final static int INTERVAL_TIME = 5 * 1000;

    private int oldPos;
    private int currentPos;

    private ScheduledExecutorService mScheduledExecutorService = null;
    private List<RecommendData> mDatas = new ArrayList<>();
    /**
     * Destination from TmBusDestinationChoiceActivity, copied from the result extras for request
     * 111; address, longitude and latitude must all be non-empty before a price is requested or
     * the order can continue.
     */
    String mAddress;
    String mName;
    String mLongitude;
    String mLatitude;


    /**
     * Set to the destination name and sent as targetPlace in the price request.
     */
    String targetPlace;
    /**
     * Trip type sent to pricing; onCreate fixes it at "1", which the save request's field note
     * marks as airport pickup.
     */
    public String pickUpOrDropOff;
    /**
     * These flight details are copied from the first row of the flight query result for request
     * 555 and sent unchanged in the price request; requestPrice's airport lookup can also
     * overwrite arrAirportCode.
     */
    public String flightNo;
    public String depCity;
    public String depAirport;
    public String depTerminal;
    public String depAirportCode;
    public String arrCity;
    public String arrAirport;
    public String arrTerminal;
    public String arrAirportCode;
    public String travelTime;
    /**
     * Written only by caclutePerNum.
     */
    int selectedPersonNumber;
    // 已选投保人
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList = new ArrayList<>();
    /**
     * Cleared at the start of each requestPrice and rebuilt as the comma-joined insured person
     * ids.
     */
    StringBuffer mInsuredPersonIds = new StringBuffer();

    // 航班信息
    AirportFlightQueryBean mAirportFlightQueryBean;

    /**
     * Searched by requestPrice: a row whose airport equals the displayed airport name, ignoring
     * case, supplies arrAirportCode.
     */
    ArrayList<TravelCarpoolInit.AirportRows> mAirportRows = new ArrayList<>();

    /**
     * Last accepted pricing response; its price is forwarded to the confirm page.
     */
    TmCarpoolPricingBean mTmCarpoolPricingBean;

    // 已保存的请求参数
    public Map<String, String> bundleMaps;
    // 最近一次发出的计价请求参数
    private Map<String, String> mLatestPricingParams;
    List<String> mAirportName;
    @BindView(R.id.ll_send_address_unsel)
    LinearLayout ll_send_address_unsel;
    @BindView(R.id.ll_receive_plane_unsel)
    LinearLayout ll_receive_plane_unsel;
    @BindView(R.id.ll_send_address)
    LinearLayout ll_send_address;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_note)
    TextView tv_price_note;

    /**
     * Runs once the views are bound: underlines the two link labels, collects the tbr labels, and
     * starts with the insurance rows hidden and the pay bar hidden, which appears only after a
     * price arrives; then loads the insurance label.
     */
    @AfterViews
    void onCreate() {

        pickUpOrDropOff = "1";

        tv_package_notes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_package_notes.getPaint().setAntiAlias(true);//抗锯齿

        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_read.getPaint().setAntiAlias(true);//抗锯齿

        tvList.add(tv_tbr1);
        tvList.add(tv_tbr2);
        tvList.add(tv_tbr3);
        tvList.add(tv_tbr4);

        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        ll_pay.setVisibility(View.GONE);

        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        ll_insurance_value.setVisibility(View.GONE);
        show(false);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The init result carries the seat count that pricing needs, so it is fetched again while
        // missing. A pending init does not reprice by itself when it lands, and the requestPrice
        // call here returns without a request while init or any trip field is absent.
        if (mTravelCarpoolInit == null)
            travelCarpoolInit();
        requestPrice();

    }

    /**
     * Pulls the insured-person selection handed back by the policyholder screen and pushes it into
     * the grid, creating the adapter on first use.
     */
    private void notifyGridViewAdapter() {

        // The key is cleared right after reading, so each hand-off is consumed once and a later
        // call sees null.
        mBean = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        SharedUtil.setObj("PolicyHolder", null);
        Log.e("####11111", "  i  =     " + mBean);


        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }

        // A non-empty selection replaces the list outright and gets a null appended as its last
        // entry; for example rows A and B become [A, B, null], size 3. Without new rows the
        // previous list is kept.
        if (mBean != null && mBean.getRows().size() > 0) {
            mSelectList.clear();
            mSelectList = mBean.getRows();
            mSelectList.add(null);
        }

        // Keeps at least the single null entry, so an empty selection shows as [null]; this is why
        // ll_bus_travel treats a size of 1 or less as no insured person.
        if (mSelectList.size() < 1) {
            mSelectList.add(null);
        }
        Log.e("####11111", " mSelectList i  =     " + mSelectList.size());
        // The adapter is created only once. Its first listener opens the policyholder picker, and
        // the second copies the adapter's current list back and reprices. Later calls only swap in
        // the new list.
        if (mAdapter == null) {
            mAdapter = new GridViewAdapter(mContext, gridview, mSelectList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_policyholder(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectList = mAdapter.getmList();
                    requestPrice();
                }
            });
            gridview.setAdapter(mAdapter);
        }
        mAdapter.setmList(mSelectList);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Calls the same init endpoint as travelCarpoolInit but only uses the insurance name and price
     * for the label; the init object itself is not kept here.
     */
    private void getData() {

        HashMap<String, String> params = new HashMap<>();

        mTmModle.getTravelCarpoolInit(params)
                .compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {

                    @Override
                    public void onSucceed(TravelCarpoolInit init) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        insuranceStr = init.getInsuranceInfo().getName() + " ￥ " + init.getInsuranceInfo().getPrice();
                        tv_insurance_value.setText(insuranceStr);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Posts a save request built entirely from fixed literal values, none taken from the
     * fragment's fields, and only logs success or failure.
     */
    private void submit() {

        Map<String, String> params = new HashMap<>();

        params.put("orderNumber", "拼单订单号");//拼单订单号

        params.put("pickUpOrDropOff", "1");//上车上车类型(1:接机2：送机) 可选

        params.put("flightNo", "CA177");//航班号 可选
        params.put("depCity", "上海");//出发城市 可选
        params.put("depAirport", "浦东国际机场");//出发机场 可选
        params.put("depTerminal", "T1");//出发航站楼名称 可选

        params.put("depAirportCode", "PVG");//出发机场三字码 可选
        params.put("arrCity", "墨尔本");//到达城市 可选
        params.put("arrAirport", "墨尔本国际机场");//到达机场 可选
        params.put("arrTerminal", "T2");//到达航站楼名称 可选

        params.put("arrAirportCode", "MEL");//到达机场三字码 可选
        params.put("targetLongitude", "144.9589851");//经度
        params.put("targetLatitude", "-37.7963646");//纬度
        params.put("targetAddress", "Grattan StreetParkville ,Melbourne, VIC 3010, Australia");//要去的地址

        params.put("travelTime", "2017-09-28 07:18");//出行时间 y-m-d h:mm
        params.put("person", "1");//搭乘人数 可选
        params.put("insuredPersonIds", "");//被保险人ID  逗号拼接

        params.put("remark", "车内要整洁");
        params.put("contactName", "张三");
        params.put("contactDefaultMobileCountryCode", "86");
        params.put("contactDefaultMobile", "13800000001");
        params.put("contactStandbyMobileCountryCode", "61");
        params.put("contactStandbyMobile", "12345678");

        params.put("isUseScore", "0");//是否使用积分 否:0,是:1
        params.put("isUseCoupon", "0");//是否使用优惠券 否:0,是:1
        params.put("couponNumber", "12345678");

        mTmModle.travelCarpoolSave(params)
                .compose(RxJavaUtil.<TravelCarpoolSave>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolSave>(mContext) {

                    @Override
                    public void onSucceed(TravelCarpoolSave mTravelCarpoolSave) {

                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }


                });

    }


    /**
     * Fetches the carpool init, stores it, and fills the seat limit, baggage limit, agreement text
     * and insurance label; for example a person value of 4 and a baggage value of 2 show as 仅限4人
     * and 最多2件. A non-empty arrival airport from the pool order info also fills tv_airport, which
     * lets requestPrice's airport lookup run.
     */
    public void travelCarpoolInit() {

        HashMap<String, String> params = new HashMap<>();

        mTmModle.getTravelCarpoolInit(params)
                .compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {

                    @Override
                    public void onSucceed(TravelCarpoolInit mTravelCarpoolInit) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // The parameter shadows the field, so the outer instance is named
                        // explicitly for the assignment.
                        TmGotCarpoolReceiveFragment.this.mTravelCarpoolInit = mTravelCarpoolInit;
                        poolOrderInfo = TmGotCarpoolReceiveFragment.this.mTravelCarpoolInit.getPoolOrderInfo();
                        tv_pepole_number.setText(String.format("仅限%s人", TmGotCarpoolReceiveFragment.this.mTravelCarpoolInit.getPerson()));
                        tv_package_number.setText(String.format("最多%s件", TmGotCarpoolReceiveFragment.this.mTravelCarpoolInit.getBaggage()));
                        tv_agreementdesc.setText(TmGotCarpoolReceiveFragment.this.mTravelCarpoolInit.getAgreementDesc());
                        tv_insurance_value.setText(String.format("%s ￥ %s", mTravelCarpoolInit.getInsuranceInfo().getName(), mTravelCarpoolInit.getInsuranceInfo().getPrice()));
                        if (poolOrderInfo != null && !TextUtils.isEmpty(poolOrderInfo.getArrAirport())) {
                            tv_airport.setText(poolOrderInfo.getArrAirport());
                        }

                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }


                });

    }


    /**
     * Branches on the request code used when each screen was opened: 111 destination, 222 insured
     * persons, 555 flight, 444 confirm page. Each picker result reprices, so the shown fare
     * follows the new inputs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The destination is accepted only when the picker returns result code 333 with data; any
        // other result keeps the previous destination and sends no price request.
        if (requestCode == 111 && resultCode == 333 && data != null) {
            mAddress = data.getStringExtra("Address");
            mLongitude = data.getStringExtra("Longitude");
            mLatitude = data.getStringExtra("Latitude");
            mName = data.getStringExtra("Name");
            targetPlace = mName;
            tv_destination.setText(mName);
            tv_destination2.setText(mAddress);
            ll_send_address_unsel.setVisibility(View.GONE);
            ll_send_address.setVisibility(View.VISIBLE);
            requestPrice();

        } else if (requestCode == 222) {
            // Request 222 is handled whatever the result code, because the selection travels
            // through SharedUtil and not through the Intent.
            notifyGridViewAdapter();
            requestPrice();
        } else if (requestCode == 555) {
            // The flight picker also returns through SharedUtil, and the key is cleared after
            // reading. Only the first row is used; an empty or missing result keeps the earlier
            // flight but still reprices.
            mAirportFlightQueryBean = SharedUtil.getObj("receive_plane_object", AirportFlightQueryBean.class);
            SharedUtil.setObj("receive_plane_object", null);
            if (mAirportFlightQueryBean != null && mAirportFlightQueryBean.getRows() != null && mAirportFlightQueryBean.getRows().size() > 0) {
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

                tv_airport.setText(arrAirport);
                tv_airport2.setText(flightNo + " " + depCity + " - " + arrCity);
                tv_airport3.setText(mAirportFlightQueryBean.getRows().get(0).getDateTimeDesc());
                ll_receive_plane_unsel.setVisibility(View.GONE);
                ll_receive_plane.setVisibility(View.VISIBLE);
            }
            requestPrice();
        } else if (requestCode == 444 && resultCode == 444) {
            // Result 444 from the confirm page closes the host activity.
            getActivity().finish();
        }
    }


    /**
     * Builds the price request from the current form state and applies the reply, ignoring replies
     * to requests that a newer call has replaced.
     */
    private void requestPrice() {
        mInsuredPersonIds.setLength(0);
        // When airport rows exist, the displayed airport name is compared with each row, ignoring
        // case; the last matching row wins and replaces arrAirportCode.
        if ((tv_airport != null) && (tv_airport.getText() != null) && !TextUtils.isEmpty(tv_airport.getText().toString()) && mAirportRows != null && mAirportRows.size() > 0) {
            String airportName = tv_airport.getText().toString();
            for (int i = 0; i < mAirportRows.size(); i++) {
                Log.e("###", "##### airportName = " + airportName + "    " + mAirportRows.get(i).getAirport());
                if (airportName.equalsIgnoreCase(mAirportRows.get(i).getAirport())) {
                    arrAirportCode = mAirportRows.get(i).getCode();
                }
            }
        }

        // Insured ids are sent only when the agreement is checked, and null entries such as the
        // trailing one are skipped; for example [A(id 7), B(id 9), null] gives "7,9".
        if (isCheck && mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                TmtravelInsuredPersonBean.Row row = mSelectList.get(i);
                if (row != null) {
                    if (i == 0) {
                        mInsuredPersonIds.append(row.getInsuredPersonId());
                    } else {
                        mInsuredPersonIds.append("," + row.getInsuredPersonId());
                    }
                }
            }
        } else {
            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }

        Log.e("###", "##### arrAirportCode = " + arrAirportCode + "   travelTime  " + travelTime);
        // All of these must be present. Otherwise no request is sent, and the previous price,
        // bundleMaps and pay bar stay as they were.
        if (!TextUtils.isEmpty(pickUpOrDropOff) && !TextUtils.isEmpty(mLongitude) && !TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mAddress) &&
                !TextUtils.isEmpty(arrAirportCode) && !TextUtils.isEmpty(travelTime) && mTravelCarpoolInit != null) {
            final Map<String, String> params = new HashMap<>();
            params.put("pickUpOrDropOff", pickUpOrDropOff);
            params.put("flightNo", flightNo);
            params.put("depCity", depCity);
            params.put("depAirport", depAirport);
            params.put("depTerminal", depTerminal);

            params.put("depAirportCode", depAirportCode);
            params.put("arrCity", arrCity);
            params.put("arrAirport", arrAirport);
            params.put("arrTerminal", arrTerminal);
            params.put("targetPlace", targetPlace);

            params.put("arrAirportCode", arrAirportCode);
            params.put("travelTime", travelTime);
            params.put("targetLongitude", mLongitude);
            params.put("targetLatitude", mLatitude);
            params.put("targetAddress", mAddress);

            // person comes from the init's seat limit, not from how many insured persons are
            // selected.
            params.put("person", mTravelCarpoolInit.getPerson());
            params.put("insuredPersonIds", mInsuredPersonIds.toString());
            params.put("isUseScore", "0");
            params.put("isUseCoupon", "0");

            // Saved together with the price when the most recent request succeeds, so bundleMaps
            // always matches the priced parameters.
            mLatestPricingParams = params;
            mTmModle.travelCarpoolPricing(params)
                    .compose(RxJavaUtil.<TmCarpoolPricingBean>getSingleFeedTransformer())
                    .subscribe(new QxNPNtSingleObserver<TmCarpoolPricingBean>(mContext) {

                        @Override
                        public void onSucceed(TmCarpoolPricingBean mTmCarpoolPricingBean) {
                            // Identity check on the map: a reply whose map is not the one from the
                            // latest call belongs to a replaced request and is dropped, so a slow
                            // earlier reply cannot overwrite a newer price.
                            if (params != mLatestPricingParams) {
                                return;
                            }
                            bundleMaps = params;
                            TmGotCarpoolReceiveFragment.this.mTmCarpoolPricingBean = mTmCarpoolPricingBean;
                            tv_price.setText("￥" + mTmCarpoolPricingBean.getPrice());
                            // The distance string is parsed as a number; 50 or more shows the
                            // price note. For example "62.5" shows it, and "12" hides it while
                            // keeping its layout space.
                            if (Double.parseDouble(mTmCarpoolPricingBean.getDistance()) >= 50) {
                                tv_price_note.setVisibility(View.VISIBLE);
                            } else {
                                tv_price_note.setVisibility(View.INVISIBLE);
                            }
                            // A successful price is what reveals the pay bar hidden in onCreate.
                            showBottomLayout();
                        }

                        @Override
                        public void onFailed(RxException e) {
                            Log.e("###", " accountLogin  onFailed ");
                        }
                    });
        }
    }


    /**
     * Checks, in order, the airport, the destination, the agreement, the insurance selection, the
     * flight time and the airport code, showing a dialog and stopping at the first failure. It
     * then forwards the last accepted price parameters to the confirm page.
     */
    @OnClick(R.id.ll_bus_travel)
    public void ll_bus_travel(View v) {
        if (tv_airport == null || tv_airport.getText() == null || TextUtils.isEmpty(tv_airport.getText().toString())){
            DialogUtil.commonDialog("接机机场未选择",mContext);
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
        // Size 1 is the lone null entry, so the switch on with no real person fails here, and the
        // switch off with any person selected fails on the next check.
        if (isOpenSwitch && (mSelectList == null || mSelectList.size() <= 1)) {
            DialogUtil.commonDialog("您的出行险尚未选择投保人", mContext);
            return;
        }
        if (!isOpenSwitch && (mSelectList != null && mSelectList.size() > 1)) {
            DialogUtil.commonDialog("请勾选保险安全选项", mContext);
            return;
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
        // Each entry of the last accepted price request becomes an extra under the same key, so
        // the confirm page receives the parameters that were priced.
        if (bundleMaps != null) {
            for (String key : bundleMaps.keySet()) {
                intent.putExtra(key, bundleMaps.get(key));
                Log.e("### bundleMaps ### ", key + " = " + bundleMaps.get(key) + "   ");
            }
        }
        if (mTmCarpoolPricingBean != null) {
            intent.putExtra("price", mTmCarpoolPricingBean.getPrice());
        }
        if (et_write_mesage != null && et_write_mesage.getText() != null && !TextUtils.isEmpty(et_write_mesage.getText().toString())) {
            intent.putExtra("et_write_message", et_write_mesage.getText().toString());
        }
        // The flight result is stored again under the key the flight picker used, so the next page
        // can read it; the 555 branch clears that key after reading.
        SharedUtil.setObj("receive_plane_object", mAirportFlightQueryBean);
        if (mTravelCarpoolInit != null) {
            intent.putExtra("baggage", mTravelCarpoolInit.getBaggage());
        }
        // Started through the host activity with request code 444, the code onActivityResult
        // checks for the confirm page.
        IntentUtil.startActivityForResult(getActivity(), intent, 444);
    }

    /**
     * The empty-state row and the filled row both open the flight picker with request 555.
     */
    @OnClick(R.id.ll_receive_plane_unsel)
    public void ll_receive_plane_unsel(View v) {
        ll_receive_plane(v);
    }

    @OnClick(R.id.ll_landing_airport)
    public void ll_receive_plane(View v) {
        Intent intent = new Intent(mContext, TmSelectByPlanMainActivity.class);
        IntentUtil.startActivityForResult(TmGotCarpoolReceiveFragment.this, intent, 555);// 选择航班
    }

    /**
     * Both destination rows open the picker with request 111, whose result is read only with
     * result code 333.
     */
    @OnClick(R.id.ll_send_address_unsel)
    public void ll_send_address_unsel(View v) {
        ll_send_address(v);
    }

    @OnClick(R.id.ll_send_address)
    public void ll_send_address(View v) {
        Intent intent = new Intent(mContext, TmBusDestinationChoiceActivity.class);
        IntentUtil.startActivityForResult(TmGotCarpoolReceiveFragment.this, intent, 111);
    }

    /**
     * Each tbr label hides itself and removes its tag object from the selection through
     * List.remove(Object), which matches by equals. No new price is requested, so the fare keeps
     * the old ids until the next reprice.
     */
    @OnClick(R.id.tv_tbr1)
    public void tv_tbr1(View view) {
        tv_tbr1.setVisibility(View.GONE);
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


    @OnClick(R.id.ll_policyholder)
    public void ll_policyholder(View view) {
        // The init's seat limit is passed as "personNumber". Nothing opens while the label is
        // empty.
        caclutePerNum();
        if (tv_pepole_number != null && tv_pepole_number.getText() != null && !TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            Intent intent = new Intent(mContext, TmPolicyholderActivity.class);
            intent.putExtra("personNumber", mTravelCarpoolInit.getPerson());
            // Request 222 brings the selection back through SharedUtil, where
            // notifyGridViewAdapter reads it.
            IntentUtil.startActivityForResult(this, intent, 222);
        }
    }

    /**
     * 计算人数
     */
    private void caclutePerNum() {
        // Parses the whole label as an integer. Any text that is not a plain integer, such as the
        // 仅限%s人 form set by travelCarpoolInit, throws and falls back to 1, and an empty label
        // keeps the previous value.
        if (tv_pepole_number != null && tv_pepole_number.getText() != null && !TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            try {
                selectedPersonNumber = Integer.parseInt(tv_pepole_number.getText().toString());
            } catch (Exception e) {
                selectedPersonNumber = 1;
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.iv_add)
    public void iv_add(View view) {
        // Opens the policyholder screen without a request code, so nothing comes back to
        // onActivityResult from here.
        IntentUtil.startActivity(mContext, TmPolicyholderActivity.class);
    }

    @OnClick(R.id.tv_package_notes)
    public void tv_package_notes(View view) {
        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }

    @OnClick(R.id.tv_read)
    public void tv_read(View view) {
        ConfigUtil.jumpToWebView2(mContext, 2);
    }

    @OnClick(R.id.tv_package_number)
    public void tv_package_number(View view) {

    }

    @OnClick(R.id.iv_check)
    public void iv_check(View view) {
        // Toggles agreement acceptance. This flag also decides whether insured ids go into the
        // price request, so toggling it reprices.
        if (!isCheck) {
            isCheck = true;
        } else {
            isCheck = false;
        }
        requestPrice();
    }

    /**
     * Flips the insurance switch, swaps the switch image, and shows or hides the policyholder and
     * insurance rows through show. It does not reprice, because the ids sent depend on isCheck and
     * not on this switch.
     */
    @OnClick(R.id.iv_button_switch)
    public void iv_button_switch(View view) {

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
     * Only a successful price calls this; after onCreate, nothing in this class hides the pay bar
     * again.
     */
    private void showBottomLayout() {
        ll_pay.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the insurance-related rows and their divider lines together, so they are either all
     * visible or all gone.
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
