/*
 * Books a seat on an airport shuttle bus and asks the server for a price whenever the booking
 * inputs change. On the first resume it loads the airports, dates, departure times and insurance
 * offer from the server. The user then picks an airport, a destination, a departure time, a
 * passenger count and, optionally, insurance with insured persons. Click handlers, the time picker
 * callback and onActivityResult write shared fields such as timeId, the destination coordinates,
 * MAX_NUM_PERSION and mSelectList, and then call submit(). submit() sends a pricing request only
 * once a time id and a destination exist, and shows the pay bar when pricing succeeds. Starting
 * the trip passes these fields to a confirmation screen under request code 444, and a 444 result
 * from that screen closes this one.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmCarpoolPricingBean;
import com.tornetor.time.machine.passengers.bean.TmTravelBusInit;
import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.policyholder.TmPolicyholderActivity;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.baseview.MyGridView;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.pickerview.OptionsPickerView;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements the options listener so the departure-time picker opened in ll_select_go_time reports
 * the chosen date and time index back through onOptionsSelect.
 */
@RootLayout(R.layout.tm_bus_info)
public class TmBusListActivity extends TmBaseActivity implements OptionsPickerView.OnOptionsSelectListener {
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    /** 你的出行险 保险的开关 */
    @BindView(R.id.iv_button_switch)
    ImageView iv_button_switch;
    @BindView(R.id.tv_read)
    TextView tv_read;
    /**
     * Upper bound for the passenger count used by the watcher and the plus and minus buttons. It
     * starts at 1, so only one passenger is allowed before a departure time is chosen;
     * onOptionsSelect then replaces it with that time's remaining seat count.
     */
    int MAX_NUM_PERSION = 1;
    int MIN_NUM_PERSION = 1;
    /** 是否同意了用车协议和条款 */
    boolean isCheck = false;
    /**
     * Set only by iv_button_switch; it decides whether the insured-person rows are shown and which
     * insurance check ll_bus_travel applies.
     */
    boolean isOpenSwitchForInsurance = false;
    /**
     * Server data set by getList; while it is null, onResume requests it again, and the airport
     * and time pickers have nothing to list.
     */
    TmTravelBusInit mTmTravelBusInit = null;
    /** 接机机场 */
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    // 开始时间
    @BindView(R.id.et_select_go_time)
    TextView et_select_go_time;
    @BindView(R.id.tv_destination)
    TextView tv_destination;
    @BindView(R.id.tv_destination2)
    TextView tv_destination2;
    @BindView(R.id.ll_send_address)
    LinearLayout ll_send_address;
    @BindView(R.id.ll_send_address_unsel)
    LinearLayout ll_send_address_unsel;
    @BindView(R.id.tv_insurance_value)
    TextView tv_insurance_value;
    /**
     * Filled from the destination screen's result (request 111); both submit and ll_bus_travel
     * stop unless longitude, latitude and address are all non-empty.
     */
    String mLongitude, mLatitude, mAddress, targetPlace;
    ArrayList<TmTravelBusInit.AirportRow> mAirportRows;
    /**
     * ymdList and hoursListSets are parallel lists: entry i of ymdList is a date and
     * hoursListSets.get(i) holds its departure times, so the picker's two column indexes map
     * straight back to one date and one time.
     */
    List<String> ymdList   = new ArrayList<>();
    List<String> hoursList = new ArrayList<>();
    List<List<String>> hoursListSets = new ArrayList<>();
    /** 发车时间的id */
    String timeId;
    /** 剩余座位数 */
    String remainingNumber;
    /**
     * The string "1" marks a full bus; the value is taken from the date row and then overridden by
     * the matching time row in onOptionsSelect.
     */
    String full;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_distance_time)
    TextView tv_distance_time;
    /**
     * Airport names in server order, rebuilt on each airport-picker click once data is loaded.
     */
    List<String> mAirportName;
    /** 留言 */
    @BindView(R.id.et_write_mesage)
    EditText et_write_mesage;
    /**
     * Keeps the passenger count within MIN_NUM_PERSION..MAX_NUM_PERSION. The setText calls below
     * fire this watcher again, and that second pass sees an in-range value and only refreshes
     * selectedPersonNumber. For example, with MAX_NUM_PERSION 3, typing "5" becomes "3" and shows
     * a toast, and clearing the field becomes "1". Each count is repriced.
     */
    TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.i("onTextChanged", s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Log.i("beforeTextChanged", s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s != null && s.length() > 0) {
                int parseInt = Integer.parseInt(s.toString());
                if (parseInt > MAX_NUM_PERSION) {
                    et_number.setText(MAX_NUM_PERSION + "");
                    AppToast.showToast("已超过乘车的最大人数" + MAX_NUM_PERSION);
                } else if (parseInt < 1) {
                    et_number.setText(MIN_NUM_PERSION + "");
                }
            } else {
                et_number.setText(MIN_NUM_PERSION + "");
            }
            // Runs after any clamping, so selectedPersonNumber and the price follow the corrected
            // count; submit sends nothing until a time and a destination are set.
            caclutePerNum();
            submit();
        }
    };
    /**
     * Mirror of the count field, kept by caclutePerNum; it falls back to 1 when the text cannot be
     * parsed.
     */
    int selectedPersonNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("班车信息");
        mTvBack.setVisibility(View.VISIBLE);
        tv_read.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_read.getPaint().setAntiAlias(true);
        // The watcher is attached before any code writes to et_number, so every later setText,
        // including the reset in onOptionsSelect, passes through its clamping and repricing.
        et_number.addTextChangedListener(watcher);
        // The pay bar stays hidden until a pricing request succeeds and showBottomLayout reveals
        // it.
        ll_pay.setVisibility(View.GONE);
        mTvTitle.requestFocus();
        // Insurance starts switched off, so the switch image, the value row and the insured-person
        // rows are set to match isOpenSwitchForInsurance being false.
        iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
        ll_insurance_value.setVisibility(View.GONE);
        show(false);
    }

    /**
     * 读取已选的乘车人数
     */
    private void caclutePerNum() {
        // An empty field leaves selectedPersonNumber at its previous value instead of resetting
        // it.
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            try {
                selectedPersonNumber = Integer.parseInt(et_number.getText().toString());
            } catch (Exception e) {
                selectedPersonNumber = 1;
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads bus data only while none is cached, so returning from the picker screens does not
        // refetch; because getList ignores failures, a failed load is simply retried on the next
        // resume.
        if (mTmTravelBusInit == null) {
            getList();
        }
    }

    @OnClick({R.id.iv_button_switch})
    public void iv_button_switch(View view) {
        // Each branch keeps the flag, the value row, the switch image and the shown rows in step,
        // then reprices through submit.
        if (isOpenSwitchForInsurance) {
            isOpenSwitchForInsurance = false;
            ll_insurance_value.setVisibility(View.GONE);
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_nor);
            show(isOpenSwitchForInsurance);
        } else {
            isOpenSwitchForInsurance = true;
            ll_insurance_value.setVisibility(View.VISIBLE);
            iv_button_switch.setBackgroundResource(R.mipmap.button_switvh_pre);
            show(isOpenSwitchForInsurance);
        }
        submit();
    }

    @OnClick({R.id.iv_check})
    public void iv_check(View view) {
        // Flips the agreement flag; submit joins insured-person ids into the request only while it
        // is true, so each toggle can change the price.
        if (!isCheck) {
            isCheck = true;
        } else {
            isCheck = false;
        }
        submit();
    }

    @OnClick({R.id.close,})
    public void close(View view) {
        finish();
    }

    /** 选择发车时间 */
    @OnClick({R.id.ll_select_go_time})
    public void ll_select_go_time(View view) {
        // The lists are cleared before any check, so stale dates from a previously chosen airport
        // never reach the picker.
        ymdList.clear();
        hoursList.clear();
        hoursListSets.clear();
        if (tv_airport == null || tv_airport.getText() == null || TextUtils.isEmpty(tv_airport.getText().toString())) {
            DialogUtil.commonDialog("请先选择机场", mContext);
        } else {
            if (mTmTravelBusInit != null) {
                mAirportRows = mTmTravelBusInit.getAirportRows();
                if (mAirportRows != null) {
                    for (int i = 0; i < mAirportRows.size(); i++) {
                        TmTravelBusInit.AirportRow airportRow = mAirportRows.get(i);
                        // The airport is matched case-insensitively against the text the airport
                        // picker wrote into tv_airport; dates are added in server order so picker
                        // indexes line up with getDateRows.
                        if (airportRow.getAirport().equalsIgnoreCase(tv_airport.getText().toString())) {
                            for (int j = 0; j < airportRow.getDateRows().size(); j++) {
                                hoursList.clear();
                                ymdList.add(((TmTravelBusInit.DateRows) airportRow.getDateRows().get(j)).getDate());
                                hoursList.addAll(((TmTravelBusInit.DateRows) airportRow.getDateRows().get(j)).getTimeList());
                                hoursListSets.add(((TmTravelBusInit.DateRows) airportRow.getDateRows().get(j)).getTimeList());
                            }
                        }
                    }
                }
            }
        }
        // The picker writes into et_select_go_time and calls back onOptionsSelect on this activity
        // with the chosen indexes.
        PickerViewUtil.selectBusTimePicker(this, ymdList, hoursListSets, et_select_go_time, this);
    }

    /**
     * 开始行程！
     *
     * @param view
     */
    @OnClick({R.id.ll_bus_travel,})
    public void ll_bus_travel(View view) {
        // Checks run in a fixed order and the first failure shows its dialog and stops, so the
        // user sees one missing item at a time.
        if (tv_airport == null || tv_airport.getText() == null || TextUtils.isEmpty(tv_airport.getText().toString())) {
            DialogUtil.commonDialog("接机机场未选择", mContext);
            return;
        }
        // 目的地检查
        if (tv_destination == null || tv_destination.getText() == null ||
                TextUtils.isEmpty(tv_destination.getText().toString())) {
            DialogUtil.commonDialog("送达地未选择", mContext);
            return;
        }
        // 发车时间检查
        if (TextUtils.isEmpty(timeId)) {
            DialogUtil.commonDialog("发车时间未选择", mContext);
            return;
        }
        // 目的地坐标与地址检查
        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            DialogUtil.commonDialog("送达地未选择", mContext);
            return;
        }
        // 协议勾选检查
        if (!isCheck) {
            DialogUtil.commonDialog("未同意用车协议和条款", mContext);
            return;
        }
        // 保险勾选检查
        if (isOpenSwitchForInsurance && (mSelectList == null || mSelectList.size() < 2)) {
            DialogUtil.commonDialog("您的出行险尚未选择投保人", mContext);
            return;
        } else if (!isOpenSwitchForInsurance && (mSelectList != null && mSelectList.size() > 1)) {
            DialogUtil.commonDialog("请勾选保险安全选项", mContext);
            return;
        }
        // 乘车人数
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            // Read again here because the field may have changed since the last submit stored
            // personNum.
            personNum = et_number.getText().toString();
        }
        // 全部通过--开始下单
        Intent intent = new Intent(mContext, TmBusConfirmActivity.class);
        intent.putExtra("timeId", timeId);
        intent.putExtra("targetLongitude", mLongitude);
        intent.putExtra("targetLatitude", mLatitude);
        intent.putExtra("targetAddress", mAddress);
        intent.putExtra("person", personNum);
        intent.putExtra("targetPlace", targetPlace);
        // The comma-joined ids built by the most recent submit call.
        intent.putExtra("insuredPersonIds", mInsuredPersonIds.toString());
        // The price is attached only when the last pricing call succeeded, because onFailed resets
        // the bean to null.
        if (mTmCarpoolPricingBean != null) {
            intent.putExtra("price", mTmCarpoolPricingBean.getPrice());
        }
        intent.putExtra("airport", tv_airport.getText().toString());
        intent.putExtra("et_select_go_time", et_select_go_time.getText().toString());
        if (et_write_mesage != null && et_write_mesage.getText() != null && et_write_mesage.getText().toString() != null && et_write_mesage.getText().toString().length() > 0) {
            intent.putExtra("remark", et_write_mesage.getText().toString());
        }
        // Request 444; onActivityResult closes this screen too when the confirmation screen
        // returns result code 444.
        IntentUtil.startActivityForResult(this, intent, 444);
    }

    /** 目的地选择 去还有去未选择之分，我这里直接做两个ll去操作 */
    @OnClick({R.id.ll_send_address,})
    public void ll_send_address(View view) {
        // Request 111; a result code of 333 carries the extras Address, Longitude, Latitude and
        // Name, which onActivityResult reads.
        Intent intent = new Intent(mContext, TmBusDestinationChoiceActivity.class);
        IntentUtil.startActivityForResult(this, intent, 111);
    }

    /** 目的地选择 */
    @OnClick({R.id.ll_send_address_unsel,})
    public void ll_send_address_unsel(View view) {
        // The empty placeholder and the filled summary layouts open the same destination screen.
        ll_send_address(view);
    }

    /** 接机机场选择 */
    @OnClick({R.id.ll_receive_plane,})
    public void ll_receive_plane(View view) {
        // Until the server data loads, mAirportName keeps its previous value, which is null on the
        // first click.
        if (mTmTravelBusInit != null) {
            mAirportRows = mTmTravelBusInit.getAirportRows();
            if (mAirportRows != null) {
                mAirportName = new ArrayList<>();
                for (int i = 0; i < mAirportRows.size(); i++) {
                    mAirportName.add(mAirportRows.get(i).getAirport());
                }
            }
        }
        PickerViewUtil.selectAirportPicker(this, mAirportName, tv_airport);
    }

    /**
     * 减几号
     *
     * @param view
     */
    @OnClick({R.id.bt_delete_number,})
    public void bt_delete_number(View view) {
        // Decrements and clamps to the range 1..MAX_NUM_PERSION; for example, a field showing "1"
        // gives 0 and is set back to "1". Each setText goes through the watcher, which reprices.
        if (et_number != null && et_number.getText() != null) {
            int parseInt = Integer.parseInt(et_number.getText().toString());
            int tempNo = parseInt - 1;
            if (tempNo > MAX_NUM_PERSION) {
                et_number.setText(MAX_NUM_PERSION + "");
            } else if (tempNo < 1) {
                et_number.setText(MIN_NUM_PERSION + "");
            } else {
                et_number.setText(tempNo + "");
            }
        }
        caclutePerNum();
    }

    /**
     * 加几号
     *
     * @param view
     */
    @OnClick({R.id.bt_add_number,})
    public void bt_add_number(View view) {
        // Increments and clamps; for example, with MAX_NUM_PERSION 4 and the field at "2", the
        // field becomes "3" and the watcher reprices with three passengers.
        if (et_number != null && et_number.getText() != null) {
            int parseInt = Integer.parseInt(et_number.getText().toString());
            int tempNo = parseInt + 1;
            et_number.setText(tempNo + "");
            if (tempNo > MAX_NUM_PERSION) {
                et_number.setText(MAX_NUM_PERSION + "");
            } else if (tempNo < 1) {
                et_number.setText(MIN_NUM_PERSION + "");
            } else {
                et_number.setText(tempNo + "");
            }
        }
        caclutePerNum();
    }

    /**
     * Sends an empty parameter map; on success it caches the data and shows the insurance offer as
     * name, a yuan sign and the price. Failure changes nothing, so mTmTravelBusInit stays null and
     * onResume retries.
     */
    public void getList() {
        HashMap<String, String> map = new HashMap<>();
        mTmModle.travelBusInit(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmTravelBusInit>(mContext) {
                    @Override
                    public void onSucceed(TmTravelBusInit init) {
                        mTmTravelBusInit = init;
                        if (mTmTravelBusInit != null) {
                            TmTravelBusInit.InsuranceInfo insuranceInfo = mTmTravelBusInit.getInsuranceInfo();
                            tv_insurance_value.setText(insuranceInfo.getName() + "￥" + insuranceInfo.getPrice());
                        }
                    }

                    @Override
                    public void onFailed(RxException e) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three results are handled: 111 with 333 for the destination, 222 for insured persons
        // (whatever the result code, since they are read from shared preferences), and 444 with
        // 444 when the booking was confirmed.
        if (requestCode == 111 && resultCode == 333 && data != null) {
            mAddress = data.getStringExtra("Address");
            mLongitude = data.getStringExtra("Longitude");
            mLatitude = data.getStringExtra("Latitude");
            targetPlace = data.getStringExtra("Name");
            tv_destination.setText(targetPlace + "");
            tv_destination2.setText(mAddress + "");
            // Swaps the empty placeholder for the summary showing place name and address.
            ll_send_address_unsel.setVisibility(View.GONE);
            ll_send_address.setVisibility(View.VISIBLE);
            submit();
        } else if (requestCode == 222) { // 投保人
            notifyGridViewAdapter();
            submit();
        } else if (requestCode == 444 && resultCode == 444) {
            finish();
        }
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        // options1 indexes the date in ymdList and option2 indexes the time within that date's
        // list in hoursListSets.
        final String time = hoursListSets.get(options1).get(option2);
        String ymd = ymdList.get(options1);
        et_select_go_time.setText(ymd + " " + time);
        // Looks up the chosen date row for its seat total and full flag, then the matching time
        // row, which overrides both and supplies timeId. For example, a date total of 10 with the
        // time row's person "4" makes the limit 4.
        if (mTmTravelBusInit != null) {
            mAirportRows = mTmTravelBusInit.getAirportRows();
            if (mAirportRows != null) {
                for (int i = 0; i < mAirportRows.size(); i++) {
                    TmTravelBusInit.AirportRow airportRow = mAirportRows.get(i);
                    if (airportRow.getAirport().equalsIgnoreCase(tv_airport.getText().toString())) {
                        for (int j = 0; j < airportRow.getDateRows().size(); j++) {
                            TmTravelBusInit.DateRows dateRows = (TmTravelBusInit.DateRows) airportRow.getDateRows().get(j);
                            if (dateRows != null && dateRows.getDate().equalsIgnoreCase(ymd)) {

                                // 如果这样了就默认是用日期做个人数限制
                                remainingNumber = dateRows.getPersonTotal() + "";
                                full = dateRows.getFull();
                                // 开始时间枚举
                                for (int k = 0; k < dateRows.getTimeRows().size(); k++) {
                                    TmTravelBusInit.TimeRows timeRows = (TmTravelBusInit.TimeRows) dateRows.getTimeRows().get(k);
                                    if (timeRows.getTime().equalsIgnoreCase(time)) {
                                        // 选择自己的
                                        remainingNumber = timeRows.getPerson();
                                        full = timeRows.getFull();
                                        // 获取时间Id
                                        timeId = timeRows.getTimeId();
                                    }

                                }

                            }
                        }
                    }
                }
            }
            // A full time is refused before its seat count (0) becomes the limit.
            if ("1".equals(full)) {
                timeId = null;
                et_select_go_time.setText("");
                DialogUtil.commonDialog("该班次已满，请选择其他时间", mContext);
                return;
            }
            // A non-numeric seat count leaves the previous limit, and a missing one sets the limit
            // to 1.
            if (!TextUtils.isEmpty(remainingNumber)) {
                try {
                    MAX_NUM_PERSION = Integer.parseInt(remainingNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                MAX_NUM_PERSION = 1;
            }
            // Whenever the field holds a number it is reset to MIN_NUM_PERSION, so a count chosen
            // for an earlier time cannot exceed the new limit; the watcher then reprices.
            if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
                try {
                    Integer.parseInt(et_number.getText().toString());
                    et_number.setText(MIN_NUM_PERSION + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs even when no data is loaded, and submit itself returns early without a time id.
        submit();
    }

    /**
     * Chosen insured persons followed by one null slot; it is replaced by the adapter's list when
     * the grid's second listener fires.
     */
    ArrayList<TmtravelInsuredPersonBean.Row> mSelectList;
    GridViewAdapter mGridViewAdapter;
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.ll_addpolicyholder)
    LinearLayout ll_addpolicyholder;
    @BindView(R.id.ll_policyholder)
    LinearLayout ll_policyholder;
    @BindView(R.id.ll_insurance_value)
    LinearLayout ll_insurance_value;
    @BindView(R.id.ll_policyholder_line)
    ImageView ll_policyholder_line;
    @BindView(R.id.ll_insurance_value_line)
    ImageView ll_insurance_value_line;
    /**
     * Reused buffer that submit clears at the start of every call before rebuilding the ids.
     */
    StringBuffer mInsuredPersonIds = new StringBuffer();
    String personNum;
    /**
     * Result of the last successful pricing call, or null after a failed one.
     */
    TmCarpoolPricingBean mTmCarpoolPricingBean;
    TmtravelInsuredPersonBean mBean;

    /**
     * 计算费用
     */
    private void submit() {
        // With the agreement checked and rows with ids 7 and 9 followed by the trailing null slot,
        // the ids become "7,9", because null rows are skipped.
        mInsuredPersonIds.setLength(0);
        if (isCheck && mSelectList != null && mSelectList.size() > 0) {
            for (int i = 0; i < mSelectList.size(); i++) {
                TmtravelInsuredPersonBean.Row mRow = mSelectList.get(i);
                if (mRow != null) {
                    if (i == 0) {
                        mInsuredPersonIds.append(mRow.getInsuredPersonId());
                    } else {
                        mInsuredPersonIds.append("," + mRow.getInsuredPersonId());
                    }
                }
            }
        } else {
            mInsuredPersonIds.setLength(0);
            mInsuredPersonIds.append("");
        }
        // 乘车人数
        if (et_number != null && et_number.getText() != null && !TextUtils.isEmpty(et_number.getText().toString())) {
            personNum = et_number.getText().toString();
        }
        // personNum and the ids are updated above even when this early return happens, so
        // ll_bus_travel can still use them.
        if (TextUtils.isEmpty(timeId)) {
            return;
        }
        // 目的地坐标与地址检查
        if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude) || TextUtils.isEmpty(mAddress)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("timeId", timeId);
        map.put("targetLongitude", mLongitude);
        map.put("targetLatitude", mLatitude);
        map.put("targetAddress", mAddress);
        map.put("person", personNum);
        map.put("insuredPersonIds", mInsuredPersonIds.toString());
        // Points and coupons are always sent as not used.
        map.put("isUseScore", 0 + "");
        map.put("isUseCoupon", 0 + "");
        map.put("targetPlace", targetPlace);
        if (et_write_mesage != null && et_write_mesage.getText() != null && et_write_mesage.getText().toString() != null && et_write_mesage.getText().toString().length() > 0) {
            map.put("remark", et_write_mesage.getText().toString());
        }
        mTmModle.travelBusPricing(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmCarpoolPricingBean>(mContext) {
                    @Override
                    public void onSucceed(TmCarpoolPricingBean data) {
                        mTmCarpoolPricingBean = data;
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        // Shows the price with a yuan sign, the distance in kilometres and the
                        // minutes, then reveals the pay bar.
                        tv_price.setText("￥" + data.getPrice());
                        tv_distance_time.setText(data.getDistance() + "公里，" + data.getHowLongMinute() + "分钟");
                        showBottomLayout();
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                        // Clearing the bean keeps ll_bus_travel from passing a stale price to the
                        // confirmation screen.
                        mTmCarpoolPricingBean = null;
                        tv_price.setText("");
                        tv_distance_time.setText("");
                    }
                });
    }

    /**
     * 设置投保人
     */
    private void notifyGridViewAdapter() {
        // The insured-person bean is read from shared preferences under "PolicyHolder" and then
        // cleared there, so a later 222 result without a new selection does not reuse it.
        mBean = SharedUtil.getObj("PolicyHolder", TmtravelInsuredPersonBean.class);
        SharedUtil.setObj("PolicyHolder", null);
        Log.e("####11111", "  i  =     " + mBean);
        if (mSelectList == null) mSelectList = new ArrayList<>();
        // A non-empty selection replaces the list with the bean's rows plus one null slot;
        // otherwise the current list is kept, and an empty one gets a single null slot.
        if (mBean != null && mBean.getRows().size() > 0) {
            mSelectList.clear();
            mSelectList = mBean.getRows();
            mSelectList.add(null);
        }
        if (mSelectList.size() < 1) {
            mSelectList.add(null);
        }
        Log.e("####11111", " mSelectList i  =     " + mSelectList.size());
        // The adapter is created only on the first call; its first listener reopens the
        // insured-person screen, and its second copies the adapter's list back and reprices.
        if (mGridViewAdapter == null) {
            mGridViewAdapter = new GridViewAdapter(mContext, gridview, mSelectList, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ll_policyholder(v);
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectList = mGridViewAdapter.getmList();
                    submit();
                }
            });
            gridview.setAdapter(mGridViewAdapter);
        }
        // Needed on every call because mSelectList may now be a different list object than the one
        // the adapter was built with.
        mGridViewAdapter.setmList(mSelectList);
        mGridViewAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_read,})
    public void tv_read(View view) {
        // tv_read is underlined in onCreate so it reads as a link; tapping it opens a web view
        // through ConfigUtil with code 3.
        ConfigUtil.jumpToWebView2(mContext, 3);
    }

    /**
     * 添加投保人
     *
     * @param view
     */
    @OnClick({R.id.ll_policyholder,})
    public void ll_policyholder(View view) {
        // Requires a non-empty passenger count and passes it as personNumber to the insured-person
        // screen, which answers through request 222.
        caclutePerNum();
        if (et_number == null || et_number.getText() == null || TextUtils.isEmpty(et_number.getText().toString())) {
            return;
        }
        Intent intent = new Intent(mContext, TmPolicyholderActivity.class);
        intent.putExtra("personNumber", et_number.getText().toString());
        IntentUtil.startActivityForResult(this, intent, 222);
    }

    /**
     * Called only from a successful pricing response.
     */
    private void showBottomLayout() {
        ll_pay.setVisibility(View.VISIBLE);
    }

    /**
     * Shows or hides the five insurance rows and their separator lines together, so they always
     * share one visibility.
     */
    private void show(boolean flag) {
        if (flag) {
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
