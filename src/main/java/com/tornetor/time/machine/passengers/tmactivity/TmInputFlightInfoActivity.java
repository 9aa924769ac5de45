/*
 * Collects an arrival airport, a flight number and a landing time, then saves them as a single
 * flight row. On creation it requests a travel-car init record whose airport list feeds the
 * airport picker. On confirm, validateInfo checks the three inputs. submit then maps the airport
 * name back to a code, turns the landing text into epoch milliseconds and an HH:mm string, stores
 * the row under the receive_plane_object key and sets result code 100.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.AirportFlightQueryBean;
import com.tornetor.time.machine.passengers.bean.TmTravelCarInit;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.SharedUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@RootLayout(R.layout.tm_input_flight_info)
public class TmInputFlightInfoActivity extends TmBaseActivity {

    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_center)
    TextView mTvTitle;

    @BindView(R.id.ll_landing_airport)
    LinearLayout ll_landing_airport;
    @BindView(R.id.tv_airport)
    TextView tv_airport;
    @BindView(R.id.et_flights_number)
    EditText et_flights_number;
    @BindView(R.id.tv_landing_date)
    TextView tv_landing_date;

    /**
     * Set asynchronously by travelCarInit. It stays null until the request succeeds, and stays
     * null for good if the request fails.
     */
    TmTravelCarInit mTmTravelCarInit;
    List<String> mAirportName;
    /**
     * Assigned only in ll_landing_airport, so submit can resolve an airport code only if that row
     * was tapped after the init data arrived.
     */
    ArrayList<TmTravelCarInit.AirportRows> mAirportRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvTitle.setText("输入航班信息");
        mTvBack.setVisibility(View.VISIBLE);

        travelCarInit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.bt_ok)
    public void bt_ok(View view) {
        // finish follows submit even when submit returns early on an unparseable time. In that
        // case nothing is stored and no result is set.
        if (validateInfo()) {
            submit();
            finish();
        }
    }

    @OnClick(R.id.ll_landing_airport)
    public void ll_landing_airport(View view) {
        // Each tap builds a fresh name list in the same order as mAirportRows. When the init data
        // is missing or has no rows, the previous list, possibly null, is passed on unchanged.
        if (mTmTravelCarInit != null) {
            mAirportRows = mTmTravelCarInit.getAirportRows();
            if (mAirportRows!=null&& mAirportRows.size() > 0) {
                mAirportName = new ArrayList<>();
                for (int i = 0; i < mAirportRows.size(); i++) {
                    mAirportName.add(mAirportRows.get(i).getAirport());
                }
            }
        }
        PickerViewUtil.selectAirportPicker(mActivity, mAirportName, tv_airport);
    }

    @OnClick(R.id.tv_left)
    public void tv_left(View view) {
        finish();
    }

    @OnClick(R.id.ll_select_landing_date)
    public void ll_select_landing_date(View view) {
        TmUtil.hideSoftKeyboard(this);
        PickerViewUtil.selectTimeSingleWheel(mContext, null, tv_landing_date, "选择降落时间", false, pickerView -> {
        });
    }

    private boolean validateInfo() {
        // Checks the fields in screen order and stops at the first empty one, so only one dialog
        // shows per tap. Whitespace-only text counts as filled, because TextUtils.isEmpty checks
        // only length.
        if (tv_airport == null || tv_airport.getText() == null || TextUtils.isEmpty(tv_airport.getText().toString())) {
            DialogUtil.commonDialog("到达机场不能为空", mContext);
            return false;
        }

        if (et_flights_number == null || et_flights_number.getText() == null || TextUtils.isEmpty(et_flights_number.getText().toString())) {
            DialogUtil.commonDialog("航班号不能为空", mContext);
            return false;
        }

        if (tv_landing_date == null || tv_landing_date.getText() == null || TextUtils.isEmpty(tv_landing_date.getText().toString())) {
            DialogUtil.commonDialog("到达时间不能为空", mContext);
            return false;
        }
        return true;
    }

    private void submit() {
        AirportFlightQueryBean mAir = new AirportFlightQueryBean();
        AirportFlightQueryBean.Row mRow = null;

        mAir.rows = new ArrayList<>();
        mAir.rows.clear();
        mRow = mAir.new Row();

        if (tv_airport != null && tv_airport.getText() != null && !TextUtils.isEmpty(tv_airport.getText().toString())) {
            String airportName = tv_airport.getText().toString();

            if (mAirportRows != null && mAirportRows.size() > 0) {
                for (int i = 0; i < mAirportRows.size(); i++) {
                    Log.e("###", "##### airportName = " + airportName + "    " + mAirportRows.get(i).getAirport());
                    // The match ignores case. If no row matches, or mAirportRows was never filled,
                    // the row gets no arrival airport or code. If several rows match, the last one
                    // wins.
                    if (airportName.equalsIgnoreCase(mAirportRows.get(i).getAirport())) {
                        // 选择的机场名字和返回结果中一致，更新code值
                        String code = mAirportRows.get(i).getCode();
                        mRow.setArrAirport(mAirportRows.get(i).getAirport());
                        mRow.setArrAirportCode(code);
                    }
                }
            }
        }

        String schTime = tv_landing_date.getText().toString();
        mRow.setFlightNo(et_flights_number.getText().toString());

        mRow.setDateTimeDesc("当地时间" + schTime + "降落");
        mRow.setAirline("");

        String dateString = schTime;
        String dateString2 = "";
        // Parsing uses the device's default time zone, so the same text gives different epoch
        // milliseconds in different zones. Text that does not match the pattern throws
        // ParseException. For example, text ending in 09:30 yields arrTimeOnly "09:30", and
        // arrTime holds the decimal millisecond count of that local moment.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date;
        try {
            date = sdf.parse(dateString);
            dateString2 = String.valueOf(date.getTime());

            Calendar now = Calendar.getInstance();
            now.setTime(date);

            // HOUR_OF_DAY is the 24-hour field (0–23), and both parts are zero-padded. For example,
            // 15:05 becomes "15:05".
            int hour = now.get(Calendar.HOUR_OF_DAY);
            int minute = now.get(Calendar.MINUTE);
            String timeStr = String.format(Locale.US, "%02d:%02d", hour, minute);

            mRow.setArrTimeOnly(timeStr);

        } catch (ParseException e) {
            // Returning here skips storing the row and skips setResult.
            Log.e("Date Parser", "Failed parsing " + dateString + " to date.");
            return;
        }
        mRow.setArrTime(dateString2);
        mRow.setDepTime("");

        // This screen gathers only arrival data, so the departure fields get fixed text or empty
        // strings, and the arrival city is one fixed name.
        mRow.setArrCity("墨尔本");
        mRow.setDepCity("未知城市");
        mRow.setDepAirportCode("None");
        mRow.setDepAirport("未知机场");
        mRow.setDepTerminal("");
        mRow.setAirline("");
        mRow.setArrTerminal("");
        mRow.setDepTime("");
        mRow.setDepTimeOnly("");

        mAir.rows.add(mRow);

        SharedUtil.setObj("receive_plane_object", mAir);

        // Result code 100 is set with no result Intent, and only after a successful parse.
        setResult(100);
    }

    private void travelCarInit() {
        // Sends an empty parameter map. Success only fills mTmTravelCarInit, and failure is only
        // logged, leaving the airport picker without a list.
        HashMap<String, String> params = new HashMap<>();
        mTmModle.travelCarInit(params)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmTravelCarInit>(mContext) {
                    @Override
                    public void onSucceed(TmTravelCarInit data) {
                        Log.e("###", " getTmGetCountryPhoneCodeBean  onSucceed   ");
                        mTmTravelCarInit = data;
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " accountLogin  onFailed ");
                    }
                });
    }

}
