/*
 * Hosts the coupon list screen. onCreate reads the optional FROM_PAGE extra, then builds the
 * presenter and MyCouponsView and connects them. onResume then lets the view load its first page.
 * FROM_PAGE is passed on to decide whether tapping a row returns a result to the caller.
 */
package com.tornetor.time.machine.passengers.exchangecoupons;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.tm_counponlist)
public class MyExchangeCouponsListActivity extends TmBaseActivity {
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view)
    View mView;
    MyCouponsView mMyCouponsView;
    private MyCouponsPresenter mPresenter;

    private Intent intent = null;
    private String FROM_PAGE = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        intent = getIntent();
        if (null != intent) {
            // getStringExtra gives null when the extra is absent; MyCouponsView treats null like
            // an empty value.
            FROM_PAGE = intent.getStringExtra("FROM_PAGE");
        }
        mTvCenter.setText("优惠券");
        mTvLeft.setVisibility(View.VISIBLE);
        mPresenter = new MyCouponsPresenter(this);
        mMyCouponsView = new MyCouponsView(this, mView, mPresenter, FROM_PAGE);
        // Attaching comes before subscribe, which calls initViews on the attached view to install
        // the list adapter.
        mPresenter.attachView(mMyCouponsView);
        mPresenter.subscribe();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMyCouponsView != null) {
            // onResume follows onCreate, so this is where the first page is requested.
            mMyCouponsView.onResume();
        }
    }

}
