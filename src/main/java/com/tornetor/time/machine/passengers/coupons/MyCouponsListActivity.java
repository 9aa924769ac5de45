/*
 * Hosts the coupon list screen. It sets up the title bar, reads an optional FROM_PAGE extra, then
 * wires a presenter to MyCouponsView, which does the loading and the list handling.
 */
package com.tornetor.time.machine.passengers.coupons;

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

public class MyCouponsListActivity extends TmBaseActivity {

    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_left)
    TextView mTvLeft;

    @BindView(R.id.tv_center)
    TextView mTvCenter;

    @BindView(R.id.tv_right)
    TextView mTvRight;
    MyCouponsView mMyCouponsView;
    private MyCouponsPresenter mPresenter;

    private Intent intent = null;
    private String FROM_PAGE = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, so FROM_PAGE can be null; the
            // view checks it with TextUtils.isEmpty.
            FROM_PAGE = intent.getStringExtra("FROM_PAGE");
        }

        mTvCenter.setText("优惠券");
        mTvLeft.setVisibility(View.VISIBLE);
        mPresenter = new MyCouponsPresenter(this);
        mMyCouponsView = new MyCouponsView(this, mView, mPresenter, FROM_PAGE);
        // attachView must come before subscribe, because subscribe calls initViews on the attached
        // view to install the list adapter.
        mPresenter.attachView(mMyCouponsView);
        mPresenter.subscribe();



    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMyCouponsView != null) {
            // Forwards the resume so the view can fetch a page while its list is still empty.
            mMyCouponsView.onResume();
        }
    }
    @OnClick(R.id.tv_left)
    public void close(View view){
        finish();
    }



}
