/*
 * Holds the search form for flights chosen by departure and arrival city plus a date. Each city
 * tap opens TmCitySelectedActivity with its own request code: 222 for takeoff, 333 for landing.
 * When it returns, onActivityResult reads the chosen SortModel from shared storage and clears that
 * key. It then copies the model's city and code into the form and fields. bt_ok checks that all
 * three views have text and passes the codes, cities and date to TmQueryResultActivity.
 */
package com.tornetor.time.machine.passengers.tmactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.RecommendData;
import com.tornetor.time.machine.passengers.tmcityselector.TmCitySelectedActivity;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

@SuppressLint("ValidFragment")
@RootLayout(R.layout.tm_select_flights_bynumber)
public class TmSelectByPlanAddresseFagment extends BaseFragment {

    /**
     * Date chosen through the picker; bt_ok reads the date that is sent onward from this view's
     * text.
     */
    @BindView(R.id.tv_landing_date)
    TextView tv_fligths_date;

    @BindView(R.id.tv_select_landing)
    TextView tv_select_landing;
    @BindView(R.id.tv_select_takeoff)
    TextView tv_select_takeoff;
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private int currentPos, oldPos;
    private static final int INTERVAL_TIME = 5000;
    private ScheduledExecutorService mScheduledExecutorService = null;
    private List<RecommendData> mDatas = new ArrayList<>();
    String date = "";

    /**
     * Last model read back from the city picker; it is shared by both city branches and replaced
     * on each return.
     */
    SortModel mSortModel;
    /**
     * Codes and names filled in onActivityResult from the chosen model; they stay null until a
     * city of that side has been picked.
     */
    String fromCityCode;
    String toCityCode;
    String fromCityCity;
    String toCityCity;

    @AfterViews
    void onCreate() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ll_select_landing_date)
    public void ll_select_landing_date() {
        // The keyboard is hidden before the wheel picker opens; the picker receives
        // tv_fligths_date and a click listener that does nothing.
        TmUtil.hideSoftKeyboard(getActivity());

        PickerViewUtil.selectTimeSingleWheel(getActivity(), null, tv_fligths_date, "选择日期", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    @OnClick(R.id.tv_select_takeoff)
    public void tv_select_takeoff() {
        IntentUtil.startActivityForResult(this, new Intent(mContext, TmCitySelectedActivity.class), 222);
    }


    @OnClick(R.id.tv_select_landing)
    public void tv_select_landing() {
        IntentUtil.startActivityForResult(this, new Intent(mContext, TmCitySelectedActivity.class), 333);
    }

    @OnClick(R.id.bt_ok)
    public void bt_ok() {
        // Only the text of the three views is checked, not the stored codes.
        if (tv_select_takeoff != null && tv_select_takeoff.getText() != null && !TextUtils.isEmpty(tv_select_takeoff.getText().toString())) {
        } else {
            DialogUtil.commonDialog("起飞城市不能为空", mContext);
            return;
        }
        if (tv_select_landing != null && tv_select_landing.getText() != null && !TextUtils.isEmpty(tv_select_landing.getText().toString())) {
        } else {
            DialogUtil.commonDialog("降落城市不能为空", mContext);
            return;
        }

        if (tv_fligths_date != null && tv_fligths_date.getText() != null && !TextUtils.isEmpty(tv_fligths_date.getText().toString())) {

        } else {
            DialogUtil.commonDialog("日期不能为空", mContext);
            return;
        }
        Bundle bundle = new Bundle();
        // Tags the query as coming from the address search page; the other extras carry the codes,
        // cities and date text.
        bundle.putString("SELECT_BY_PLAN_PAGE", "SELECTBYPLANADDRESSE");
        bundle.putString("FLIGTHS_TAKEOFF", fromCityCode);
        bundle.putString("FLIGTHS_LANDING", toCityCode);
        bundle.putString("FLIGTHS_TAKEOFF_CITY", fromCityCity);
        bundle.putString("FLIGTHS_LANDING_CITY", toCityCity);
        bundle.putString("FLIGTHS_DATE", tv_fligths_date.getText().toString());
        Intent intent = new Intent(mContext, TmQueryResultActivity.class);
        intent.putExtras(bundle);

        // Launched from the host activity with request code 111; onActivityResult closes the host
        // when both codes come back as 111.
        IntentUtil.startActivityForResult(getActivity(), intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code from the query screen leaves the form open for another search.
        if (requestCode == 111 && resultCode == 111) {
            getActivity().finish();
        }
        // The result code is not checked; a null read from storage, such as after a cancelled
        // pick, leaves the takeoff city as it was.
        if (requestCode == 222) {
            mSortModel = SharedUtil.getObj("USER_SELECT_COUNTRY_OBJECT", SortModel.class);
            // Clearing the key means the next pick sees null unless a new object is stored for it.
            SharedUtil.setObj("USER_SELECT_COUNTRY_OBJECT", null);
            if (mSortModel != null) {
                tv_select_takeoff.setText(mSortModel.getCity());
                // The model's mobile country code becomes the takeoff code sent as
                // FLIGTHS_TAKEOFF.
                fromCityCode = mSortModel.getMobileCountryCode();
                fromCityCity = mSortModel.getCity();
            }
        } else if (requestCode == 333) {
            // Same read-and-clear as the takeoff branch, filling the landing side instead.
            mSortModel = SharedUtil.getObj("USER_SELECT_COUNTRY_OBJECT", SortModel.class);
            SharedUtil.setObj("USER_SELECT_COUNTRY_OBJECT", null);
            if (mSortModel != null) {

                tv_select_landing.setText(mSortModel.getCity());
                toCityCode = mSortModel.getMobileCountryCode();
                toCityCity = mSortModel.getCity();
            }

        }
    }
}
