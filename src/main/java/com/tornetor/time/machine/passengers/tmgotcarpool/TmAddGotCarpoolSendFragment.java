/*
 * Lets a passenger fill in and price a drop-off carpool booking for an existing order, then hand
 * it to the confirm screen. On resume it loads the order's init data once, which fills the seat
 * and luggage limits, agreement text, insurance label, departure time and airport. After that it
 * reprices. Choosing the destination (request 111), returning from the policyholder picker (222),
 * toggling the insurance switch, or ticking the agreement each calls requestPrice again. A
 * successful price sets bundleMaps and reveals the pay bar. ll_bus_travel checks the form and
 * forwards bundleMaps plus extras to the confirm screen, and a 444/444 result finishes the host
 * activity.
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
import com.tornetor.time.machine.passengers.bean.RecommendData;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolInit;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolSave;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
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

@RootLayout(R.layout.tm_add_my_carpool_send_plan)
@SuppressLint("ValidFragment")
public class TmAddGotCarpoolSendFragment extends BaseFragment {

    @BindView(R.id.ll_send_address_unsel)
    LinearLayout ll_send_address_unsel;
    @BindView(R.id.ll_send_address)
    LinearLayout ll_send_address;
    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.tv_destination2)
    TextView tv_destination2;
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    @BindView(R.id.tv_airport2)
    TextView tv_airport2;
    @BindView(R.id.tv_airport3)
    TextView tv_airport3;
    @BindView(R.id.tv_pepole_number)
    TextView tv_pepole_number;
    @BindView(R.id.tv_package_number)
    TextView tv_package_number;
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;
    @BindView(R.id.et_select_go_time)
    TextView et_select_go_time;
    @BindView(R.id.ll_policyholder)
    LinearLayout ll_policyholder;
    @BindView(R.id.ll_policyholder_line)
    ImageView ll_policyholder_line;
    @BindView(R.id.ll_addpolicyholder)
    LinearLayout ll_addpolicyholder;
    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;
    @BindView(R.id.ll_insurance_value_line)
    ImageView ll_insurance_value_line;
    @BindView(R.id.et_write_mesage)
    EditText et_write_mesage;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_package_notes)
    TextView tv_package_notes;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.gridview)
    GridView gridview;
    public TmModle mTmModle;
    /**
     * Fixed to "2" in onCreate and sent unchanged in every pricing request; requestPrice returns
     * early if it is empty.
     */
    public String pickUpOrDropOff;
    /**
     * Filled only from the init's pool order info; while it is empty, requestPrice never sends a
     * request.
     */
    public String arrAirportCode;
    /**
     * Keeps the last non-empty departure-time text seen by requestPrice, so clearing the field
     * does not clear the value sent.
     */
    public String travelTime;
    public String insuranceStr;
    private static final int INTERVAL_TIME = 5000;
    @BindView(R.id.tv_tbr1)
    TextView tv_tbr1;
    @BindView(R.id.tv_tbr2)
    TextView tv_tbr2;
    @BindView(R.id.tv_tbr3)
    TextView tv_tbr3;
    @BindView(R.id.tv_tbr4)
    TextView tv_tbr4;
    @BindView(R.id.tv_agreementdesc)
    TextView tv_agreementdesc;
    /**
     * Reused buffer; requestPrice resets it at the start of every call and then fills it with
     * comma-joined insured-person ids.
     */
    StringBuffer mInsuredPersonIds = new StringBuffer();
    /**
     * Mirrors the insurance switch; ll_bus_travel uses it together with mSelectList to decide
     * whether the policyholder choice is consistent.
     */
    boolean isOpenSwitch = false;
    /**
     * Agreement tick state, toggled by iv_check; ll_bus_travel refuses to continue while it is
     * false.
     */
    boolean isCheck = false;
    ArrayList<TextView> tvList = new ArrayList<>();
    private ScheduledExecutorService mScheduledExecutorService = null;
    private List<RecommendData> mDatas = new ArrayList<RecommendData>();
    GridViewAdapter mAdapter;
    /**
     * Selected insured persons plus one trailing null entry appended by notifyGridViewAdapter, so
     * a size of 1 means nobody is selected.
     */
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList;
    private int currentPos, oldPos;
    /***************** 全局变量  ******************/
    TravelCarpoolInit mTravelCarpoolInit;
    ArrayList<TravelCarpoolInit.AirportRows> mAirportRows = new ArrayList<>();
    TmCarpoolPricingBean mTmCarpoolPricingBean;
    TmtravelInsuredPersonBean mBean;
    /**
     * Parameters of the last successful pricing request, copied one by one into the confirm intent
     * as string extras.
     */
    public Map<String, String> bundleMaps;
    TravelCarpoolInit.PoolOrderInfo poolOrderInfo;
    int selectedPersonNumber;
    String orderNumber;
    /**
     * Target coordinates and address from the destination chooser; all three must be non-empty for
     * both pricing and submission.
     */
    String mLongitude, mLatitude, mAddress;
    String mName;
    List<String> mAirportName;
    /**
     * Set before opening the agreement web view so the next onResume skips repricing; onResume
     * resets it afterwards.
     */
    boolean isJumpToRead = false;

    /**
     * The system builds the fragment this way when it restores it, and hands the saved arguments
     * back.
     */
    public TmAddGotCarpoolSendFragment() {
        // The Intent constructor chains here, so both ways of building the fragment obtain the
        // model from ModelManager.
        mTmModle = ModelManager.getModelInstance(TmModle.class);
    }

    /**
     * Keeps the given intent's extras as the arguments, which onCreate reads ORDER_NUMBER from. It
     * stays null when the intent or its extras are absent.
     */
    public TmAddGotCarpoolSendFragment(Intent intent) {
        this();
        if (intent != null && intent.getExtras() != null) {
            setArguments(intent.getExtras());
        }
    }

    @AfterViews
    void onCreate() {
        // With no arguments or no ORDER_NUMBER the order number stays null; the init request then
        // sends a null value and the confirm intent receives the text "null".
        orderNumber = getArguments() != null ? getArguments().getString("ORDER_NUMBER") : null;
        pickUpOrDropOff = "2";
        tv_package_notes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_package_notes.getPaint().setAntiAlias(true);//抗锯齿
        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_read.getPaint().setAntiAlias(true);//抗锯齿
        // The pay bar stays hidden until requestPrice gets a successful price and calls
        // showBottomLayout.
        ll_pay.setVisibility(View.GONE);
        // Starts in the switched-off state to match isOpenSwitch being false, with all insurance
        // rows hidden.
        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        ll_insurance_value.setVisibility(View.GONE);
        show(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Init data is fetched until one request succeeds, because only onSucceed assigns the
        // field; a failed request is retried on the next resume.
        if (mTravelCarpoolInit == null) {
            travelCarpoolInit();
        }
        // Returning from the agreement page leaves the current price as it is; every other resume
        // reprices with the current form values.
        if (!isJumpToRead) {
            requestPrice();
        }
        isJumpToRead = false;
    }

    @OnClick(R.id.tv_read)
    public void tv_read(View v) {
        isJumpToRead = true;
        ConfigUtil.jumpToWebView2(mContext, 2);
    }

    @OnClick(R.id.ll_receive_plane)
    public void ll_receive_plane(View v) {

    }

    @OnClick(R.id.ll_bus_travel)
    public void ll_bus_travel(View v) {
        // Checks run in order: airport, destination address, destination name, departure time,
        // then coordinates. Only the first failure is shown in a dialog.
        if (tv_airport == null || tv_airport.getText() == null || TextUtils.isEmpty(tv_airport.getText().toString())) {
            DialogUtil.commonDialog("送机机场未选择", mContext);
            return;
        }
        if (tv_destination2 == null || TextUtils.isEmpty(tv_destination2.getText())) {
            DialogUtil.commonDialog("目的地未选择", mContext);
            return;
        }
        if (tv_destination == null || TextUtils.isEmpty(tv_destination.getText())) {
            DialogUtil.commonDialog("目的地未选择", mContext);
            return;
        }
        if (et_select_go_time == null || et_select_go_time.getText() == null || TextUtils.isEmpty(et_select_go_time.getText().toString())) {
            DialogUtil.commonDialog("发车时间未选择", mContext);
            return;
        }
        if (TextUtils.isEmpty(mLongitude)
                || TextUtils.isEmpty(mLatitude)
                || TextUtils.isEmpty(mAddress)
                ) {
            DialogUtil.commonDialog("出发地点未选择", mContext);
            return;
        }
        // Insurance rule: with the switch on, at least one real insured person is needed (size >
        // 1, because of the trailing null). With the switch off, a non-empty selection prompts the
        // user to turn the switch on. Example: two people picked gives size 3, so it passes only
        // with the switch on.
        if(!isCheck){
            DialogUtil.commonDialog("未同意用车协议和条款",mContext);
        }else if(isOpenSwitch && (mSelectList == null || mSelectList.size() <= 1)){
            DialogUtil.commonDialog("您的出行险尚未选择投保人",mContext);
        }else if(!isOpenSwitch && (mSelectList != null && mSelectList.size() > 1)){
            DialogUtil.commonDialog("请勾选保险安全选项",mContext);
        }else{
            Intent intent = new Intent(mContext, TmGotCarpoolConfirmActivity.class);
            // Nothing is started and no dialog is shown until a pricing request has succeeded and
            // set bundleMaps.
            if (bundleMaps != null) {
                for (String key : bundleMaps.keySet()) {
                    intent.putExtra(key, bundleMaps.get(key));
                }
                intent.putExtra("arrAirport", tv_airport.getText().toString());
                // mTravelCarpoolInit is non-null here, because bundleMaps is set only after
                // requestPrice checked the init data.
                intent.putExtra("baggage", mTravelCarpoolInit.getBaggage());
                if (mTmCarpoolPricingBean != null) {
                    intent.putExtra("price", mTmCarpoolPricingBean.getPrice());
                }
                intent.putExtra("isAddCrapool", true);
                // String concatenation turns a null order number into the text "null" instead of a
                // missing extra.
                intent.putExtra("ORDER_NUMBER", orderNumber + "");
                if(et_write_mesage != null && et_write_mesage.getText() != null && !TextUtils.isEmpty(et_write_mesage.getText().toString())){
                    intent.putExtra("et_write_message", et_write_mesage.getText().toString());
                }
                // Request code 444 matches the branch in onActivityResult that finishes the host
                // activity when the result code is also 444.
                IntentUtil.startActivityForResult(getActivity(), intent, 444);
            }
        }
    }

    @OnClick(R.id.ll_send_address)
    public void ll_send_address(View v) {
        // Started from the fragment with code 111; onActivityResult accepts the reply only with
        // result code 333 and non-null data.
        IntentUtil.startActivityForResult(this,
                new Intent(mContext, TmBusDestinationChoiceActivity.class), 111);
    }

    @OnClick(R.id.ll_send_address_unsel)
    public void ll_send_address_unsel(View v) {
        // The empty-state row and the filled row open the same chooser.
        ll_send_address(v);
    }

    @OnClick(R.id.ll_select_go_time)
    public void ll_select_go_time(View v) {

    }


    @OnClick(R.id.ll_policyholder)
    public void ll_policyholder(View v) {
        // Refreshes selectedPersonNumber from the seat-count label before the label is checked for
        // text.
        caclutePerNum();
        if (tv_pepole_number == null || tv_pepole_number.getText() == null || TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            return;
        }
        // Opened with code 222; onActivityResult reloads the selection for that code whatever the
        // result code is.
        Intent intent = new Intent(mContext, TmPolicyholderActivity.class);
        // The init's seat limit, the bare number.
        intent.putExtra("personNumber", mTravelCarpoolInit.getPerson());
        IntentUtil.startActivityForResult(this, intent, 222);
    }

    private void caclutePerNum(){
        // Leaves the previous value unchanged when the label is empty.
        if (tv_pepole_number != null && tv_pepole_number.getText() != null && !TextUtils.isEmpty(tv_pepole_number.getText().toString())) {
            try {
                // Any parse failure, such as text around the digits, sets the count to 1 instead
                // of propagating.
                selectedPersonNumber = Integer.parseInt(tv_pepole_number.getText().toString());
            } catch (Exception e) {
                selectedPersonNumber = 1;
                e.printStackTrace();
            }
        }
    }

    @OnClick(R.id.iv_add)
    public void iv_add(View v) {
        IntentUtil.startActivity(mContext, TmPolicyholderActivity.class);
    }

    @OnClick(R.id.iv_check)
    public void iv_check(View v) {
        if (!isCheck) {
            isCheck = true;
        } else {
            isCheck = false;
        }
        // Insured ids are priced only while the agreement is ticked.
        requestPrice();
    }

    @OnClick(R.id.iv_button_switch)
    public void iv_button_switch(View v) {
        // Flips the switch image, the state flag and the insurance rows together, so they stay in
        // step.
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
        // Repricing follows every toggle so the displayed price reflects the current insurance
        // choice.
        requestPrice();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        mTmModle.getTravelCarpoolInit(map).compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolInit accountLogin) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        insuranceStr = accountLogin.getInsuranceInfo().getName() + " ￥ " + accountLogin.getInsuranceInfo().getPrice();
                        tv_insurance_value.setText("" + insuranceStr);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", "拼单订单号");//拼车订单号
        map.put("pickUpOrDropOff", "1");//接送机
        map.put("flightNo", "CA177");//航班号
        map.put("depCity", "上海");//起飞城市
        map.put("depAirport", "浦东国际机场");//起飞机场
        map.put("depTerminal", "T1");//起飞航站楼
        map.put("depAirportCode", "PVG");//航班起飞机场代码
        map.put("arrCity", "墨尔本");//降落城市
        map.put("arrAirport", "墨尔本国际机场");//降落机场
        map.put("arrTerminal", "T2");//降落机场航站楼
        map.put("arrAirportCode", "MEL");//航班降落机场code
        map.put("targetLongitude", "144.9589851");//目标地经度
        map.put("targetLatitude", "-37.7963646");//目标地纬度
        map.put("targetAddress", "Grattan StreetParkville ,Melbourne, VIC 3010, Australia");//目标地详细地址
        map.put("travelTime", "2017-09-28 07:18");//出行时间
        map.put("person", "1");//出行人数量
        map.put("insuredPersonIds", mInsuredPersonIds.toString());//被保人id
        map.put("remark", "车内要整洁");//备注
        map.put("contactName", "张三");//联系人姓名
        map.put("contactDefaultMobileCountryCode", "86");//默认联系人区号
        map.put("contactDefaultMobile", "13900000000");//默认联系人电话
        map.put("contactStandbyMobileCountryCode", "61");//联系人备用号码区号
        map.put("contactStandbyMobile", "60000000");//联系人备用电话
        map.put("isUseScore", "0");//是否使用积分
        map.put("isUseCoupon", "0");//是否使用优惠券
        map.put("couponNumber", "60000000");//优惠券id
        mTmModle.travelCarpoolSave(map).compose(RxJavaUtil.<TravelCarpoolSave>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolSave>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolSave accountLogin) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    public void travelCarpoolInit() {
        Map<String, String> map = new HashMap<>();
        map.put("orderNumber", orderNumber);//拼车订单号
        mTmModle.getTravelCarpoolInit(map).compose(RxJavaUtil.<TravelCarpoolInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TravelCarpoolInit>(mContext) {
                    @Override
                    public void onSucceed(TravelCarpoolInit travelCarpoolInit) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // Storing the response first is what stops onResume from requesting init
                        // data again.
                        mTravelCarpoolInit = travelCarpoolInit;

                        poolOrderInfo = mTravelCarpoolInit.getPoolOrderInfo();
                        // The seat limit is shown wrapped in label text, while ll_policyholder and
                        // requestPrice use getPerson() itself.
                        tv_pepole_number.setText("仅限" + mTravelCarpoolInit.getPerson() + "人");//可携带人数

                        // The luggage limit is shown here and also sent to the confirm screen as
                        // the "baggage" extra.
                        tv_package_number.setText("最多" + (mTravelCarpoolInit.getBaggage()) + "件");//可携带行李件数

                        tv_agreementdesc.setText(mTravelCarpoolInit.getAgreementDesc());
                        tv_insurance_value.setText(mTravelCarpoolInit.getInsuranceInfo().getName() + " ￥ " + mTravelCarpoolInit.getInsuranceInfo().getPrice());//保险详情
                        // The departure time is taken from the existing pool order, and
                        // requestPrice later reads it back from this field as travelTime.
                        if (poolOrderInfo != null) {
                            et_select_go_time.setText(poolOrderInfo.getCarpoolTravelTime());
                        }

                        if (poolOrderInfo != null) {
                            // The airport labels are filled only when the pool order names an
                            // arrival airport; the flight line is filled but kept hidden.
                            if (!TextUtils.isEmpty(poolOrderInfo.getArrAirport())) {
                                tv_airport.setText("" + poolOrderInfo.getArrAirport());
                                tv_airport2.setText(poolOrderInfo.getFlightNo() + " " + poolOrderInfo.getDepCity() + "-" + poolOrderInfo.getArrCity());
                                tv_airport3.setText(poolOrderInfo.getTravelTimeString() + "");
                                tv_airport2.setVisibility(View.GONE);
                            }
                            // The airport code is copied even when the airport name is empty, and
                            // requestPrice needs it to be non-empty.
                            arrAirportCode = poolOrderInfo.getArrAirportCode();
                            TextUtils.isEmpty(poolOrderInfo.getArrAirport());
                        }
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Logging happens before the super call, so every result reaching this fragment is logged.
        Log.e("####11111", "  requestCode  = " + requestCode + "    resultCode = " + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // A destination result fills both labels, swaps the empty-state row for the filled row,
        // and reprices, since the destination is a pricing input.
        if (requestCode == 111 && resultCode == 333 && data != null) {
            mAddress = data.getStringExtra("Address");
            mLongitude = data.getStringExtra("Longitude");
            mLatitude = data.getStringExtra("Latitude");
            mName = data.getStringExtra("Name");

            tv_destination.setText("" + mName);
            tv_destination2.setText("" + mAddress);
            ll_send_address_unsel.setVisibility(View.GONE);
            ll_send_address.setVisibility(View.VISIBLE);
            requestPrice();
        } else if (requestCode == 222) {
            notifyGridViewAdapter();
            requestPrice();
        }else if(requestCode == 444 && resultCode == 444){
            getActivity().finish();
        }
    }

    private void notifyGridViewAdapter() {
        // Reads the selection stored under "PolicyHolder" and clears the key at once, so a later
        // call does not apply the same selection again.
        mBean = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        SharedUtil.setObj("PolicyHolder", null);
        Log.e("####11111", "  i  =     " + mBean);
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        // A non-empty stored selection replaces the list with the bean's rows plus a trailing
        // null; the null is added to the bean's own list object.
        if (mBean != null && mBean.getRows().size() > 0) {
            mSelectList.clear();
            mSelectList = mBean.getRows();
            mSelectList.add(null);
        }
        // Guarantees at least the trailing null entry, so a first visit with no stored selection
        // still yields a list of size 1.
        if (mSelectList.size() < 1) {
            mSelectList.add(null);
        }
        Log.e("####11111", " mSelectList i  =     " + mSelectList.size());
        // The adapter is created once. Its first listener reopens the policyholder picker, and its
        // second copies the adapter's list back and reprices, keeping insured ids in step with
        // edits made in the grid.
        if (mAdapter == null) {
            mAdapter = new GridViewAdapter(mContext, gridview, mSelectList, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ll_policyholder(view);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mSelectList = mAdapter.getmList();
                    requestPrice();
                }
            });
            gridview.setAdapter(mAdapter);
        }
        // Later calls only swap the list and refresh, reusing the first adapter and its listeners.
        mAdapter.setmList(mSelectList);
        mAdapter.notifyDataSetChanged();
    }



    private void requestPrice() {

        /***************** 被保人id拼接  ******************/
        mInsuredPersonIds.setLength(0);
        // Empty time text keeps the earlier travelTime instead of clearing it.
        if (et_select_go_time != null && et_select_go_time.getText() != null && !TextUtils.isEmpty(et_select_go_time.getText().toString())) {
            travelTime = et_select_go_time.getText().toString();
        }
        if (isCheck) {
            if (mSelectList != null && mSelectList.size() > 0) {
                // Null rows, including the trailing one, are skipped; ids are comma-joined.
                // Example: rows with ids 7 and 9 plus null give "7,9".
                for (int j = 0; j < mSelectList.size(); j++) {
                    TmtravelInsuredPersonBean.Row row = mSelectList.get(j);
                    if (row != null) {
                        if (j == 0) {
                            mInsuredPersonIds.append(row.getInsuredPersonId());
                        } else {
                            mInsuredPersonIds.append("," + row.getInsuredPersonId());
                        }
                    }
                }
            }
        } else {
            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }

        /***************** 价格查询  ******************/
        Log.e("###", "##### arrAirportCode = " + arrAirportCode + "   travelTime  " + travelTime);
        // Each missing input returns silently with bundleMaps and the shown price left as they
        // are. If the init response has not yet arrived when onResume calls this, nothing is sent,
        // and the init handler does not reprice.
        if (tv_destination2 == null || TextUtils.isEmpty(tv_destination2.getText())) {
            return;
        }
        if (tv_destination == null || TextUtils.isEmpty(tv_destination.getText())) {
            return;
        }
        if (TextUtils.isEmpty(pickUpOrDropOff)
                || TextUtils.isEmpty(mLongitude)
                || TextUtils.isEmpty(mLatitude)
                || TextUtils.isEmpty(mAddress)
                || TextUtils.isEmpty(arrAirportCode)
                || TextUtils.isEmpty(travelTime)
                || mTravelCarpoolInit == null
                ) {
            return;
        }
        final Map<String, String> map = new HashMap<>();
        map.put("pickUpOrDropOff", pickUpOrDropOff);//接送机
        map.put("arrAirportCode", arrAirportCode);//航班降落机场code
        map.put("travelTime", travelTime);//出行时间
        map.put("targetLongitude", mLongitude);//目标地经度
        map.put("targetLatitude", mLatitude);//目标地纬度
        map.put("targetAddress", tv_destination2.getText().toString());//目标地详细地址
        map.put("targetPlace", tv_destination.getText().toString());//目的地
        // The party size sent is the init's seat limit, not a count of the selected insured
        // persons.
        map.put("person", mTravelCarpoolInit.getPerson());//出行人数量
        map.put("insuredPersonIds", mInsuredPersonIds.toString());//被保人id
        map.put("isUseScore", "0");//是否使用积分
        map.put("isUseCoupon", "0");//是否使用优惠券
        // bundleMaps is cleared before the request and set only with a successful price, so the
        // confirm screen never receives these parameters with an unrelated price.
        bundleMaps = null;
        mTmModle.travelCarpoolPricing(map).compose(RxJavaUtil.<TmCarpoolPricingBean>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmCarpoolPricingBean>(mContext) {
                    @Override
                    public void onSucceed(TmCarpoolPricingBean tmCarpoolPricingBean) {
                        // The price bean is kept so ll_bus_travel can forward its price; a failed
                        // request leaves bundleMaps null, which blocks submission.
                        mTmCarpoolPricingBean = tmCarpoolPricingBean;
                        bundleMaps = map;
                        tv_price.setText("￥" + tmCarpoolPricingBean.getPrice());//总金额
                        showBottomLayout();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Each tag label hides itself and removes the object stored as its tag from the selection;
     * nothing is repriced here.
     */
    @OnClick(R.id.tv_tbr1)
    public void tv_tbr1(View v) {
        tv_tbr1.setVisibility(View.GONE);
        mSelectList.remove(tv_tbr1.getTag());
    }

    @OnClick(R.id.tv_tbr2)
    public void tv_tbr2(View v) {
        tv_tbr2.setVisibility(View.GONE);
        mSelectList.remove(tv_tbr2.getTag());
    }

    @OnClick(R.id.tv_tbr3)
    public void tv_tbr3(View v) {
        tv_tbr3.setVisibility(View.GONE);
        mSelectList.remove(tv_tbr3.getTag());
    }

    @OnClick(R.id.tv_tbr4)
    public void tv_tbr4(View v) {
        tv_tbr4.setVisibility(View.GONE);
        mSelectList.remove(tv_tbr4.getTag());
    }

    @OnClick(R.id.tv_package_notes)
    public void tv_package_notes(View v) {
        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }

    @OnClick(R.id.tv_package_number)
    public void tv_package_number(View v) {

    }

    /**
     * Once shown, the pay bar stays visible; nothing shown hides it again.
     */
    private void showBottomLayout() {
        ll_pay.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the policyholder rows, the insurance value row, the add row and both dividers
     * together, so the insurance section appears or disappears as one block.
     */
    private void show(boolean isShow) {
        if (isShow) {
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
