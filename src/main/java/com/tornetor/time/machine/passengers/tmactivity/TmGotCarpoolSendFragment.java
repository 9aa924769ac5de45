/*
 * Drives the drop-off carpool booking form. It loads carpool init data (seat and baggage limits,
 * agreement text, insurance offer, airport list, any existing pool order) and collects airport,
 * departure time, destination, insured persons and the agreement tick. Most input changes call
 * requestPrice, which sends a pricing request only once airport code, time, coordinates, address
 * and init data are all present; a successful quote shows the price and reveals the pay bar. The
 * last pricing parameters, plus form values, go to the confirm activity, and its matching result
 * closes the host activity.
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
import com.tornetor.time.machine.passengers.bean.RecommendData;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolInit;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 说明: 送机全部拼单
 */

@SuppressLint("ValidFragment")
@RootLayout(R.layout.tm_carpool_send_plan)
public class TmGotCarpoolSendFragment extends BaseFragment {


    @BindView(R.id.ll_policyholder)
    LinearLayout ll_policyholder;
    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;

    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.et_select_go_time)
    TextView et_select_go_time;
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    @BindView(R.id.ll_send_address)
    LinearLayout ll_send_address;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.tv_destination2)
    TextView tv_destination2;
    @BindView(R.id.tv_pepole_number)
    TextView tv_pepole_number;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.et_write_mesage)
    EditText et_write_mesage;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    @BindView(R.id.ll_insurance_value_line)
    ImageView ll_insurance_value_line;
    @BindView(R.id.ll_policyholder_line)
    ImageView ll_policyholder_line;
    @BindView(R.id.ll_addpolicyholder)
    LinearLayout ll_addpolicyholder;

    @BindView(R.id.ll_send_address_unsel)
    LinearLayout ll_send_address_unsel;

    @BindView(R.id.tv_tbr1)
    TextView tv_tbr1;
    @BindView(R.id.tv_tbr2)
    TextView tv_tbr2;
    @BindView(R.id.tv_tbr3)
    TextView tv_tbr3;
    @BindView(R.id.tv_tbr4)
    TextView tv_tbr4;

    /**
     * Trip direction sent to pricing unchanged; onCreate sets it to "2", and requestPrice sends
     * nothing while it is empty.
     */
    public String pickUpOrDropOff;
    //机场三字码
    public String arrAirportCode;

    /**
     * 接送机的时间
     */
    public String travelTime;
    // 行李
    @BindView(R.id.tv_package_number)
    TextView tv_package_number;
    /**
     * Destination fields are filled from the destination picker result (request 111); requestPrice
     * needs address, latitude and longitude all non-empty before it will send.
     */
    String mAddress;
    // 纬度
    String mLatitude;
    // 经度
    String mLongitude;
    /**
     * Also copied into targetPlace, which pricing sends along with the coordinates.
     */
    String mName;
    @BindView(R.id.tv_price_note)
    TextView tv_price_note;
     private ScheduledExecutorService mScheduledExecutorService  = null;

    // 选择乘车人数量
    int selectedPersonNumber;
    /**
     * Shared model from ModelManager; the init, pricing and save requests in this fragment all go
     * through it.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    GridViewAdapter mAdapter;
    private  static  final int INTERVAL_TIME = 5000 ;
    /**
     * Reused buffer for the comma-joined insured person ids; each pricing run empties it before
     * rebuilding, so ids never pile up across calls.
     */
    StringBuffer mInsuredPersonIds = new StringBuffer();
    public String insuranceStr;
    /**
     * Insurance switch state; changed only by iv_button_switch and checked against the selection
     * in ll_bus_travel.
     */
    boolean isOpenSwitch = false;
    /**
     * Agreement tick, flipped only by iv_check.
     */
    boolean isCheck = false;
    /**
     * Init response stored by travelCarpoolInit; while it is null, onResume refetches it and both
     * pricing methods send nothing.
     */
    TravelCarpoolInit mTravelCarpoolInit;
    @BindView(R.id.tv_package_notes)
    TextView tv_package_notes;
    @BindView(R.id.tv_agreementdesc)
    TextView tv_agreementdesc;
    TmtravelInsuredPersonBean mBean;
    /**
     * Selected insured rows as the grid shows them, ending with a null entry for the trailing add
     * cell, so one real person gives size 2.
     */
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList;
    ArrayList<TextView> tvList = new ArrayList<>();
    /**
     * Last successful quote; its price is forwarded to the confirm screen.
     */
    TmCarpoolPricingBean mTmCarpoolPricingBean;
    String targetPlace;
    /**
     * Existing pool order from init; when present it prefills the airport labels and locks the
     * airport picker.
     */
    TravelCarpoolInit.PoolOrderInfo poolOrderInfo;
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;
    private  int         currentPos;
    private  int         oldPos;
    private List<RecommendData> mDatas = new ArrayList<RecommendData>();
    List  <String >mAirportName;
    /**
     * Airport rows from init, searched by name in the pricing methods to find the airport code.
     */
    ArrayList<TravelCarpoolInit.AirportRows>
             mAirportRows
                       = new ArrayList<>();

    /**
     * Runs once views are bound: fixes the trip direction, underlines the two link texts, hides
     * the pay bar and every insurance row to match the switch's initial off state, then fetches
     * the insurance offer text.
     */
    @AfterViews
    void onCreate() {
        pickUpOrDropOff = "2";
        tv_package_notes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  // 下划线
        tv_package_notes.getPaint().setAntiAlias(true);//抗锯齿
        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);  // 下划线
        tv_read.getPaint().setAntiAlias(true);//抗锯齿
        ll_pay.setVisibility(View.GONE);

        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        ll_insurance_value.setVisibility(View.GONE);

        // Keeps the insurance group consistent with isOpenSwitch starting as false.
        show(false);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches init only while none is stored but reprices on every resume, so selections made on
     * other screens get a fresh quote; before init arrives this requestPrice sends nothing, and
     * travelCarpoolInit reprices itself once the response lands.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTravelCarpoolInit == null) {
            travelCarpoolInit();
        }
        requestPrice();

    }

    @OnClick(R.id.tv_read)
    public void tv_read(View view) {

        ConfigUtil.jumpToWebView2(mContext, 2);

    }

    @OnClick(R.id.ll_select_go_time)
    public void ll_select_go_time(View view) {

        // The picker writes the chosen time into et_select_go_time; the callback uses the toast
        // variant so a server rejection of that time is shown to the user.
        PickerViewUtil.selectTimeSingleWheel(mContext, null, et_select_go_time, "选择出发时间", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //时间改变需要重新请求价格
                requestPriceForTimeToast();
            }
        });


    }


    /**
     * Validates in order (airport, time, destination, agreement, insurance consistency), stopping
     * with a dialog at the first failure, then opens the confirm screen.
     */
    @OnClick(R.id.ll_bus_travel)
    public void ll_bus_travel(View view) {


        if (tv_airport == null || tv_airport.getText() == null || TextUtils.isEmpty(tv_airport.getText().toString())) {
            DialogUtil.commonDialog("送机机场未选择", mContext);
            return;
        }
        if (et_select_go_time == null || et_select_go_time.getText() == null || TextUtils.isEmpty(et_select_go_time.getText().toString())) {
            DialogUtil.commonDialog("发车时间未选择", mContext);
            return;
        }
        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("出发地点未选择", mContext);
            return;
        }
        if (!isCheck) {

            DialogUtil.commonDialog("未同意用车协议和条款", mContext);
            return;
        }

        // The insurance switch and the selection must agree. Switched on needs at least one
        // selected entry besides the trailing add cell; switched off with entries selected is
        // blocked.
        if (isOpenSwitch && (mSelectList == null || mSelectList.size() <= 1)) {
            DialogUtil.commonDialog("您的出行险尚未选择投保人", mContext);
            return;
        }

        if (!isOpenSwitch && (mSelectList != null && mSelectList.size() > 1)) {
            DialogUtil.commonDialog("请勾选保险安全选项", mContext);
            return;
        }
        //跳转响应Activity
        Intent intent = new Intent(mContext,TmGotCarpoolConfirmActivity.class);

        // bundleMaps holds the parameters of the last pricing request, so the confirm screen gets
        // the airport code, time, coordinates, person count and insured ids behind the shown
        // price; it stays null until a pricing request has been sent.
        if (bundleMaps != null) {

            for (String key : bundleMaps.keySet()) {

                intent.putExtra(key, bundleMaps.get(key));
            }
        }

        intent.putExtra("arrAirport", tv_airport.getText().toString());
        // Baggage comes from the init data, which none of the checks above cover, so
        // mTravelCarpoolInit must already be loaded here.
        intent.putExtra("baggage", mTravelCarpoolInit.getBaggage());

        // Price is left out of the intent when no quote has succeeded yet.
        if(mTmCarpoolPricingBean!=null){
            intent.putExtra("price", mTmCarpoolPricingBean.getPrice());
        }
        if (et_write_mesage != null && et_write_mesage.getText() != null && !TextUtils.isEmpty(et_write_mesage.getText().toString())) {
            intent.putExtra("et_write_message", et_write_mesage.getText().toString());
        }

        // Request code 444 pairs with the branch in onActivityResult that finishes the host
        // activity when result code 444 comes back.
        IntentUtil.startActivityForResult(getActivity(), intent, 444);
    }

    /**
     * With a pool order from init the airport is fixed and the picker does not open. Otherwise the
     * name list is rebuilt from init's airport rows in their order, so the names offered match the
     * rows that requestPrice later searches by name.
     */
    @OnClick(R.id.ll_receive_plane)
    public void ll_receive_plane(View view) {

        if(poolOrderInfo!=null){

            return;
        }
        if(mTravelCarpoolInit!=null) {
            mAirportRows  =  mTravelCarpoolInit.getAirportRows();

            if(mAirportRows!=null &&  mAirportRows.size()>0){
                     mAirportName = new ArrayList<>();
                for (int j = 0; j < mAirportRows.size(); j++) {
                     mAirportName.add(mAirportRows.get(j).getAirport());
                }
            }

        }
        // If init has not arrived or has no rows, mAirportName keeps whatever it held before,
        // which is null on first use.
        PickerViewUtil.selectAirportPicker(getActivity(),mAirportName,tv_airport);
    }

    @OnClick(R.id.ll_send_address)
    public void ll_send_address(View view) {

        Intent intent = new Intent(mContext,TmBusDestinationChoiceActivity.class);

        // Result code 333 from this screen, with a non-null intent, fills the destination fields
        // in onActivityResult.
        IntentUtil.startActivityForResult(this, intent, 111);
    }

    /**
     * Refreshes selectedPersonNumber, then opens the policyholder screen under request 222, whose
     * return rebuilds the grid from the shared "PolicyHolder" object.
     */
    @OnClick(R.id.ll_policyholder)
    public void ll_policyholder(View view) {
        caclutePerNum();
        if (tv_pepole_number == null || tv_pepole_number.getText() == null || TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            return;
        }

        Intent intent = new Intent(mContext, TmPolicyholderActivity.class);
        // The init's seat limit, the bare number.
        intent.putExtra("personNumber", mTravelCarpoolInit.getPerson());
        IntentUtil.startActivityForResult(this, intent, 222);
    }

    /**
     * Parses the seat label into selectedPersonNumber. After init the label reads like "仅限3人",
     * which Integer.parseInt rejects, so the catch sets 1; an empty label leaves the previous
     * value untouched.
     */
    private void caclutePerNum() {
        if (tv_pepole_number == null || tv_pepole_number.getText() == null || TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            return;
        }
        try {
            selectedPersonNumber = Integer.parseInt(tv_pepole_number.getText().toString());

        } catch (Exception e) {

            selectedPersonNumber = 1;
            e.printStackTrace();
        }
    }

    /**
     * Opens the policyholder screen without a request code, so nothing comes back through
     * onActivityResult from this path and the grid is not rebuilt.
     */
    @OnClick(R.id.iv_add)
    public void iv_add(View view) {

        IntentUtil.startActivity(mContext, TmPolicyholderActivity.class);
    }


    @OnClick(R.id.iv_check)
    public void iv_check(View view) {


        // Agreement flag. Besides gating the confirm button, it decides whether insured person ids
        // go into pricing, so toggling it reprices.
        if (!isCheck) {
            //打开
            isCheck = true;

        } else {

            //关闭
            isCheck = false;
        }


        requestPrice();
    }

    /**
     * Flips the switch image, isOpenSwitch and the insurance group together, then reprices.
     */
    @OnClick(R.id.iv_button_switch)
    public void iv_button_switch(View view) {

        if (isOpenSwitch) {
            //当前打开状态
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
            isOpenSwitch = false;
            ll_insurance_value.setVisibility(View.GONE);

            show(false);

        } else {
            //当前关闭状态
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
            isOpenSwitch = true;
            ll_insurance_value.setVisibility(View.VISIBLE);


            show(true);
        }

        requestPrice();

    }

    /**
     * Fetches init only to build the insurance label as name, " ￥ ", then price, into
     * insuranceStr; travelCarpoolInit fetches the same data separately and is the one that stores
     * it. Failures are only logged.
     */
    private void getData() {

        HashMap<String, String> map = new HashMap<>();
        mTmModle.getTravelCarpoolInit(map)
                .compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolInit travelCarpoolInit) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");

                        // Requires the response to carry non-null insurance info.
                        insuranceStr = ""+travelCarpoolInit.getInsuranceInfo().getName() + " ￥ "+travelCarpoolInit.getInsuranceInfo().getPrice();
                        tv_insurance_value.setText(""+insuranceStr);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Sends a carpool save request in which every field except insuredPersonIds is a fixed
     * literal; the response is only logged.
     */
    private void submit() {

        Map<String, String> params = new HashMap<>();
        params.put("orderNumber", "拼单订单号");
        params.put("pickUpOrDropOff", "1");
        params.put("flightNo", "CA177");
        params.put("depCity", "上海");
        params.put("depAirport", "浦东国际机场");
        params.put("depTerminal", "T1");
        params.put("depAirportCode", "PVG");
        params.put("arrCity", "墨尔本");
        params.put("arrAirport", "墨尔本国际机场");
        params.put("arrTerminal", "T2");
        params.put("arrAirportCode", "MEL");
        params.put("targetLongitude", "144.9589851");
        params.put("targetLatitude", "-37.7963646");
        params.put("targetAddress", "Grattan StreetParkville ,Melbourne, VIC 3010, Australia");
        params.put("travelTime", "2017-09-28 07:18");
        params.put("person", "1");
        params.put("insuredPersonIds", mInsuredPersonIds.toString());
        params.put("remark", "车内要整洁");
        params.put("contactName", "张三");
        params.put("contactDefaultMobileCountryCode", "86");
        params.put("contactDefaultMobile", "13000000000");
        params.put("contactStandbyMobileCountryCode", "61");
        params.put("contactStandbyMobile", "55500000");
        params.put("isUseScore", "0");
        params.put("isUseCoupon", "0");
        params.put("couponNumber", "55500000");
        mTmModle.travelCarpoolSave(params)
                .compose(RxJavaUtil.<TravelCarpoolSave>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolSave>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolSave data) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }


    /**
     * Loads and stores init, fills the seat, baggage, agreement and insurance labels, prefills
     * airports from a pool order, then reprices, because the requestPrice in onResume ran before
     * this data existed.
     */
    public void travelCarpoolInit() {

        HashMap<String, String> map = new HashMap<>();
        mTmModle.getTravelCarpoolInit(map)
                .compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolInit travelCarpoolInit) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        mTravelCarpoolInit = travelCarpoolInit;
                        // Setting poolOrderInfo here is what makes ll_receive_plane return early
                        // from then on.
                        poolOrderInfo       = mTravelCarpoolInit.getPoolOrderInfo();
                        mAirportRows  =  mTravelCarpoolInit.getAirportRows();
                        tv_pepole_number.setText("仅限" + mTravelCarpoolInit.getPerson() + "人");
                        tv_package_number.setText("最多" + mTravelCarpoolInit.getBaggage() + "件");
                        tv_agreementdesc.setText(mTravelCarpoolInit.getAgreementDesc());
                        tv_insurance_value.setText(""+travelCarpoolInit.getInsuranceInfo().getName() + " ￥ "+travelCarpoolInit.getInsuranceInfo().getPrice());
                        // Only non-empty pool order airports overwrite the labels; tv_airport's
                        // text is what the pricing methods match against airport rows.
                        if(poolOrderInfo!=null){

                            if(!TextUtils.isEmpty(poolOrderInfo.getDepAirport())){
                                tv_airport.setText(""+poolOrderInfo.getDepAirport());    //送机机场
                            }
                            if(!TextUtils.isEmpty(poolOrderInfo.getArrAirport())){
                                tv_destination.setText(""+poolOrderInfo.getArrAirport());
                            }

                        }
                        requestPrice();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }




    /**
     * Parameters of the most recent pricing request, assigned just before the request is sent, so
     * they remain even if it fails; ll_bus_travel copies every entry into the confirm intent.
     */
    public Map<String, String> bundleMaps;

    /**
     * Dispatches by request code: 111 is the destination picker, 222 the policyholder screen, 444
     * the confirm screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Destination data is taken only with result code 333; after filling the fields, the
        // empty-state row is swapped for the filled destination row and the trip is repriced.
        if (requestCode == 111 && resultCode == 333) {
            if (data == null) {
                return;
            }

            mAddress = data.getStringExtra("Address");
            mLongitude = data.getStringExtra("Longitude");
            mLatitude = data.getStringExtra("Latitude");
            mName = data.getStringExtra("Name");
            targetPlace  = mName;
            tv_destination.setText(""+mName);
            tv_destination2.setText(""+mAddress);
            ll_send_address_unsel.setVisibility(View.GONE);
            ll_send_address.setVisibility(View.VISIBLE);
            requestPrice();

        } else if (requestCode == 222) {

                // Runs for any result code, including a cancel; with nothing stored under
                // "PolicyHolder", notifyGridViewAdapter keeps the current selection.
                notifyGridViewAdapter();
                requestPrice();

        } else if (requestCode == 444&&resultCode == 444) {

            // Closes the host activity once the confirm screen reports result 444.
            getActivity().finish();
        }
    }

    /**
     * Pulls the selection saved by the policyholder screen and clears the stored copy so it is
     * applied only once. A non-empty selection replaces mSelectList with its rows plus a trailing
     * null add cell; otherwise the old list stays, and an empty one gets just the null. Rows A and
     * B give [A, B, null].
     */
    private void notifyGridViewAdapter() {

        mBean = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        SharedUtil.setObj("PolicyHolder",null);
        Log.e("####11111", "  i  =     " + mBean);
        if (mSelectList == null) {

            mSelectList = new ArrayList<>();
        }
        if (mBean != null && mBean.getRows().size() > 0) {
            mSelectList.clear();
            mSelectList = mBean.getRows();
            // Appending here changes the bean's own rows list, since mSelectList now refers to it.
            mSelectList.add(null);
        }
        if (mSelectList.size() < 1) {

           mSelectList.add(null);
        }

        Log.e("####11111", " mSelectList i  =     " + mSelectList.size());

        // The adapter is built on first use only; later calls just hand it the current list and
        // refresh.
        if (mAdapter == null) {
            mAdapter = new GridViewAdapter(mContext, gridview, mSelectList, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // First callback reopens the policyholder screen through ll_policyholder.
                    ll_policyholder(view);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Second callback copies the adapter's current list back into mSelectList so
                    // the ids joined in requestPrice match the grid, then reprices.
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
     * Builds pricing parameters from the form and sends them when complete. It first derives the
     * airport code from the airport label, the travel time from the time label, and the insured
     * ids. Failures are only logged, so background reprices stay silent.
     */
    private void requestPrice() {
        mInsuredPersonIds.setLength(0);
        if (tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString())) {

            // Case-insensitive name match in which the last matching row wins; with no match
            // arrAirportCode keeps its previous value, just as travelTime below keeps its last
            // value when the time label is empty.
            if(mAirportRows!=null && mAirportRows.size()>0){
                String airportName = tv_airport.getText().toString();
              for (int j = 0; j < mAirportRows.size(); j++) {
                  Log.e("###", "##### airportName = " + airportName +"    "+mAirportRows.get(j).getAirport());

                  if(airportName.equalsIgnoreCase(mAirportRows.get(j).getAirport())){

                      arrAirportCode = mAirportRows.get(j).getCode();
                  }
              }
            }
        }
        if (et_select_go_time != null && et_select_go_time.getText() != null && !TextUtils.isEmpty(et_select_go_time.getText().toString())) {

            travelTime = et_select_go_time.getText().toString();
        }

        // Ids are joined only while the agreement is ticked, and null entries are skipped: [row
        // 12, row 15, null] gives "12,15". Unticked, the field is sent as an empty string.
        if (isCheck && mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                TmtravelInsuredPersonBean.Row currRow = mSelectList.get(i);
                if (currRow != null) {
                    if (i == 0) {
                        mInsuredPersonIds.append(currRow.getInsuredPersonId());
                    } else {

                        mInsuredPersonIds.append("," + currRow.getInsuredPersonId());
                    }
                }
            }
        } else {

            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }


        Log.e("###", "##### arrAirportCode = " + arrAirportCode + "   travelTime  " + travelTime);
        // Any missing input skips the request silently, leaving the previous price on screen.
        if (!TextUtils.isEmpty(pickUpOrDropOff) && !TextUtils.isEmpty(mLongitude)
                && !TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mAddress) && !TextUtils.isEmpty(arrAirportCode)
                && !TextUtils.isEmpty(travelTime) && mTravelCarpoolInit != null) {
            Map<String, String> params = new HashMap<>();
            params.put("pickUpOrDropOff", pickUpOrDropOff);
            params.put("arrAirportCode", arrAirportCode);
            params.put("travelTime", travelTime);
            params.put("targetLongitude", mLongitude);
            params.put("targetLatitude", mLatitude);
            params.put("targetAddress", mAddress);
            params.put("person", mTravelCarpoolInit.getPerson());
            params.put("insuredPersonIds", mInsuredPersonIds.toString());
            params.put("targetPlace", targetPlace);
            params.put("isUseScore", "0");
            params.put("isUseCoupon", "0");

            // Stored before sending, so the confirm screen receives these values whatever the
            // response.
            bundleMaps = params;

            mTmModle.travelCarpoolPricing(params)
                    .compose(RxJavaUtil.<TmCarpoolPricingBean>getSingleFeedTransformer())
                    .subscribe(new QxNPNtSingleObserver<TmCarpoolPricingBean>(mContext) {
                        @Override
                        public void onSucceed(TmCarpoolPricingBean data) {
                            mTmCarpoolPricingBean = data;

                            tv_price.setText("￥" + data.getPrice());

                            // getDistance must parse as a number; 50 or more shows the price note,
                            // while 49.9 makes it INVISIBLE, which keeps its space in the layout.
                            if (Double.parseDouble(data.getDistance())>=50) {
                                tv_price_note.setVisibility(View.VISIBLE);
                            } else {
                                tv_price_note.setVisibility(View.INVISIBLE);
                            }
                            // The first success reveals the pay bar; only onCreate hides it.
                            showBottomLayout();
                        }

                        @Override
                        public void onFailed(RxException e) {
                            Log.e("###", " accountLogin  onFailed ");
                        }
                    });
        }
    }

    //切换时间后需要请求一次，如果有错误码则提示错误信息
    private void requestPriceForTimeToast() {
        // Repeats requestPrice step for step, but its observer toasts the server message on
        // failure, so a rejected time is reported to the user.
        mInsuredPersonIds.setLength(0);
        if (tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString())) {

            if(mAirportRows!=null && mAirportRows.size()>0){
                String airportName = tv_airport.getText().toString();
                for (int j = 0; j < mAirportRows.size(); j++) {
                    Log.e("###", "##### airportName = " + airportName +"    "+mAirportRows.get(j).getAirport());

                    if(airportName.equalsIgnoreCase(mAirportRows.get(j).getAirport())){

                        arrAirportCode = mAirportRows.get(j).getCode();
                    }
                }
            }
        }
        if (et_select_go_time != null && et_select_go_time.getText() != null && !TextUtils.isEmpty(et_select_go_time.getText().toString())) {

            travelTime = et_select_go_time.getText().toString();
        }

        if (isCheck && mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                TmtravelInsuredPersonBean.Row currRow = mSelectList.get(i);
                if (currRow != null) {
                    if (i == 0) {
                        mInsuredPersonIds.append(currRow.getInsuredPersonId());
                    } else {

                        mInsuredPersonIds.append("," + currRow.getInsuredPersonId());
                    }
                }
            }
        } else {

            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }


        Log.e("###", "##### arrAirportCode = " + arrAirportCode + "   travelTime  " + travelTime);
        if (!TextUtils.isEmpty(pickUpOrDropOff) && !TextUtils.isEmpty(mLongitude)
                && !TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mAddress) && !TextUtils.isEmpty(arrAirportCode)
                && !TextUtils.isEmpty(travelTime) && mTravelCarpoolInit != null) {
            Map<String, String> params = new HashMap<>();
            params.put("pickUpOrDropOff", pickUpOrDropOff);
            params.put("arrAirportCode", arrAirportCode);
            params.put("travelTime", travelTime);
            params.put("targetLongitude", mLongitude);
            params.put("targetLatitude", mLatitude);
            params.put("targetAddress", mAddress);
            params.put("person", mTravelCarpoolInit.getPerson());
            params.put("targetPlace", targetPlace);
            params.put("insuredPersonIds", mInsuredPersonIds.toString());
            params.put("isUseScore", "0");
            params.put("isUseCoupon", "0");
            bundleMaps = params;
            mTmModle.travelCarpoolPricing(params)
                    .compose(RxJavaUtil.<TmCarpoolPricingBean>getSingleFeedTransformer())
                    .subscribe(new QxSingleObserver<TmCarpoolPricingBean>(mContext) {
                        @Override
                        public void onSucceed(TmCarpoolPricingBean data) {
                            mTmCarpoolPricingBean = data;
                            tv_price.setText("￥" + data.getPrice());
                            if (Double.parseDouble(data.getDistance())>=50) {
                                tv_price_note.setVisibility(View.VISIBLE);
                            } else {
                                tv_price_note.setVisibility(View.INVISIBLE);
                            }
                            showBottomLayout();
                        }

                        @Override
                        public void onFailed(RxException e) {
                            Log.e("###", " accountLogin  onFailed ");
                            // Shows the message carried by the failure, and only when the
                            // exception is non-null.
                            if(e!=null){
                                AppToast.showToast(e.getMsg());
                            }
                        }
                    });
        }
    }

    /**
     * Each of the four tag views hides itself and removes from mSelectList the first entry equal
     * to its stored tag; no repricing follows, and mSelectList must be non-null.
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


    /**
     * Bound to the baggage label but does nothing.
     */
    @OnClick(R.id.tv_package_number)
    public void tv_package_number(View view) {
    }

    /**
     * Opens the luggage standard screen with no result expected.
     */
    @OnClick(R.id.tv_package_notes)
    public void tv_package_notes(View view) {

        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);


    }

    /**
     * The empty-state destination row opens the same picker as the filled row.
     */
    @OnClick(R.id.ll_send_address_unsel)
    public void ll_send_address_unsel(View view) {

        ll_send_address(view);
    }


    /**
     * Only ever shows the pay bar; onCreate is the only place that hides it.
     */
    private void showBottomLayout() {

        ll_pay.setVisibility(View.VISIBLE);

    }
    /**
     * Shows or hides the insurance value, policyholder and add-policyholder rows together with
     * their two divider lines as one group.
     */
    private void show(boolean b) {
        if (b) {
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
