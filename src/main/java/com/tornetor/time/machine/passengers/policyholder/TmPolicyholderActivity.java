/*
 * Policyholder list screen. onCreate sets the title bar with back and done buttons, then builds a
 * TmPolicyholderPresenter and a TmPolicyholderView from mView and the launching intent. It
 * attaches the view to the presenter and then calls subscribe, so the presenter has its view
 * before it starts work. onResume forwards to the view, and done closes the screen only when the
 * presenter reports a successful save.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.view.RTextView;

@RootLayout(R.layout.tm_policyholder)
public class TmPolicyholderActivity extends TmBaseActivity {


    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_left)
    RTextView mTvLeft;

    private TmPolicyholderPresenter mPresenter;
    private TmPolicyholderView mTmPolicyholderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvCenter.setText("常用投保人");
        mTvRight.setText("完成");
        mTvLeft.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);

        // The presenter is created first because the view takes it in its constructor; attachView
        // then links them both ways before subscribe.
        mPresenter = new TmPolicyholderPresenter(this);
        mTmPolicyholderView = new TmPolicyholderView(this, mView, mPresenter,
                getIntent());
        mPresenter.attachView(mTmPolicyholderView);
        mPresenter.subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because the view is created in onCreate, and onResume does nothing if it does
        // not exist.
        if (mTmPolicyholderView != null) {
            mTmPolicyholderView.onResume();
        }
    }

    @OnClick(R.id.tv_right)
    public void tv_right(View view) {
        // A false result from savePolicyHolder keeps the screen open; only true closes it.
        if (mPresenter.savePolicyHolder()) {
            finish();
        }
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

}
