/*
 * Collects the details of a private-car ride to an airport and reprices it as the inputs change.
 * The inputs are a departure point from a chooser screen, an airport from a picker, a departure
 * time, a passenger count, optional services, insured persons and child safety seats. Almost every
 * change calls requestPrice. It clears the current car choice and price, builds a parameter map
 * from the fragment's fields and, once address, airport code, time and count are all present, asks
 * TmModle.getTravelCarType for car types. The response refills the car list and shows the pay bar.
 * The last map sent is kept in bundleMaps and copied into the confirm screen's intent, while
 * SharedUtil keys "PolicyHolder" and "receive_plane_object" carry data to and from other screens.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.AirportFlightQueryBean;
import com.tornetor.time.machine.passengers.bean.RecommendData;
import com.tornetor.time.machine.passengers.bean.TmTravelCar;
import com.tornetor.time.machine.passengers.bean.TmTravelCarInit;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.bean.TravelCarpoolInit;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.net.QxNPNtSingleObserver;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.baseview.MyGridView;
import com.qx.wz.baseview.MyListView;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.pickerview.OptionsPickerView;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Fragment whose pickUpOrDropOff is set to "2" in onCreate. It listens for taps on the car-type
 * list itself, so onItemClick is where a car row gets chosen.
 */
@SuppressLint("ValidFragment")
@RootLayout(R.layout.tm_private_car_send)
public class TmPrivateCarSendFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {
    /***
     * 时间间隔
     */
    private static final int INTERVAL_TIME = 5000;
    /**
     * Car-type list backed by mList through ListAdapter; taps go to onItemClick.
     */
    @BindView(R.id.lv_list)
    MyListView mListView;
    /**
     * Model used both for the one-off init request and for every car-type and price request.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;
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
    /**
     * Shows the price of the tapped car row; emptied by clearCarStatusAndPrice at the start of
     * each price request.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Bottom pay bar: hidden in onCreate and before each request, shown only when a car-type
     * response succeeds.
     */
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    ListAdapter mAdapter;
    /**
     * Passenger count; the watcher clamps it to MIN_NUM_PERSION..MAX_NUM_PERSION and reprices
     * after each edit.
     */
    @BindView(R.id.et_number)
    EditText et_number;
    /**
     * Filled with the response distance in kilometres and the trip time in minutes.
     */
    @BindView(R.id.tv_distance_time)
    TextView tv_distance_time;
    /**
     * Underlined link to the agreement page; tapping it sets isJumpToRead so the return through
     * onResume does not reprice.
     */
    @BindView(R.id.tv_read)
    TextView tv_read;
    /**
     * Passenger bounds, both 1 until travelCarInit succeeds and overwrites them with the server's
     * person max and min; a value that fails to parse keeps the previous bound.
     */
    int MAX_NUM_PERSION = 1;
    int MIN_NUM_PERSION = 1;
    /**
     * Insurance switch: controls the visibility of the policyholder rows through show() and two
     * checks in ll_bus_travel, but is not itself sent in the price request.
     */
    boolean isOpenSwitchForInsurance = false;
    /**
     * Sent as isRoundTrip "1"/"0".
     */
    boolean isOpenSwitchForDrjj = false;
    /**
     * Sent as travelIntroductionService "1"/"0".
     */
    boolean isOpenSwitchForxczd = false;
    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    @BindView(R.id.iv_button_drjj_switch)
    ImageView iv_button_drjj_switch;
    @BindView(R.id.iv_button_xczd_switch)
    ImageView iv_button_xczd_switch;
    /**
     * Shows the insurance name and price taken from the init response.
     */
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;
    /**
     * Grid of insured persons, fed from mSelectList, which always ends with a null placeholder
     * cell.
     */
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * Grid of chosen child safety seats, fed from selectedChildSafetySeatList, which also ends
     * with a null placeholder.
     */
    @BindView(R.id.gridview2)
    MyGridView gridview2;
    /**
     * Optional remark; passed to the confirm screen only when not empty.
     */
    @BindView(R.id.et_write_mesage)
    EditText et_write_message;
    /**
     * Departure time text; defaulted in onCreate, replaced by the time picker, and read into
     * travelTime by each price request.
     */
    @BindView(R.id.et_select_go_time)
    TextView et_select_go_time;
    /**
     * Airport name shown by the picker; price requests match this text against mAirportRows to
     * find the airport code.
     */
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    /**
     * The two service-level images; ll_jjcx and ll_yzcx swap them and set isYzcx.
     */
    @BindView(R.id.iv_jjcx)
    ImageView iv_jjcx;
    @BindView(R.id.iv_yzcx)
    ImageView iv_yzcx;
    /**
     * Each of these four views hides itself when tapped and triggers a new price request.
     */
    @BindView(R.id.tv_tbr1)
    TextView tv_tbr1;
    @BindView(R.id.tv_tbr2)
    TextView tv_tbr2;
    @BindView(R.id.tv_tbr3)
    TextView tv_tbr3;
    @BindView(R.id.tv_tbr4)
    TextView tv_tbr4;
    /**
     * Each of these four views hides itself when tapped and triggers a new price request.
     */
    @BindView(R.id.tv_aqzy1)
    TextView tv_aqzy1;
    @BindView(R.id.tv_aqzy2)
    TextView tv_aqzy2;
    @BindView(R.id.tv_aqzy3)
    TextView tv_aqzy3;
    @BindView(R.id.tv_aqzy4)
    TextView tv_aqzy4;
    /**
     * Made visible by requestPriceForToast when the distance is 50 km or more, made invisible
     * otherwise.
     */
    @BindView(R.id.tv_price_note)
    TextView tv_price_note;
    @BindView(R.id.tv_agreementdesc)
    TextView tv_agreementdesc;
    /**
     * Name and address of the departure point returned from the chooser screen (request 111).
     */
    @BindView(R.id.tv_arrive_address_name1)
    TextView tv_arrive_address_name1;
    @BindView(R.id.tv_arrive_address_name2)
    TextView tv_arrive_address_name2;
    /**
     * Policyholder data read from SharedUtil under "PolicyHolder"; onCreate clears that key first
     * so the grid starts empty.
     */
    TmtravelInsuredPersonBean mBean;
    GridViewAdapter mGridViewAdapter;
    GridViewAdapter2 mGridViewAdapter2;
    /**
     * Car rows from the last response; getListSuccess copies them into mList for display.
     */
    ArrayList<TmTravelCar.CarTypeRow> carTypeRows;
    ArrayList<TmTravelCar.Pricing> pricingList;
    /**
     * Row chosen by a list tap; reset to null before every price request, so submitting requires a
     * fresh tap after any input change.
     */
    TmTravelCar.CarTypeRow selectedCarTypeRow;
    /**
     * Init response; stays null if the init request fails, which makes onResume request it again.
     */
    TmTravelCarInit mTmTravelCarInit;
    public String insuranceStr;
    TmTravelCar mTmTravelCar;
    /**
     * Airport code sent as arrAirportCode; set from the name match in the price requests or from a
     * flight query result (request 555), and required before a price request is sent.
     */
    public String arrAirportCode;
    public String flightNo;
    /***
     * 落地城市名称
     */
    public String arrCity;
    public String depCity;
    public String depAirport;
    public String depTerminal;
    public String depAirportCode;
    /***
     * 落地机场名称
     */
    public String arrAirport;
    public String arrTerminal;
    boolean isCheck = false;
    /**
     * "2" for this fragment; price requests do nothing while it is empty.
     */
    public String pickUpOrDropOff;
    /**
     * Departure time sent as travelTime; the price requests overwrite it with the time text when
     * that is not empty.
     */
    public String travelTime;
    public TmTravelCarInit.ServiceListBean serviceListBean;
    /**
     * Parameters of the last price request that passed its checks; ll_bus_travel copies every
     * entry into the confirm intent.
     */
    public Map<String, String> bundleMaps;
    private ScheduledExecutorService mScheduledExecutorService = null;
    private int currentPos, oldPos;
    private List<RecommendData> mDatas = new ArrayList<>();
    /**
     * Trip values from the last car-type response; distance is parsed as a number in
     * requestPriceForToast.
     */
    String distance;
    String howLongMinute;
    String howLongDesc;
    String baggage;
    /**
     * Flight data read from SharedUtil on request 555, then written back under the same key before
     * the confirm screen opens.
     */
    AirportFlightQueryBean mAirportFlightQueryBean;
    /**
     * While non-null, tapping the airport row does nothing.
     */
    TravelCarpoolInit.PoolOrderInfo poolOrderInfo;
    /**
     * Passenger count parsed in ll_policyholder; 0 when the text does not parse.
     */
    int et_num = 0;
    /**
     * Departure address and coordinates from request 111; all three must be non-empty before a
     * price request or a submit.
     */
    String mAddress;
    String mLongitude;
    String mLatitude;
    String targetPlace;
    /**
     * Airport names copied from mAirportRows for the airport picker.
     */
    List<String> mAirportName;
    /**
     * True between opening the agreement page and the next onResume, which uses it to skip one
     * reprice.
     */
    boolean isJumpToRead = false;
    /**
     * Only afterTextChanged acts. Its setText calls fire this watcher again, so one clamped edit
     * reprices twice.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            // With max 4, typing "7" is replaced by "4" plus a toast; a value below the minimum is
            // raised without a toast.
            if (s != null && s.length() > 0) {
                int et_number = Integer.parseInt(s.toString());
                if (et_number > MAX_NUM_PERSION) {
                    TmPrivateCarSendFragment.this.et_number.setText(MAX_NUM_PERSION + "");
                    AppToast.showToast("已超过乘车的最大人数" + MAX_NUM_PERSION);
                } else if (et_number < MIN_NUM_PERSION) {
                    TmPrivateCarSendFragment.this.et_number.setText(MIN_NUM_PERSION + "");
                }
            } else {
                // An emptied field is refilled with the minimum, so the count is never left blank.
                et_number.setText(MIN_NUM_PERSION + "");
            }
            // Runs after every edit, including the ones this watcher makes itself.
            requestPrice();
        }

    };
    /**
     * Comma-joined insured person ids, rebuilt from mSelectList by each price request.
     */
    StringBuffer mInsuredPersonIds = new StringBuffer();
    /**
     * Comma-joined seat names, rebuilt by each price request and again in ll_bus_travel.
     */
    StringBuffer mchildSafetySeat = new StringBuffer();
    /**
     * Airport list copied from the init response only when the airport picker is opened; until
     * then the price requests cannot turn the airport name into a code.
     */
    ArrayList<TmTravelCarInit.AirportRows> mAirportRows = new ArrayList<>();
    /**
     * Seat options from the init response offered by the seat picker; indexed by the picker's
     * first option.
     */
    ArrayList<String> childSafetySeatList = new ArrayList<>();
    /**
     * Seats the user picked, kept with one trailing null for the grid's add cell.
     */
    ArrayList<String> selectedChildSafetySeatList = new ArrayList<>();
    /**
     * Car rows currently listed; replaced, not merged, by each successful response that has rows.
     */
    ArrayList<TmTravelCar.CarTypeRow> mList = new ArrayList<TmTravelCar.CarTypeRow>();
    /***
     * 选中的图标
     */
    ArrayList<ImageView> mSelectedList = new ArrayList<ImageView>();
    /**
     * Index of the tapped car row, -1 when none; getView paints only this index as selected.
     */
    int mSelectedPosition = -1;
    /**
     * Passenger count refreshed by caclutePerNum; 1 when the text does not parse.
     */
    int selectedPersonNumber = 1;
    /**
     * Insured persons followed by one null placeholder, so the number of real persons is size
     * minus one.
     */
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList;
    String personNum;
    /**
     * Price of the tapped row, sent to the confirm screen.
     */
    String price;

    /**
     * Runs after the views are bound. The "PolicyHolder" key is cleared before
     * notifyGridViewAdapter reads it, and the watcher is attached in initViews before any count is
     * written.
     */
    @AfterViews
    void onCreate() {
        // 1:接机  2:送机
        pickUpOrDropOff = "2";
        // 先清空上次的值
        SharedUtil.setObj("PolicyHolder", null);
        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 下划线抗锯齿
        tv_read.getPaint().setAntiAlias(true);
        ll_pay.setVisibility(View.GONE);
        iv_button_xczd_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        iv_button_drjj_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        // 默认不选择出行险
        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        ll_insurance_value.setVisibility(View.GONE);
        show(false);
        travelCarInit();
        initViews();
        notifyGridViewAdapter();
        notifyGridViewAdapter2();
        // 默认出发时间为5小时后的整点
        long currentTimeMillis = System.currentTimeMillis() / 1000;
        long after5Hour = currentTimeMillis + 60 * 60 * 5;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH");
        et_select_go_time.setText(formatter.format(new Date(after5Hour * 1000)) + ":00");
    }

    /**
     * Takes over the response rows only when there are any; otherwise the old list stays.
     * mSelectedList is emptied because getView rebuilds it during the redraw that always follows.
     */
    public void getListSuccess(TmTravelCar mTmPlayTravel) {
        if (mTmPlayTravel != null && mTmPlayTravel.getCarTypeRows() != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            // 清空list
            mSelectedList.clear();
            mList = mTmPlayTravel.getCarTypeRows();
        }
        notifyAdaptert();
    }

    /**
     * Attaches the count watcher, sets the car-list adapter, and routes row taps to onItemClick.
     */
    public void initViews() {
        et_number.addTextChangedListener(watcher);
        mAdapter = new ListAdapter();
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests init again if it has not succeeded yet and reprices unless the user is returning
     * from the agreement page; the flag is reset in both cases.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mTmTravelCarInit == null) {
            travelCarInit();
        }
        if (mList == null || mList.size() < 1) {
            getList(0, 0);
        }
        if (!isJumpToRead) {
            // 从协议说明页返回的时候无需再次请求
            requestPrice();
        }
        isJumpToRead = false;
    }

    /**
     * Sets the flag before leaving so that onResume on return skips the reprice.
     */
    @OnClick(R.id.tv_read)
    public void tv_read(View v) {
        isJumpToRead = true;
        ConfigUtil.jumpToWebView2(mContext,1);
    }

    /**
     * Runs its checks in order and stops at the first failure with a dialog: airport, departure
     * point, time, car row, agreement, then insurance. Because mSelectList ends with a
     * placeholder, size below 2 means no real insured person was chosen. The checks also block
     * having persons chosen while the insurance switch is off.
     */
    @OnClick(R.id.ll_bus_travel)
    public void ll_bus_travel(View v) {
        if (tv_airport == null || tv_airport.getText() == null || TextUtils.isEmpty(tv_airport.getText().toString())) {
            DialogUtil.commonDialog("送机机场未选择", mContext);
            return;
        }
        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("出发地点未选择", mContext);
            return;
        }
        if (et_select_go_time == null || et_select_go_time.getText() == null || TextUtils.isEmpty(et_select_go_time.getText().toString())) {
            DialogUtil.commonDialog("发车时间未选择", mContext);
            return;
        }
        if (selectedCarTypeRow == null) {
            DialogUtil.commonDialog("车型未选择", mContext);
            return;
        }
        if (!isCheck) {
            DialogUtil.commonDialog("未同意用车协议和条款", mContext);
            return;
        }
        if (isOpenSwitchForInsurance && (mSelectList == null || mSelectList.size() < 2)) {
            DialogUtil.commonDialog("您的出行险尚未选择投保人", mContext);
            return;
        }
        if (!isOpenSwitchForInsurance && (mSelectList != null && mSelectList.size() > 1)) {
            DialogUtil.commonDialog("请勾选保险安全选项", mContext);
            return;
        }

        Log.e("### bundleMaps ###  ", "isOpenSwitchForInsurance   :  " + isOpenSwitchForInsurance + "  mSelectList  = " + mSelectList.size() + "   ");
        // Carries the last price request's parameters plus price, baggage, car type, seats and
        // remark; the 444 result branch in onActivityResult finishes the host activity.
        Intent intent = new Intent(mContext, TmPrivateCarConfirmActivity.class);
        if (bundleMaps != null) {
            for (String key : bundleMaps.keySet()) {
                String value = bundleMaps.get(key);
                intent.putExtra(key, value);
                Log.e("### bundleMaps ### ",key+" = "+value+"   ");
            }
        }
        intent.putExtra("price", price);
        intent.putExtra("baggage", selectedCarTypeRow.getBaggage());
        intent.putExtra("carTypeId", selectedCarTypeRow.getCarTypeId());
        // Empty entries, including the trailing null, are skipped: ["A","B",null] gives "A,B".
        mchildSafetySeat.setLength(0);
        if (selectedChildSafetySeatList != null && selectedChildSafetySeatList.size() > 0) {
            for (int i = 0; i < selectedChildSafetySeatList.size(); i++) {
                String model = selectedChildSafetySeatList.get(i);
                if (!TextUtils.isEmpty(model)) {
                    if (i == 0) {
                        mchildSafetySeat.append(model);
                    } else {
                        // 多个安全座椅以逗号分隔
                        mchildSafetySeat.append("," + model);
                    }
                }
            }
        }
        intent.putExtra("childSafetyInfoList", mchildSafetySeat.toString());
        if (et_write_message != null && et_write_message.getText() != null && !TextUtils.isEmpty
                (et_write_message.getText().toString())) {
            intent.putExtra("et_write_message", et_write_message.getText().toString());
        }
        // Hands the flight data to the next screen under the key that the 555 branch reads back.
        SharedUtil.setObj("receive_plane_object", mAirportFlightQueryBean);
        IntentUtil.startActivityForResult(getActivity(), intent, 444);
    }

    /**
     * Builds the picker's name list from the init airports and keeps those rows in mAirportRows
     * for the later code lookup. Without an init response the previous name list is passed
     * unchanged; the picker writes the chosen name into tv_airport.
     */
    @OnClick(R.id.ll_receive_plane)
    public void ll_receive_plane(View v) {
        if (poolOrderInfo != null) {
            return;
        }
        if (mTmTravelCarInit != null) {
            mAirportRows = mTmTravelCarInit.getAirportRows();
            if (mAirportRows != null && mAirportRows.size() > 0) {
                mAirportName = new ArrayList<>();
                for (int i = 0; i < mAirportRows.size(); i++) {
                    mAirportName.add(mAirportRows.get(i).getAirport());
                }
            }
        }
        PickerViewUtil.selectAirportPicker(getActivity(), mAirportName, tv_airport);
    }

    /**
     * Tapping the empty address row opens the same chooser.
     */
    @OnClick(R.id.ll_send_address_unsel)
    public void ll_send_address_unsel(View v) {
        ll_send_address(v);
    }

    /**
     * Started from the fragment so the 111 result returns to this onActivityResult; the chooser
     * answers with result code 333.
     */
    @OnClick(R.id.ll_send_address)
    public void ll_send_address(View v) {
        Intent intent = new Intent(mContext, TmBusDestinationChoiceActivity.class);
        IntentUtil.startActivityForResult(this, intent, 111);
    }

    /**
     * The list holds a trailing placeholder, so size ≥ count+1 means every seat already has a
     * person. Example: count 2 with [p1,p2,null] (size 3) is refused; [null] (size 1) opens the
     * chooser with request 222, passing the count and current size.
     */
    @OnClick(R.id.ll_policyholder)
    public void ll_policyholder(View v) {
        caclutePerNum();
        if (et_number == null || et_number.getText() == null || TextUtils.isEmpty(et_number.getText
                ().toString())) {
            return;
        }
        try {
            et_num = Integer.parseInt(et_number.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
            et_num = 0;
        }
        // 列表末尾有一个占位项
        if (mSelectList != null && mSelectList.size() > 0 && (mSelectList.size() >= et_num + 1)) {
            AppToast.showToast("已超过乘车的最大人数" + et_num);
            return;
        }
        Intent intent = new Intent(mContext, TmPolicyholderActivity.class);
        intent.putExtra("personNumber", et_number.getText().toString());
        intent.putExtra("SelectPerson", mSelectList.size());
        IntentUtil.startActivityForResult(this, intent, 222);
    }

    /**
     * Opens the policyholder screen without asking for a result.
     */
    @OnClick(R.id.iv_add)
    public void iv_add(View v) {
        IntentUtil.startActivity(mContext, TmPolicyholderActivity.class);
    }

    /**
     * Decrements and clamps: "1" becomes 0, which is written back as the minimum. Each setText
     * runs the watcher and so reprices.
     */
    @OnClick(R.id.bt_delete_number)
    public void bt_delete_number(View v) {
        if (et_number != null && et_number.getText() != null) {
            String str = et_number.getText().toString();
            int number = Integer.parseInt(str) - 1;
            if (number > MAX_NUM_PERSION) {
                et_number.setText(MAX_NUM_PERSION + "");
            } else if (number < 1) {
                et_number.setText(MIN_NUM_PERSION + "");
            } else {
                et_number.setText(number + "");
            }
        }
    }

    /**
     * Writes the raw increment first, so the watcher already clamps and toasts. Example: max 4 and
     * "4" gives "5", which the watcher turns into "4"; the branch then writes "4" again.
     */
    @OnClick(R.id.bt_add_number)
    public void bt_add_number(View v) {
        if (et_number != null && et_number.getText() != null) {
            String str = et_number.getText().toString();
            int number = Integer.parseInt(str) + 1;
            et_number.setText(number + "");
            if (number > MAX_NUM_PERSION) {
                et_number.setText(MAX_NUM_PERSION + "");
            } else if (number < 1) {
                et_number.setText(MIN_NUM_PERSION + "");
            } else {
                et_number.setText(number + "");
            }
        }
    }

    /**
     * Toggles isCheck; ll_bus_travel refuses to continue while it is false.
     */
    @OnClick(R.id.iv_check)
    public void iv_check(View v) {
        // Also decides whether insured person ids go into the price request, so it is asked again.
        if (!isCheck) {
            isCheck = true;
        } else {
            isCheck = false;
        }
        requestPrice();
    }

    /***
     * 行程介绍服务
     * @param v
     */
    @OnClick(R.id.iv_button_xczd_switch)
    public void iv_button_xczd_switch(View v) {
        if (isOpenSwitchForxczd) {
            isOpenSwitchForxczd = false;
            iv_button_xczd_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        } else {
            isOpenSwitchForxczd = true;
            iv_button_xczd_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
        }
        requestPrice();
    }

    /***
     * 往返用车
     * @param v
     */
    @OnClick(R.id.iv_button_drjj_switch)
    public void iv_button_drjj_switch(View v) {
        if (isOpenSwitchForDrjj) {
            isOpenSwitchForDrjj = false;
            iv_button_drjj_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        } else {
            isOpenSwitchForDrjj = true;
            iv_button_drjj_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
        }
        requestPrice();
    }

    /***
     * 选择安全选项
     * @param v
     */
    @OnClick(R.id.iv_button_switch)
    public void iv_button_switch(View v) {
        if (isOpenSwitchForInsurance) {
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
            isOpenSwitchForInsurance = false;
            ll_insurance_value.setVisibility(View.GONE);
            show(false);
        } else {
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
            isOpenSwitchForInsurance = true;
            ll_insurance_value.setVisibility(View.VISIBLE);
            show(true);
        }
    }

    /**
     * After a time is picked, reprices through requestPriceForToast so the user sees the
     * long-distance notice or the server's error message.
     */
    @OnClick(R.id.ll_select_go_time)
    public void ll_select_go_time(View v) {
        PickerViewUtil.selectTimeSingleWheel(mContext, null, et_select_go_time, "选择出发时间", false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPriceForToast();
            }
        });
    }

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment.
     */
    public TmPrivateCarSendFragment() {
    }

    /**
     * Sends an empty map. On success it stores the response, fills the insurance text, seat
     * options and service bean, and updates the passenger bounds. On failure it only logs, leaving
     * mTmTravelCarInit null so onResume tries again.
     */
    private void travelCarInit() {
        Map<String, String> params = new HashMap<>();
        mTmModle.travelCarInit(params)
                .compose(RxJavaUtil.<TmTravelCarInit>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmTravelCarInit>(mContext) {
                    @Override
                    public void onSucceed(TmTravelCarInit mTmTravelCarInit) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        TmPrivateCarSendFragment.this.mTmTravelCarInit = mTmTravelCarInit;
                        insuranceStr = mTmTravelCarInit.getInsuranceInfo().getName() + " ￥ " + mTmTravelCarInit.getInsuranceInfo().getPrice();
                        tv_insurance_value.setText("" + insuranceStr);
                        childSafetySeatList = mTmTravelCarInit.getChildSafetySeatList();
                        serviceListBean = mTmTravelCarInit.getServiceListBean();
                        String max = mTmTravelCarInit.getPerson().getMax();
                        String min = mTmTravelCarInit.getPerson().getMin();
                        // A value that fails to parse is ignored and the previous bound stays.
                        try {
                            MAX_NUM_PERSION = Integer.parseInt(max);
                        } catch (Throwable throwable) {
                        }
                        try {
                            MIN_NUM_PERSION = Integer.parseInt(min);
                        } catch (Throwable throwable) {
                        }
                    }

                    @Override
                    public void onFailed(RxException ex) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /**
     * Paints the tapped position's icon as selected and all others as not, stores that row and its
     * price, then redraws the list. getView then keeps the selection through mSelectedPosition.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e("###", " onItemClick   position =" + position + "   " + mSelectedList.size());
        mSelectedPosition = position;
        for (int i = 0; i < mSelectedList.size(); i++) {
            if (i == position) {
                mSelectedList.get(i).setBackgroundResource(R.mipmap.tm_icons_selected_pre);
            } else {
                mSelectedList.get(i).setBackgroundResource(R.mipmap.tm_icons_selected_nor);
            }
        }
        mSelectedList.get(position).setBackgroundResource(R.mipmap.tm_icons_selected_pre);
        selectedCarTypeRow = mList.get(position);
        if (selectedCarTypeRow != null) {
            price = selectedCarTypeRow.getPrice();
            tv_price.setText("￥" + selectedCarTypeRow.getPrice());
        }
        notifyAdaptert();
    }

    /**
     * Views of one car row, cached on the row view under R.id.tag_first.
     */
    protected class ViewHolder {
        public TextView tv_title;
        public TextView tv_price;
        public TextView tv_personnumber;
        public TextView tv_luggagenumber;
        public TextView tv_cardes;
        public ImageView cb_1;
    }

    /**
     * Reads the mList field on every call, so replacing mList in getListSuccess shows up at the
     * next notifyDataSetChanged.
     */
    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Fills one car row and records its check icon in mSelectedList at the same index as the
         * row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = Static.INFLATER.inflate(R.layout.tm_private_car_select_item, null);
                holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
                holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
                holder.tv_personnumber = (TextView) convertView.findViewById(R.id.tv_personnumber);
                holder.tv_luggagenumber = (TextView) convertView.findViewById(R.id.tv_luggagenumber);
                holder.tv_cardes = (TextView) convertView.findViewById(R.id.tv_cardes);
                holder.cb_1 = (ImageView) convertView.findViewById(R.id.cb_1);
                convertView.setTag(R.id.tag_first, holder);
            }
            holder = (ViewHolder) convertView.getTag(R.id.tag_first);
            TmTravelCar.CarTypeRow carTypeRow = mList.get(position);
            holder.tv_title.setText((carTypeRow.getTitle()));
            holder.tv_price.setText("￥" + carTypeRow.getPrice());
            holder.tv_personnumber.setText((carTypeRow.getPerson()) + "人");
            holder.tv_luggagenumber.setText((carTypeRow.getBaggage()) + "行李");
            holder.tv_cardes.setText(carTypeRow.getDesc());
            holder.cb_1.setTag(carTypeRow);
            // Pads the icon list so set(position) is in range. Example: position 3 with size 1
            // adds three entries before the set.
            while (mSelectedList.size() <= position) {
                mSelectedList.add(holder.cb_1);
            }
            mSelectedList.set(position, holder.cb_1);
            if (mSelectedPosition < mList.size() && position == mSelectedPosition) {
                mSelectedList.get(position).setBackgroundResource(R.mipmap.tm_icons_selected_pre);
            } else {
                mSelectedList.get(position).setBackgroundResource(R.mipmap.tm_icons_selected_nor);
            }
            return convertView;
        }


    }

    /***
     * 刷新
     */
    public void notifyAdaptert() {
        if (mAdapter == null) {
            mAdapter = new ListAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 111/333 brings the departure point and reprices. 222 reloads insured persons from
     * "PolicyHolder" whatever the result code, then reprices. 555 takes the flight data and
     * reprices. 444/444 from the confirm screen finishes the host activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int MAP_RESULT_CODE = requestCode;
        Log.e("####", " onActivityResult requestCode  = " + MAP_RESULT_CODE);
        if (MAP_RESULT_CODE == 111 && resultCode == 333 && data != null) {
            mAddress = data.getStringExtra("Address");
            mLongitude = data.getStringExtra("Longitude");
            mLatitude = data.getStringExtra("Latitude");
            targetPlace = data.getStringExtra("Name");
            tv_arrive_address_name1.setText(targetPlace + "");
            tv_arrive_address_name2.setText(mAddress + "");
            ll_send_address_unsel.setVisibility(View.GONE);
            ll_send_address.setVisibility(View.VISIBLE);
            requestPrice();
        } else if (MAP_RESULT_CODE == 222) {
            notifyGridViewAdapter();
            requestPrice();
        } else if (MAP_RESULT_CODE == 555) {
            // Reads the flight data and clears the key at once, so it is consumed only once.
            mAirportFlightQueryBean = SharedUtil.getObj("receive_plane_object", AirportFlightQueryBean.class);
            SharedUtil.setObj("receive_plane_object", null);
            Log.e("####", " mAirportFlightQueryBean  = " + mAirportFlightQueryBean);
            // Only the first flight row is used to fill the airport, terminal, city, time and
            // flight fields.
            if (mAirportFlightQueryBean != null && mAirportFlightQueryBean.getRows() != null && mAirportFlightQueryBean.getRows().size() > 0) {
                arrAirportCode = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getArrAirportCode();
                travelTime = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getArrTime();
                flightNo = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getFlightNo();
                depCity = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getDepCity();
                depAirport = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getDepAirport();
                depTerminal = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getDepTerminal();
                depAirportCode = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getDepAirportCode();
                arrCity = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getArrCity();
                arrAirport = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getArrAirport();
                arrTerminal = ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getArrTerminal();
                Log.e("####", " mAirportFlightQueryBean  = " + arrAirport + "   " + flightNo + "   " + ((AirportFlightQueryBean.Row) mAirportFlightQueryBean.getRows().get(0)).getDateTimeDesc());
            }
            requestPrice();
        } else if (MAP_RESULT_CODE == 444 && resultCode == 444) {
            getActivity().finish();
        }
    }

    public void getList(final int startNum, final int limit) {
    }

    /**
     * Redraws the current list unchanged.
     */
    public void getListFailed() {
        notifyAdaptert();
    }

    @OnClick(R.id.tv_tbr1)
    public void tv_tbr1(View v) {
        tv_tbr1.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_tbr2)
    public void tv_tbr2(View v) {
        tv_tbr2.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_tbr3)
    public void tv_tbr3(View v) {
        tv_tbr3.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_tbr4)
    public void tv_tbr4(View v) {
        tv_tbr4.setVisibility(View.GONE);
        requestPrice();
    }

    /***
     * 安全座椅
     * @param v
     */
    @OnClick(R.id.ll_chair)
    public void ll_chair(View v) {
        caclutePerNum();
        if (childSafetySeatList == null || childSafetySeatList.size() < 1) {
            DialogUtil.commonDialog("不可添加安全座椅", mContext);
            return;
        }
        if (selectedChildSafetySeatList.size() >= (selectedPersonNumber + 1)) {
            DialogUtil.commonDialog("已超过可添加安全座椅最大数量", mContext);
            return;
        }
        PickerViewUtil.selectChildSafetySeatListPicker(getActivity(), "选择安全座椅", childSafetySeatList, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // When the list is null it is recreated and this pick is dropped.
                if (selectedChildSafetySeatList == null) {
                    selectedChildSafetySeatList = new ArrayList<>();
                    return;
                }
                String childSafetySeat = childSafetySeatList.get(options1);
                // Appends after the placeholder, e.g. ["A",null,"B"]; notifyGridViewAdapter2 then
                // moves the null back to the end.
                selectedChildSafetySeatList.add(childSafetySeat);
                notifyGridViewAdapter2();
            }
        });
    }

    /**
     * Updates selectedPersonNumber from the count field; an empty field keeps the old value, and
     * text that fails to parse gives 1.
     */
    private void caclutePerNum() {
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            try {
                selectedPersonNumber = Integer.parseInt(et_number.getText().toString());
            } catch (Exception e) {
                selectedPersonNumber = 1;
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as tapping the seat row.
     */
    @OnClick(R.id.iv_add_chair)
    public void iv_add_chair(View v) {
        ll_chair(v);
    }

    @OnClick(R.id.tv_aqzy1)
    public void tv_aqzy1(View v) {
        tv_aqzy1.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_aqzy2)
    public void tv_aqzy2(View v) {
        tv_aqzy2.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_aqzy3)
    public void tv_aqzy3(View v) {
        tv_aqzy3.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_aqzy4)
    public void tv_aqzy4(View v) {
        tv_aqzy4.setVisibility(View.GONE);
        requestPrice();
    }

    /***
     * 普通服务
     * @param v
     */
    @OnClick(R.id.ll_jjcx)
    public void ll_jjcx(View v) {
        isYzcx = false;
        iv_jjcx.setBackgroundResource(R.mipmap.tm_imge_jjcx_select);
        iv_yzcx.setBackgroundResource(R.mipmap.tm_imge_yzcx_unselect);
        requestPrice();
    }

    /***
     * 优质服务
     * @param v
     */
    @OnClick(R.id.ll_yzcx)
    public void ll_yzcx(View v) {
        isYzcx = true;
        iv_jjcx.setBackgroundResource(R.mipmap.tm_imge_jjcx_unselect);
        iv_yzcx.setBackgroundResource(R.mipmap.tm_imge_yzcx_select);
        requestPrice();
    }

    /**
     * Quality service flag, sent as qualityService "1"/"0".
     */
    boolean isYzcx = false;

    /**
     * Clears the car choice first, then builds the request from the current fields. It returns
     * quietly when a required value is missing, which leaves the list unselected and the pay bar
     * hidden. On success it updates distance and time, replaces the car list and shows the pay
     * bar; on failure it only logs.
     */
    public void requestPrice() {
        this.clearCarStatusAndPrice();
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            personNum = et_number.getText().toString();
        }
        mInsuredPersonIds.setLength(0);
        mchildSafetySeat.setLength(0);
        // Ids are sent only while the agreement flag is on; null placeholders are skipped, so
        // [p1,p2,null] gives "id1,id2".
        if (isCheck && mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                TmtravelInsuredPersonBean.Row row = mSelectList.get(i);
                if (row != null) {
                    if (i == 0) {
                        mInsuredPersonIds.append(row.getInsuredPersonId());
                    } else {
                        // 多个投保人以逗号分隔
                        mInsuredPersonIds.append("," + row.getInsuredPersonId());
                    }
                }
            }
        } else {
            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }
        if (selectedChildSafetySeatList != null && selectedChildSafetySeatList.size() > 0) {
            for (int i = 0; i < selectedChildSafetySeatList.size(); i++) {
                String model = selectedChildSafetySeatList.get(i);
                if (!TextUtils.isEmpty(model)) {
                    if (i == 0) {
                        mchildSafetySeat.append(model);
                    } else {
                        mchildSafetySeat.append("," + model);
                    }
                }
            }
        }
        // Looks the shown name up in mAirportRows, ignoring case. If several rows match, the last
        // one sets the code and name; if none match, the previous code stays.
        if (tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString())
                && mAirportRows != null && mAirportRows.size() > 0) {
            String airportName = tv_airport.getText().toString();
            for (int i = 0; i < mAirportRows.size(); i++) {
                Log.e("###", "##### airportName = " + airportName + "    " + mAirportRows.get(i).getAirport());
                if (airportName.equalsIgnoreCase(mAirportRows.get(i).getAirport())) {
                    arrAirportCode = mAirportRows.get(i).getCode();
                    arrAirport = mAirportRows.get(i).getAirport();
                }
            }
        }

        if (et_select_go_time != null && et_select_go_time.getText() != null && !TextUtils.isEmpty(et_select_go_time.getText().toString())) {
            travelTime = et_select_go_time.getText().toString();
        }
        // Both checks run after personNum and travelTime are refreshed; a failed check leaves
        // bundleMaps as it was.
        if (TextUtils.isEmpty(pickUpOrDropOff) || TextUtils.isEmpty(mLongitude) ||
                TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(arrAirportCode)
                || TextUtils.isEmpty(travelTime)) {
            return;
        }
        if (TextUtils.isEmpty(personNum)) {
            return;
        }
        Map<String, String> mHashMap = new HashMap<>();
        mHashMap.put("pickUpOrDropOff", pickUpOrDropOff);
        mHashMap.put("childSafetyInfoList", mchildSafetySeat.toString());
        mHashMap.put("arrAirport", arrAirport);
        mHashMap.put("targetPlace", targetPlace);
        mHashMap.put("arrAirportCode", arrAirportCode);
        mHashMap.put("travelTime", travelTime);
        mHashMap.put("targetLongitude", mLongitude);
        mHashMap.put("targetLatitude", mLatitude);
        mHashMap.put("targetAddress", mAddress);
        mHashMap.put("person", personNum);
        mHashMap.put("insuredPersonIds", mInsuredPersonIds.toString());
        // 是否选择优质服务 0-否 1-是
        mHashMap.put("qualityService", isYzcx ? "1" : "0");
        // 是否选择行程介绍服务 0-否 1-是
        mHashMap.put("travelIntroductionService", isOpenSwitchForxczd ? "1" : "0");
        // 是否选择往返用车 0-否 1-是
        mHashMap.put("isRoundTrip", isOpenSwitchForDrjj ? "1" : "0");
        // 是否使用积分
        mHashMap.put("isUseScore", "0");
        // 是否使用优惠券
        mHashMap.put("isUseCoupon", "0");
        // Stored before the response arrives, so it matches the last request sent even if that
        // request fails.
        bundleMaps = mHashMap;
        Log.e("###", "insuredPersonIds = " + mInsuredPersonIds.toString());
        mTmModle.getTravelCarType(mHashMap)
                .compose(RxJavaUtil.<TmTravelCar>getSingleFeedTransformer())
                .subscribe(new QxNPNtSingleObserver<TmTravelCar>(mContext) {
                    @Override
                    public void onSucceed(TmTravelCar tmTravelCar) {
                        mTmTravelCar = tmTravelCar;
                        distance = tmTravelCar.getDistance();
                        howLongMinute = tmTravelCar.getHowLongMinute();
                        howLongDesc = tmTravelCar.getHowLongDesc();
                        carTypeRows = tmTravelCar.getCarTypeRows();
                        pricingList = tmTravelCar.getPricingList();
                        Log.e("###", " getTravelCarType  carTypeRows " + (carTypeRows == null ? 0 : carTypeRows.size()));
                        tv_distance_time.setText(distance + "公里，" + howLongMinute + "分钟");
                        getListSuccess(mTmTravelCar);
                        showBottomLayout(true);
                    }

                    @Override
                    public void onFailed(RxException ex) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

    /***
     * 请求价格，并提示远程附加费和失败信息
     */
    public void requestPriceForToast() {
        this.clearCarStatusAndPrice();
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            personNum = et_number.getText().toString();
        }
        mInsuredPersonIds.setLength(0);
        mchildSafetySeat.setLength(0);
        if (isCheck && mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                TmtravelInsuredPersonBean.Row row = mSelectList.get(i);
                if (row != null) {
                    if (i == 0) {
                        mInsuredPersonIds.append(row.getInsuredPersonId());
                    } else {
                        // 多个投保人以逗号分隔
                        mInsuredPersonIds.append("," + row.getInsuredPersonId());
                    }
                }
            }
        } else {
            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }
        if (selectedChildSafetySeatList != null && selectedChildSafetySeatList.size() > 0) {
            for (int i = 0; i < selectedChildSafetySeatList.size(); i++) {
                String model = selectedChildSafetySeatList.get(i);
                if (!TextUtils.isEmpty(model)) {
                    if (i == 0) {
                        mchildSafetySeat.append(model);
                    } else {
                        mchildSafetySeat.append("," + model);
                    }
                }
            }
        }

        if (tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString())
                && mAirportRows != null && mAirportRows.size() > 0) {
            String airportName = tv_airport.getText().toString();
            for (int i = 0; i < mAirportRows.size(); i++) {
                Log.e("###", "##### airportName = " + airportName + "    " + mAirportRows.get(i).getAirport());
                if (airportName.equalsIgnoreCase(mAirportRows.get(i).getAirport())) {
                    arrAirportCode = mAirportRows.get(i).getCode();
                    arrAirport = mAirportRows.get(i).getAirport();
                }
            }
        }
        if (et_select_go_time != null && et_select_go_time.getText() != null && !TextUtils.isEmpty(et_select_go_time.getText().toString())) {
            travelTime = et_select_go_time.getText().toString();
        }
        if (TextUtils.isEmpty(pickUpOrDropOff) || TextUtils.isEmpty(mLongitude) ||
                TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(arrAirportCode)
                || TextUtils.isEmpty(travelTime)) {
            return;
        }
        if (TextUtils.isEmpty(personNum)) {
            return;
        }
        Map<String, String> mHashMap = new HashMap<>();
        mHashMap.put("pickUpOrDropOff", pickUpOrDropOff);
        mHashMap.put("childSafetyInfoList", mchildSafetySeat.toString());
        mHashMap.put("arrAirport", arrAirport);
        mHashMap.put("targetPlace", targetPlace);
        mHashMap.put("arrAirportCode", arrAirportCode);
        mHashMap.put("travelTime", travelTime);
        mHashMap.put("targetLongitude", mLongitude);
        mHashMap.put("targetLatitude", mLatitude);
        mHashMap.put("targetAddress", mAddress);
        mHashMap.put("person", personNum);
        mHashMap.put("insuredPersonIds", mInsuredPersonIds.toString());
        // 是否选择优质服务 0-否 1-是
        mHashMap.put("qualityService", isYzcx ? "1" : "0");
        // 是否选择行程介绍服务 0-否 1-是
        mHashMap.put("travelIntroductionService", isOpenSwitchForxczd ? "1" : "0");
        // 是否选择往返用车 0-否 1-是
        mHashMap.put("isRoundTrip", isOpenSwitchForDrjj ? "1" : "0");
        // 是否使用积分
        mHashMap.put("isUseScore", "0");
        // 是否使用优惠券
        mHashMap.put("isUseCoupon", "0");
        bundleMaps = mHashMap;
        Log.e("###", "insuredPersonIds = " + mInsuredPersonIds.toString());
        mTmModle.getTravelCarType(mHashMap)
                .compose(RxJavaUtil.<TmTravelCar>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmTravelCar>(mContext) {
                    @Override
                    public void onSucceed(TmTravelCar tmTravelCar) {
                        mTmTravelCar = tmTravelCar;
                        distance = tmTravelCar.getDistance();
                        howLongMinute = tmTravelCar.getHowLongMinute();
                        howLongDesc = tmTravelCar.getHowLongDesc();
                        carTypeRows = tmTravelCar.getCarTypeRows();
                        pricingList = tmTravelCar.getPricingList();
                        Log.e("###", " getTravelCarType  carTypeRows " + carTypeRows.size());
                        tv_distance_time.setText(distance + "公里，" + howLongMinute + "分钟");
                        if (Double.parseDouble(distance) >= 50) {
                            AppToast.showToast("行程大于50公里，将收取附加费用，详情请查看底部时光侠用车协议和条款", 3);
                            tv_price_note.setVisibility(View.VISIBLE);
                        } else {
                            tv_price_note.setVisibility(View.INVISIBLE);
                        }
                        getListSuccess(mTmTravelCar);
                        showBottomLayout(true);
                    }

                    @Override
                    public void onFailed(RxException ex) {
                        Log.e("###", " accountLogin  onFailed ");
                        if (ex != null) {
                            AppToast.showToast(ex.getMsg());
                        }
                    }
                });
    }

    /***
     * 用来初始化投保人列表
     */
    private void notifyGridViewAdapter() {
        mBean = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        Log.e("####11111", "  i  =     " + mBean);
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        if (mBean != null && mBean.getRows().size() > 0) {
            mSelectList.clear();
            mSelectList.addAll(mBean.getRows());
            // 为了占位置
            mSelectList.add(null);
        }
        if(mSelectList.size()<1){
            // 为了占位置
            mSelectList.add(null);
        }
        Log.e("####11111", " mSelectList i  =     " + mSelectList.size());
        if (mGridViewAdapter == null) {
            mGridViewAdapter = new GridViewAdapter(mContext, TmPrivateCarSendFragment.this, gridview, mSelectList, new View
                    .OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_policyholder(v);
                }
            });
            gridview.setAdapter(mGridViewAdapter);
        }
        mGridViewAdapter.setmList(mSelectList);
        mGridViewAdapter.notifyDataSetChanged();
    }

    /***
     * 初始化儿童安全座椅列表
     */
    private void notifyGridViewAdapter2() {
        if (mGridViewAdapter2 == null) {
            mGridViewAdapter2 = new GridViewAdapter2(mContext, gridview2, selectedChildSafetySeatList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_chair(v);
                }
            });
            gridview2.setAdapter(mGridViewAdapter2);
        }
        if (selectedChildSafetySeatList.size() < 1) {
            selectedChildSafetySeatList.add(null);
        } else {
            // 每次移除null 再添加null  始终保证列表末尾是null
            selectedChildSafetySeatList.remove(null);
            selectedChildSafetySeatList.add(null);
        }
        mGridViewAdapter2.setmList(selectedChildSafetySeatList);
        mGridViewAdapter2.notifyDataSetChanged();
    }

    /***
     * 行李标准
     * @param v
     */
    @OnClick(R.id.tv_xlbz)
    public void tv_xlbz(View v) {
        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }

    /**
     * Shows or hides the pay bar; price requests hide it and a successful response shows it.
     */
    private void showBottomLayout(boolean isShow) {
        if (isShow) {
            ll_pay.setVisibility(View.VISIBLE);
        } else {
            ll_pay.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the five insurance and policyholder views together, following the insurance
     * switch.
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

    /**
     * Run at the start of both price requests so a stale car or price cannot be submitted: every
     * check icon is reset, the price text emptied and the selection cleared.
     */
    private void clearCarStatusAndPrice() {
        showBottomLayout(false);
        for (int i = 0; i < mSelectedList.size(); i++) {
            mSelectedList.get(i).setBackgroundResource(R.mipmap.tm_icons_selected_nor);
        }
        tv_price.setText("");
        selectedCarTypeRow = null;
        mSelectedPosition = -1;
    }
}
