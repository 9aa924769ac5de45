/*
 * Opens the score-detail screen: it fills in the title bar, then builds the presenter and the list
 * view and connects them. Creating the view already sends the first page request. The view is
 * attached before subscribe because subscribe calls initViews on it to create the list adapter.
 */
package com.tornetor.time.machine.passengers.myscores;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.tm_scorelist)
public class MyScoreListActivity extends TmBaseActivity {
    @BindView(R.id.view)
    View mView;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_left)
    TextView mTvLeft;

    private MyInvoicePresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        // These bound fields are used right after super.onCreate, so the base class has to have
        // set the layout and bound them by then.
        mTvCenter.setText("积分明细");
        mTvLeft.setVisibility(View.VISIBLE);

        mPresenter = new MyInvoicePresenter(this);
        MyInvoiceView view = new MyInvoiceView(this, mView, mPresenter);
        mPresenter.attachView(view);
        mPresenter.subscribe();
    }

    @OnClick(R.id.tv_left)
    public void close(final View v) {
        finish();
    }
}
