/*
 * Runs the airport pick-up car booking screen. The user picks a landed flight, a destination, a
 * passenger count, optional extras, insurance policyholders and child seats; the server quotes car
 * types, and the chosen car is handed to a confirmation activity. Almost every input change goes
 * through requestPrice. It first wipes the current car choice and price, then, once flight,
 * destination and passenger count are all set, sends the full parameter map and refills the car
 * list. Picker results come back through onActivityResult keyed by request codes 111, 222, 555 and
 * 444. The flight and policyholder choices travel as SharedUtil objects, not intent extras.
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
import com.tornetor.time.machine.passengers.bean.TmTravelCar;
import com.tornetor.time.machine.passengers.bean.TmTravelCarInit;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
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
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@RootLayout(R.layout.tm_private_car_receive)
public class TmPrivateCarReceiveFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    @BindView(R.id.ll_landing_airport)
    LinearLayout ll_receive_plane;
    @BindView(R.id.lv_list)
    MyListView mListView;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    @BindView(R.id.iv_button_jpjj_switch)
    ImageView iv_button_jpjj_switch;
    @BindView(R.id.iv_button_drjj_switch)
    ImageView iv_button_drjj_switch;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.gridview2)
    MyGridView gridview2;
    @BindView(R.id.et_write_mesage)
    EditText et_write_mesage;
    @BindView(R.id.tv_tbr1)
    TextView tv_tbr1;
    @BindView(R.id.tv_tbr2)
    TextView tv_tbr2;
    @BindView(R.id.tv_tbr3)
    TextView tv_tbr3;
    @BindView(R.id.tv_tbr4)
    TextView tv_tbr4;

    @BindView(R.id.tv_aqzy1)
    TextView tv_aqzy1;
    @BindView(R.id.tv_aqzy2)
    TextView tv_aqzy2;
    @BindView(R.id.tv_aqzy3)
    TextView tv_aqzy3;
    @BindView(R.id.tv_aqzy4)
    TextView tv_aqzy4;
    @BindView(R.id.iv_jjcx)
    ImageView iv_jjcx;
    @BindView(R.id.iv_yzcx)
    ImageView iv_yzcx;
    @BindView(R.id.ll_send_address)
    LinearLayout ll_send_address;
    @BindView(R.id.tv_plane_name1)
    TextView tv_plane_name1;
    @BindView(R.id.tv_plane_name2)
    TextView tv_plane_name2;
    @BindView(R.id.tv_plane_name3)
    TextView tv_plane_name3;
    @BindView(R.id.tv_distance_time)
    TextView tv_distance_time;
    @BindView(R.id.tv_price_note)
    TextView tv_price_note;
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;
    @BindView(R.id.ll_addpolicyholder)
    LinearLayout ll_addpolicyholder;
    @BindView(R.id.tv_arrive_address_name1)
    TextView tv_arrive_address_name1;
    @BindView(R.id.tv_arrive_address_name2)
    TextView tv_arrive_address_name2;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.ll_receive_plane_unsel)
    LinearLayout ll_receive_plane_unsel;
    @BindView(R.id.ll_send_address_unsel)
    LinearLayout ll_send_address_unsel;

    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;
    @BindView(R.id.ll_insurance_value_line)
    ImageView ll_insurance_value_line;
    @BindView(R.id.ll_policyholder_line)
    ImageView ll_policyholder_line;
    @BindView(R.id.ll_policyholder)
    LinearLayout ll_policyholder;
    @BindView(R.id.tv_agreementdesc)
    TextView tv_agreementdesc;
    @BindView(R.id.tv_read)
    TextView tv_read;

    /**
     * Model used for both server calls: travelCarInit loads limits and options, and
     * getTravelCarType quotes car types for the current parameters.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private ListAdapter mAdapter;
    /**
     * Passenger bounds start at 1 and are replaced by the person max and min from the init
     * response. If a value does not parse, the earlier bound stays.
     */
    private int MAX_NUM_PERSION = 1;
    private int MIN_NUM_PERSION = 1;
    // 是否同意用车协议和条款
    private boolean isCheck;
    /**
     * Set just before opening the agreement page, so that the next onResume skips re-pricing;
     * onResume then clears it.
     */
    private boolean isJumpToRead = false;
    //初始化接口信息
    private TmTravelCarInit mTmTravelCarInit;
    //车型状态选择信息
    private TmTravelCar mTmTravelCar;
    //保险信息
    public String insuranceStr;
    //服务协议条款信息
    private TmTravelCarInit.ServiceListBean serviceListBean;
    /**
     * Insurance switch state; when it is off, requestPrice sends an empty insuredPersonIds value.
     */
    private boolean isOpenSwitchForInsurance = false;
    /**
     * Sent as isRoundTrip ("1" or "0") in the price request.
     */
    private boolean isOpenSwitchForDrjj = false;
    /**
     * Sent as flagPickingUpService ("1" or "0") in the price request.
     */
    private boolean isOpenSwitchForJpjj = false;
    /**
     * Chooses between the two service tiers; it is sent as qualityService, "1" when the ll_yzcx
     * option is chosen.
     */
    private boolean isYzcx = false;
    /**
     * Holds the selection icon that getView last bound for each list position, indexed by
     * position, so that onItemClick and clearCarStatusAndPrice can repaint them.
     */
    private ArrayList<ImageView> mSelectedList = new ArrayList<>();
    /**
     * Index of the chosen car row, with -1 meaning no choice; it is reset by every
     * clearCarStatusAndPrice.
     */
    private int mSelectedPosition = -1;
    private ArrayList<TmTravelCar.CarTypeRow> mList = new ArrayList<>();
    /**
     * Chosen policyholders followed by one null placeholder, so a size of 1 means none chosen.
     * ll_bus_travel and ll_policyholder rely on that extra slot.
     */
    private ArrayList<TmtravelInsuredPersonBean.Row> mSelectList;
    private GridViewAdapter mGridViewAdapter;
    private GridViewAdapter2 mGridViewAdapter2;
    private ArrayList<TmTravelCar.CarTypeRow> carTypeRows;
    private TmTravelCar.CarTypeRow selectedCarTypeRow;
    private String price;
    public String pickUpOrDropOff;
    public String travelTime;
    public String flightNo;
    public String depAirportCode;
    public String arrAirportCode;
    public String arrCity;
    public String arrAirport;
    public String arrTerminal;
    public String depAirport;
    public String depCity;
    public String depTerminal;

    /**
     * Parameter map of the last price request that was actually sent; ll_bus_travel copies every
     * entry into the confirmation intent.
     */
    private Map<String, String> bundleMaps;

    /**
     * Reused buffers that requestPrice and ll_bus_travel empty with setLength(0) before each
     * rebuild of a comma-joined value.
     */
    private StringBuffer mInsuredPersonIds = new StringBuffer();
    private StringBuffer mchildSafetySeat = new StringBuffer();
    //等待需要显示的安全座椅
    private ArrayList<String> childSafetySeatList = new ArrayList<>();
    //选中了的安全座椅
    private ArrayList<String> selectedChildSafetySeatList = new ArrayList<>();
    private ArrayList<TmTravelCar.Pricing> pricingList;
    private String targetPlace;
    private String mAddress;
    private String mLatitude;
    private String mLongitude;
    private String personNum;
    private String distance;
    private String howLongMinute;
    private String howLongDesc;

    /**
     * Runs once the views are bound. The pick-up mode is fixed to "1", and the stored policyholder
     * object is cleared so that the grid does not show holders from an earlier booking. The step
     * order matters: the switches and insurance rows are reset before the adapters are built, and
     * each notify call adds the null placeholder slot to its list.
     */
    @AfterViews
    void onCreate() {
        pickUpOrDropOff = "1";
        SharedUtil.setObj("PolicyHolder", null);
        // 协议文字加下划线
        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_read.getPaint().setAntiAlias(true);
        // 隐藏选择车型后库显示下方的结算栏目
        showBottomLayout(false);
        iv_button_jpjj_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        iv_button_drjj_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        // 保险相关ui
        ll_insurance_value.setVisibility(View.GONE);
        show(false);
        travelCarInit();
        initViews();
        notifyGridViewAdapter();
        notifyGridViewAdapter2();
    }

    /**
     * Takes the car rows of a price response as the list source. The icon list is cleared because
     * its positions refer to the old rows. A null response or a null row list keeps the old rows,
     * but the adapter is still refreshed.
     */
    public void getListSuccess(TmTravelCar tmTravelCar) {
        if (tmTravelCar != null && tmTravelCar.getCarTypeRows() != null) {
            if (mList == null) {
                mList = new ArrayList<>();
            }
            // 切换时清空选中状态
            mSelectedList.clear();
            mList = tmTravelCar.getCarTypeRows();
        }
        notifyAdaptert();
    }

    /**
     * Attaches the passenger-count watcher and the car list adapter; it must run before any price
     * response arrives, or notifyAdaptert would create the adapter itself.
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
     * Loads init data again if the first request failed, and re-prices on every return except from
     * the agreement page. Re-pricing also clears any car the user had chosen, so after most
     * returns the user has to pick a car again.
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
        // 从协议页面返回不需要重新请求价格
        if (!isJumpToRead) {
            requestPrice();
        }
        //切回这个页面有效
        isJumpToRead = false;
    }

    /**
     * 立即用车
     */
    @OnClick(R.id.ll_bus_travel)
    public void ll_bus_travel() {
        // Checks run in order and stop at the first failure: flight, destination, car, agreement,
        // then that the policyholder count agrees with the insurance switch. With insurance on,
        // mSelectList needs at least 2 entries, one holder plus the null slot; with it off, any
        // real holder blocks booking.
        Log.e("####", "travelTime = " + travelTime + "  flightNo = " + flightNo);
        if ((TextUtils.isEmpty(flightNo)) || TextUtils.isEmpty(travelTime) || TextUtils.isEmpty(arrAirportCode)) {
            DialogUtil.commonDialog("接机机场未选择", mContext);
        } else if ((TextUtils.isEmpty(mLongitude)) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("送达地未选择", mContext);
        } else if (selectedCarTypeRow == null) {
            DialogUtil.commonDialog("车型未选择", mContext);
        } else if (!isCheck) {
            DialogUtil.commonDialog("未同意用车协议和条款", mContext);
        } else if (isOpenSwitchForInsurance && (mSelectList == null || mSelectList.size() < 2)) {
            DialogUtil.commonDialog("您的出行险尚未选择投保人", mContext);
        } else if (!isOpenSwitchForInsurance && (mSelectList != null && mSelectList.size() > 1)) {
            DialogUtil.commonDialog("请勾选保险安全选项", mContext);
        } else {
            Log.e("### bundleMaps ###  ", "isOpenSwitchForInsurance   :  " + isOpenSwitchForInsurance + "  mSelectList  = " + mSelectList.size() + "   ");
            Intent intent = new Intent(mContext, TmPrivateCarConfirmActivity.class);
            // bundleMaps carries the exact parameters priced last. Because any change in between
            // clears selectedCarTypeRow, a chosen car always belongs to that request.
            if (bundleMaps != null) {
                for (String key : bundleMaps.keySet()) {
                    intent.putExtra(key, bundleMaps.get(key));
                    Log.e("### bundleMaps ### ", key + " = " + bundleMaps.get(key) + "   ");
                }
            }
            intent.putExtra("price", price);
            intent.putExtra("baggage", selectedCarTypeRow.getBaggage());
            intent.putExtra("carTypeId", selectedCarTypeRow.getCarTypeId());
            intent.putExtra("depTerminal", depTerminal);
            intent.putExtra("depAirport", depAirport);
            intent.putExtra("depAirportCode", depAirportCode);
            intent.putExtra("arrCity", arrCity);
            intent.putExtra("arrAirport", arrAirport);
            intent.putExtra("arrTerminal", arrTerminal);
            intent.putExtra("depCity", depCity);
            // Rebuilds the comma-joined seat list the same way requestPrice does, skipping the
            // null placeholder; for example ["A","B",null] gives "A,B".
            mchildSafetySeat.setLength(0);
            if (selectedChildSafetySeatList != null && selectedChildSafetySeatList.size() > 0) {
                for (int i = 0; i < selectedChildSafetySeatList.size(); i++) {
                    String acc = selectedChildSafetySeatList.get(i);
                    if (TextUtils.isEmpty(acc)) {
                        //没有值不处理
                    } else {
                        if (i == 0) {
                            mchildSafetySeat.append(acc);
                        } else {
                            mchildSafetySeat.append(",").append(acc);
                        }
                    }
                }
            }
            intent.putExtra("childSafetyInfoList", mchildSafetySeat.toString());
            if (et_write_mesage != null && et_write_mesage.getText() != null && !TextUtils.isEmpty(et_write_mesage.getText().toString())) {
                intent.putExtra("et_write_message", et_write_mesage.getText().toString());
            }

            // The flight object is passed through SharedUtil, not through extras. Request code 444
            // makes onActivityResult close the host activity when the confirmation page returns
            // result 444.
            SharedUtil.setObj("receive_plane_object", mAirportFlightQueryBean);
            IntentUtil.startActivityForResult(getActivity(), intent, 444);
        }
    }

    /**
     * The empty-state row for the flight opens the same picker as the filled row.
     */
    @OnClick(R.id.ll_receive_plane_unsel)
    void ll_receive_plane_unsel(){
        ll_receive_plane();

    }

    @OnClick(R.id.ll_send_address_unsel)
    public void ll_send_address_unsel() {
        ll_send_address();
    }

    /**
     * Opens the flight picker with code 555. The result is read back from SharedUtil, not from the
     * returned intent, so it is read whatever the result code.
     */
    @OnClick(R.id.ll_landing_airport)
    public void ll_receive_plane() {
        Intent intent = new Intent(mContext, TmSelectByPlanMainActivity.class);
        IntentUtil.startActivityForResult(this, intent, 555);
    }


    @OnClick(R.id.ll_send_address)
    public void ll_send_address() {
        // Opens the destination picker with code 111; only result code 333 with data is accepted.
        IntentUtil.startActivityForResult(this, new Intent(mContext, TmBusDestinationChoiceActivity.class), 111);
    }

    /**
     * Opens the policyholder picker unless the holders already reach the passenger count. For
     * example, with 2 passengers, 2 holders plus the null slot give a size of 3 ≥ 2 + 1, so a
     * toast is shown instead. The SelectPerson extra leaves out the placeholder.
     */
    @OnClick(R.id.ll_policyholder)
    public void ll_policyholder() {
        calculatePassengerNumber();
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            int selectedPersionNumber = 0;
            try {
                selectedPersionNumber = Integer.parseInt(et_number.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (mSelectList != null && mSelectList.size() > 0 && mSelectList.size() >= selectedPersionNumber + 1) {
                AppToast.showToast("已超过乘车的最大人数" + MAX_NUM_PERSION);
            } else {
                Intent intent = new Intent(mContext, TmPolicyholderActivity.class);
                intent.putExtra("personNumber", et_number.getText().toString());
                if (mSelectList != null && mSelectList.size() > 1) {
                    intent.putExtra("SelectPerson", mSelectList.size() - 1);//不计算最后一个空的对象
                }
                IntentUtil.startActivityForResult(this, intent, 222);
            }
        }

    }

    /**
     * Last parsed passenger count, used by ll_chair to limit the number of child seats; a parse
     * failure sets it to 1.
     */
    private int selectedPersonNumber = 1;

    private void calculatePassengerNumber() {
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
     * Clamps the passenger field to the bounds from the init response and re-prices. A clamping
     * setText runs this watcher again, and the nested run sees an in-range value and does not set
     * text, so the recursion stops after one level. For example, with a max of 4, typing 9 sets
     * "4", and requestPrice then runs twice, once in the nested run and once in the outer.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            // An empty field is replaced by the minimum, so personNum is never left empty by this
            // watcher.
            if (s != null && s.length() > 0) {
                int num = Integer.parseInt(s.toString());
                if (num > MAX_NUM_PERSION) {
                    et_number.setText(MAX_NUM_PERSION + "");
                    AppToast.showToast("已超过乘车的最大人数" + MAX_NUM_PERSION);
                } else if (num < MIN_NUM_PERSION) {
                    et_number.setText(MIN_NUM_PERSION + "");
                }
            } else {
                et_number.setText(MIN_NUM_PERSION + "");
            }
            calculatePassengerNumber();
            requestPrice();
        }
    };

    /**
     * Opens the policyholder page without a request code, so onActivityResult does not refresh the
     * holder grid afterwards.
     */
    @OnClick(R.id.iv_add)
    public void iv_add() {
        IntentUtil.startActivity(mContext, TmPolicyholderActivity.class);
    }

    /**
     * 人数减
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.bt_delete_number)
    void bt_delete_number() {
        // Each setText here goes through the watcher, which clamps the value again and re-prices.
        // A result below 1 becomes the minimum.
        if (et_number != null && et_number.getText() != null) {
            int num = Integer.parseInt(et_number.getText().toString());
            num--;
            if (num > MAX_NUM_PERSION) {
                et_number.setText(MAX_NUM_PERSION + "");
            } else if (num < 1) {
                et_number.setText(MIN_NUM_PERSION + "");
            } else {
                et_number.setText(num + "");
            }
        }
        calculatePassengerNumber();
    }

    /**
     * 人数加
     */
    @SuppressLint("SetTextI18n")
    @OnClick(R.id.bt_add_number)
    void bt_add_number() {
        // The first setText already goes through the watcher; the clamped setText that follows
        // then triggers it again. A count above the maximum therefore ends up back at the maximum.
        if (et_number != null && et_number.getText() != null) {
            int num = Integer.parseInt(et_number.getText().toString());
            num++;
            et_number.setText(num + "");
            if (num > MAX_NUM_PERSION) {
                et_number.setText(MAX_NUM_PERSION + "");
            } else if (num < 1) {
                et_number.setText(MIN_NUM_PERSION + "");
            } else {
                et_number.setText(num + "");
            }
        }
        calculatePassengerNumber();
    }


    /**
     * Only flips the agreement flag; ll_bus_travel refuses to book while it is false.
     */
    @OnClick(R.id.iv_check)
    public void iv_check() {
        isCheck = !isCheck;
    }

    /**
     * Both extra-service switches flip their flag and icon and then re-price, which also drops the
     * current car choice.
     */
    @OnClick(R.id.iv_button_jpjj_switch)
    void iv_button_jpjj_switch() {
        if (isOpenSwitchForJpjj) {
            isOpenSwitchForJpjj = false;
            iv_button_jpjj_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        } else {
            isOpenSwitchForJpjj = true;
            iv_button_jpjj_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
        }
        requestPrice();
    }

    @OnClick(R.id.iv_button_drjj_switch)
    void iv_button_drjj_switch() {
        if (isOpenSwitchForDrjj) {
            isOpenSwitchForDrjj = false;
            iv_button_drjj_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        } else {
            isOpenSwitchForDrjj = true;
            iv_button_drjj_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
        }
        requestPrice();
    }
    // 保险安全选项
    @OnClick(R.id.iv_button_switch)
    public void iv_button_switch() {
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

    //请求网络拿到初始化信息
    private void travelCarInit() {
        // Sends an empty parameter map. On success it stores the insurance label, the child seat
        // options, the service terms and the passenger bounds; on failure mTmTravelCarInit stays
        // null, so onResume retries.
        HashMap<String, String> map = new HashMap<>();
        mTmModle.travelCarInit(map).compose(RxJavaUtil.<TmTravelCarInit>getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmTravelCarInit>(mContext) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSucceed(TmTravelCarInit tmGetCountryPhoneCodeBean) {
                Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                mTmTravelCarInit = tmGetCountryPhoneCodeBean;
                insuranceStr = tmGetCountryPhoneCodeBean.getInsuranceInfo().getName() + " ￥ " + tmGetCountryPhoneCodeBean.getInsuranceInfo().getPrice();
                tv_insurance_value.setText("" + insuranceStr);
                childSafetySeatList = tmGetCountryPhoneCodeBean.getChildSafetySeatList();
                serviceListBean = tmGetCountryPhoneCodeBean.getServiceListBean();
                String max = tmGetCountryPhoneCodeBean.getPerson().getMax();
                String min = tmGetCountryPhoneCodeBean.getPerson().getMin();
                try {
                    MAX_NUM_PERSION = Integer.parseInt(max);
                } catch (Throwable e) {

                }
                try {
                    MIN_NUM_PERSION = Integer.parseInt(min);
                } catch (Throwable e) {

                }
            }

            @Override
            public void onFailed(RxException e) {
                Log.e("###", " accountLogin  onFailed ");
            }

        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Repaints every bound icon, showing only the tapped position as selected, and takes the
        // price of the tapped row. That price is what ll_bus_travel sends as "price".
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
     * Creates and attaches the adapter if initViews has not yet run, so that a price response
     * arriving earlier can still refresh the list.
     */
    public void notifyAdaptert() {
        if (mAdapter == null) {
            mAdapter = new ListAdapter();
            mListView.setAdapter(mAdapter);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Cached child views of a car row, stored on the row view under R.id.tag_first.
     */
    protected class ViewHolder {
        TextView tv_title;
        TextView tv_price;
        TextView tv_personnumber;
        TextView tv_luggagenumber;
        TextView tv_cardes;
        ImageView cb_1;
    }

    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads mList at call time, so replacing the list in getListSuccess takes effect on
            // the next notifyDataSetChanged.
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

        @SuppressLint({"SetTextI18n", "InflateParams"})
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                ViewHolder holder = new ViewHolder();
                View v = Static.INFLATER.inflate(R.layout.tm_private_car_select_item, null);
                holder.tv_title = v.findViewById(R.id.tv_title);
                holder.tv_price = v.findViewById(R.id.tv_price);
                holder.tv_personnumber = v.findViewById(R.id.tv_personnumber);
                holder.tv_luggagenumber = v.findViewById(R.id.tv_luggagenumber);
                holder.tv_cardes = v.findViewById(R.id.tv_cardes);
                holder.cb_1 = (ImageView) v.findViewById(R.id.cb_1);
                v.setTag(R.id.tag_first, holder);
                convertView = v;
            }
            ViewHolder holder = (ViewHolder) convertView.getTag(R.id.tag_first);
            TmTravelCar.CarTypeRow carTypeRow = mList.get(position);
            holder.tv_title.setText(carTypeRow.getTitle());
            holder.tv_price.setText("￥" + carTypeRow.getPrice());
            holder.tv_personnumber.setText(carTypeRow.getPerson() + "人");
            holder.tv_luggagenumber.setText(carTypeRow.getBaggage() + "行李");
            holder.tv_cardes.setText(carTypeRow.getDesc());
            holder.cb_1.setTag(carTypeRow);
            // Grows the icon list up to this position, filling gaps with the current icon, then
            // stores this row's icon at its index. The selected look is set from
            // mSelectedPosition, so recycled rows do not keep a stale check mark.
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

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("####", " onActivityResult requestCode  = " + requestCode + "  resultCode  " + resultCode);
        // Destination result (code 111, result 333): stores the address, the coordinates and the
        // place name, swaps in the filled destination row and re-prices.
        if (requestCode == 111 && resultCode == 333 && data != null) {
            mAddress = data.getStringExtra("Address");
            mLongitude = data.getStringExtra("Longitude");
            mLatitude = data.getStringExtra("Latitude");
            targetPlace = data.getStringExtra("Name");
            tv_arrive_address_name1.setText("" + targetPlace);
            tv_arrive_address_name2.setText("" + mAddress);
            ll_send_address_unsel.setVisibility(View.GONE);
            ll_send_address.setVisibility(View.VISIBLE);
            requestPrice();
        } else if (requestCode == 222) {
            notifyGridViewAdapter();
            requestPrice();
        } else if (requestCode == 555) {
            // The stored flight is read once and then cleared, so a later return without a new
            // choice leaves the current flight as it is. Only the first row is used, and it
            // supplies every flight field.
            mAirportFlightQueryBean = SharedUtil.getObj("receive_plane_object",AirportFlightQueryBean.class);
            SharedUtil.setObj("receive_plane_object",null);
            Log.e("####", " mAirportFlightQueryBean  = " +mAirportFlightQueryBean);
            if (mAirportFlightQueryBean!=null){
                if (mAirportFlightQueryBean.getRows()!=null && mAirportFlightQueryBean.getRows().size()>0){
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
                    Log.e("####", "travelTime = " + travelTime + "  flightNo = " + flightNo);
                    // This log line labels the arrival time as depCity.
                    Log.e("####", "depCity = " + travelTime + "  flightNo = " + flightNo);
                    Log.e("####", " mAirportFlightQueryBean  = " + arrAirport+"   "+flightNo+"   "+mAirportFlightQueryBean.getRows().get(0).getDateTimeDesc());
                    tv_plane_name1.setText(arrAirport);
                    tv_plane_name2.setText(flightNo+" "+depCity + " - " + arrCity);
                    tv_plane_name3.setText(mAirportFlightQueryBean.getRows().get(0).getDateTimeDesc());
                    ll_receive_plane_unsel.setVisibility(View.GONE);
                    ll_receive_plane.setVisibility(View.VISIBLE);
                }
            }
            // Re-prices even when no flight was returned, which still clears the current car
            // choice.
            requestPrice();
        } else if (requestCode == 444 && resultCode == 444) {
            getActivity().finish();
        }
    }
    /**
     * Last flight taken from the flight picker; ll_bus_travel stores it again in SharedUtil for
     * the confirmation page.
     */
    private AirportFlightQueryBean mAirportFlightQueryBean;

    public void getListFailed() {
        notifyAdaptert();
    }

    /**
     * Hides the tapped label and re-prices. None of the four tv_tbr handlers changes any request
     * parameter, so they only refresh the quote and clear the car choice.
     */
    @OnClick(R.id.tv_tbr1)
    public void tv_tbr1() {
        tv_tbr1.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_tbr2)
    public void tv_tbr2() {
        tv_tbr2.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_tbr3)
    public void tv_tbr3() {
        tv_tbr3.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_tbr4)
    public void tv_tbr4() {
        tv_tbr4.setVisibility(View.GONE);
        requestPrice();
    }

    /**
     * A seat can be added while the seats already chosen are fewer than the passengers. For
     * example, with 2 passengers, 2 seats plus the null slot give a size of 3 ≥ 3, which blocks a
     * further seat.
     */
    @OnClick(R.id.ll_chair)
    void ll_chair() {
        // 安全座椅数量不超过乘车人数（列表末尾含一个占位的空项）
        calculatePassengerNumber();
        if (childSafetySeatList != null && childSafetySeatList.size() >= 1) {
            if (selectedChildSafetySeatList.size() >= selectedPersonNumber + 1) {
                DialogUtil.commonDialog("已超过可添加安全座椅最大数量", mContext);
            } else {
                // The picker callback appends the chosen option by its index. Then
                // notifyGridViewAdapter2 moves the null slot back to the end, and the price is
                // requested again.
                PickerViewUtil.selectChildSafetySeatListPicker(getActivity(), "选择安全座椅", childSafetySeatList, (options1, options2, options3, v) -> {
                    if (selectedChildSafetySeatList == null) {
                        selectedChildSafetySeatList = new ArrayList<>();
                        return;
                    }
                    String selectedValue = childSafetySeatList.get(options1);
                    selectedChildSafetySeatList.add(selectedValue);
                    notifyGridViewAdapter2();
                    requestPrice();
                });
            }
        } else {
            DialogUtil.commonDialog("不可添加安全座椅", mContext);
        }
    }

    @OnClick(R.id.iv_add_chair)
    void iv_add_chair(View v) {
        ll_chair();
    }

    /**
     * Each of the four tv_aqzy handlers hides its label and re-prices without changing any seat
     * data.
     */
    @OnClick(R.id.tv_aqzy1)
    void tv_aqzy1(View v) {
        tv_aqzy1.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_aqzy2)
    void tv_aqzy2(View v) {
        tv_aqzy2.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_aqzy3)
    void tv_aqzy3(View v) {
        tv_aqzy3.setVisibility(View.GONE);
        requestPrice();
    }

    @OnClick(R.id.tv_aqzy4)
    void tv_aqzy4(View v) {
        tv_aqzy4.setVisibility(View.GONE);
        requestPrice();
    }

    /**
     * Chooses the tier sent as qualityService "0" and re-prices.
     */
    @OnClick(R.id.ll_jjcx)
    void ll_jjcx(View v) {
        isYzcx = false;
        iv_jjcx.setBackgroundResource(R.mipmap.tm_imge_jjcx_select);
        iv_yzcx.setBackgroundResource(R.mipmap.tm_imge_yzcx_unselect);
        requestPrice();
    }

    /**
     * Chooses the tier sent as qualityService "1" and re-prices.
     */
    @OnClick(R.id.ll_yzcx)
    void ll_yzcx(View v) {
        isYzcx = true;
        iv_jjcx.setBackgroundResource(R.mipmap.tm_imge_jjcx_unselect);
        iv_yzcx.setBackgroundResource(R.mipmap.tm_imge_yzcx_select);
        requestPrice();
    }

    //根据当前选择的状态和基础数据获取相关数据返回
    void requestPrice() {
        // Clearing comes first, so every change of any input drops the car choice and the price
        // bar even when no request is sent below.
        clearCarStatusAndPrice();//机场 等参数改变的时候重新计算
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            personNum = et_number.getText().toString();
        }
        mInsuredPersonIds.setLength(0);
        mchildSafetySeat.setLength(0);
        // Holder IDs are comma-joined and null rows are skipped; the trailing placeholder is null,
        // so for holders 7 and 9 the value is "7,9".
        if (isOpenSwitchForInsurance && mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                TmtravelInsuredPersonBean.Row row = mSelectList.get(i);
                if (row != null) {
                    if (i == 0) {
                        mInsuredPersonIds.append(row.getInsuredPersonId());
                    } else {
                        mInsuredPersonIds.append(",").append(row.getInsuredPersonId());
                    }
                }
            }
        } else {
            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }
        if (selectedChildSafetySeatList != null && selectedChildSafetySeatList.size() > 0) {
            for (int i = 0; i < selectedChildSafetySeatList.size(); i++) {
                String acc = selectedChildSafetySeatList.get(i);
                if (TextUtils.isEmpty(acc)) {
                    //没有值不处理
                } else {
                    if (i == 0) {
                        mchildSafetySeat.append(acc);
                    } else {
                        mchildSafetySeat.append(",").append(acc);
                    }
                }
            }
        }
        Log.e("###","mchildSafetySeat = "+mchildSafetySeat.toString());
        Log.e("####", "travelTime = " + travelTime + "  flightNo = " + flightNo +"  pickUpOrDropOff  "+pickUpOrDropOff);
        // The request is sent only when the mode, the full flight, the full destination and the
        // passenger count are all set; otherwise the cleared state stays and bundleMaps keeps its
        // previous value.
        if ((TextUtils.isEmpty(pickUpOrDropOff))) {
            return;
        } else if ((TextUtils.isEmpty(flightNo)) || TextUtils.isEmpty(travelTime) || TextUtils.isEmpty(arrAirportCode)) {
            return;
        } else if ((TextUtils.isEmpty(mLongitude)) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress) || TextUtils.isEmpty(arrAirportCode)) {
            return;
        } else if (TextUtils.isEmpty(personNum)) {
            return;
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pickUpOrDropOff", pickUpOrDropOff);
            map.put("flightNo", flightNo);
            map.put("childSafetyInfoList", mchildSafetySeat.toString());
            map.put("targetPlace", targetPlace);
            map.put("arrAirportCode", arrAirportCode);
            map.put("travelTime", travelTime);
            map.put("targetLongitude", mLongitude);
            map.put("targetLatitude", mLatitude);
            map.put("targetAddress", mAddress);
            map.put("person", personNum);
            map.put("insuredPersonIds", mInsuredPersonIds.toString());
            map.put("qualityService", isYzcx ? "1" : "0");
            map.put("flagPickingUpService", isOpenSwitchForJpjj ? "1" : "0");
            map.put("isRoundTrip", isOpenSwitchForDrjj ? "1" : "0");

            // Points and coupons are always sent as not used in this request.
            map.put("isUseScore", "0");
            map.put("isUseCoupon", "0");
            // Saved before the call, so the map holds these parameters even if the request fails.
            bundleMaps = map;
            Log.e("###", "insuredPersonIds = " + mInsuredPersonIds.toString());
            mTmModle.getTravelCarType(map).compose(RxJavaUtil.<TmTravelCar>getSingleFeedTransformer()).subscribe(new QxNPNtSingleObserver<TmTravelCar>(mContext) {
                @SuppressLint("SetTextI18n")
                @Override
                public void onSucceed(TmTravelCar getInfo) {
                    mTmTravelCar = getInfo;
                    //获取实际用车信息
                    distance = getInfo.getDistance();
                    howLongMinute = getInfo.getHowLongMinute();
                    howLongDesc = getInfo.getHowLongDesc();
                    carTypeRows = getInfo.getCarTypeRows();
                    pricingList = getInfo.getPricingList();
                    Log.e("###", " getTravelCarType  carTypeRows " + (carTypeRows == null ? 0 : carTypeRows.size()));
                    tv_distance_time.setText("" + distance + "公里，" + howLongMinute + "分钟");
                    if (Double.parseDouble(distance) >= 50) {
                        AppToast.showToast("行程大于50公里，将收取附加费用，详情请查看底部时光侠用车协议和条款", 3);
                        tv_price_note.setVisibility(View.VISIBLE);
                    } else {
                        tv_price_note.setVisibility(View.INVISIBLE);
                    }
                    getListSuccess(getInfo);
                    showBottomLayout(true);
                }

                @Override
                public void onFailed(RxException e) {
                    Log.e("###", " accountLogin  onFailed ");
                }
            });
        }

    }

    /**
     * Rebuilds mSelectList from the stored policyholder object: its rows plus one trailing null.
     * If nothing is stored, the current list is kept, and it is given a null if empty. The adapter
     * is created once, and its add-slot click opens the holder picker.
     */
    private void notifyGridViewAdapter() {
        TmtravelInsuredPersonBean i = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        Log.e("####11111", "  i  =     " + i);
        if (mSelectList == null) {
            mSelectList = new ArrayList<>();
        }
        if (i != null && i.getRows().size() > 0) {
            mSelectList.clear();
            mSelectList.addAll(i.getRows());
            mSelectList.add(null);
        }
        if (mSelectList.size() < 1) {
            mSelectList.add(null);
        }
        Log.e("####11111", " mSelectList i  =     " + mSelectList.size());
        if (mGridViewAdapter == null) {
            mGridViewAdapter = new GridViewAdapter(mContext, this, gridview, mSelectList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_policyholder();
                }
            });
            gridview.setAdapter(mGridViewAdapter);
        }
        mGridViewAdapter.setmList(mSelectList);
        mGridViewAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps exactly one null at the end of the seat list: remove(null) drops the first null, and
     * add(null) appends one. For example, [null, "A"] becomes ["A", null].
     */
    private void notifyGridViewAdapter2() {
        if (mGridViewAdapter2 == null) {
            mGridViewAdapter2 = new GridViewAdapter2(mContext, gridview2, selectedChildSafetySeatList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_chair();
                }
            });
            gridview2.setAdapter(mGridViewAdapter2);
        }
        if (selectedChildSafetySeatList.size() < 1) {
            selectedChildSafetySeatList.add(null);
        } else {
            selectedChildSafetySeatList.remove(null);
            selectedChildSafetySeatList.add(null);
        }
        mGridViewAdapter2.setmList(selectedChildSafetySeatList);
        mGridViewAdapter2.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_xlbz)
    public void tv_xlbz(View v) {
        IntentUtil.startActivity(mContext, TmLuggageStandardActivity.class);
    }

    //跳转到时光侠协议条款界面
    @OnClick(R.id.tv_read)
    public void tv_read(View v) {
        isJumpToRead = true;
        ConfigUtil.jumpToWebView2(mContext, 1);
    }

    /**
     * 显示用车底部的支付相关状态
     */
    private void showBottomLayout(boolean showBottom) {
        if (showBottom) {
            ll_pay.setVisibility(View.VISIBLE);
        } else {
            ll_pay.setVisibility(View.GONE);
        }
    }

    /**
     * 保险相关状态的切换
     */
    private void show(boolean show) {
        if (show) {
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
     * Resets the car choice, its icons and the displayed price, so the user must choose a car
     * again after any change of parameters.
     */
    private void clearCarStatusAndPrice() {
        showBottomLayout(false);
        for (int i = 0; i < mSelectedList.size(); i++) {
            mSelectedList.get(i).setBackgroundResource(R.mipmap.tm_icons_selected_nor);
        }
        tv_price.setText("");
        selectedCarTypeRow = null;
        mSelectedPosition = -1;
        notifyAdaptert();
    }

    public void getList(int page, int row) {
    }
}
