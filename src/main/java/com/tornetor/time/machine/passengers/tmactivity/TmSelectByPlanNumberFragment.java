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
import com.tornetor.time.machine.passengers.util.PickerViewUtil;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseFragment;
import com.qx.wz.utils.DialogUtil;
import com.qx.wz.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Search by flight number and date. A complete form opens TmQueryResultActivity.
 */
@SuppressLint("ValidFragment")
@RootLayout(R.layout.tm_select_flights_byaddress)
public class TmSelectByPlanNumberFragment extends BaseFragment {


    private static final int INTERVAL_TIME = 5000;
    private int currentPos;
    private int oldPos;
    private ScheduledExecutorService mScheduledExecutorService = null;
    @BindView(R.id.tv_landing_date)
    TextView tv_flights_date;
    @BindView(R.id.et_flights_number)
    TextView et_flights_number;

    private List<RecommendData> mDatas = new ArrayList<>();


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    //点击选择日期
    @OnClick(R.id.ll_select_landing_date)
    public void ll_select_go_date() {
        TmUtil.hideSoftKeyboard(getActivity());
        // bt_ok reads the date back from the text of tv_flights_date, so that view is the only
        // record of the chosen date.
        PickerViewUtil.selectTimeSingleWheel(getActivity(), null, tv_flights_date, "选择日期", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    String date = "";

    @OnClick(R.id.bt_ok)
    public void bt_ok() {
        // Checks run in order and stop at the first empty field, each with its own dialog. Text is
        // not trimmed, so whitespace alone passes.
        if (et_flights_number == null || et_flights_number.getText() == null || TextUtils.isEmpty(et_flights_number.getText().toString())) {
            DialogUtil.commonDialog("航班号不能为空", mContext);
            return;
        }
        if (tv_flights_date == null || tv_flights_date.getText() == null || TextUtils.isEmpty(tv_flights_date.getText().toString())) {
            DialogUtil.commonDialog("日期不能为空", mContext);
            return;
        }
        Bundle bundle = new Bundle();
        // Key names, including the FLIGTHS spelling, must match the ones TmQueryResultActivity
        // reads.
        bundle.putString("SELECT_BY_PLAN_PAGE", "SELECTBYPLANNUMBER");
        bundle.putString("FLIGTHS_NUMBER", et_flights_number.getText().toString());
        bundle.putString("FLIGTHS_DATE", tv_flights_date.getText().toString());
        Intent intent = new Intent(mContext, TmQueryResultActivity.class);
        intent.putExtras(bundle);
        // Started through the host activity with request 111, which TmSelectByPlanMainActivity
        // checks in its onActivityResult.
        IntentUtil.startActivityForResult(getActivity(), intent, 111);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Here only result 111 closes the host.
        if (requestCode == 111 && resultCode == 111) {
            getActivity().finish();
        }
    }

    @AfterViews
    void onCreate() {
    }


}
