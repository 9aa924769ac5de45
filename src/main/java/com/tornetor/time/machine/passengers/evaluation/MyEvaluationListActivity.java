/*
 * Hosts the evaluation list screen. It sets the title bar, builds the presenter and a view wrapper
 * around the inflated layout, and finishes when the left button is tapped. The view has to be
 * attached before subscribe, because subscribe calls initViews on it.
 */
package com.tornetor.time.machine.passengers.evaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.tm_evaluation_listview)
public class MyEvaluationListActivity extends TmBaseActivity {

    private MyEvaluationPresenter mPresenter;
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view)
    View mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);
        mTvCenter.setText("评价列表");
        mTvLeft.setVisibility(View.VISIBLE);
        // The activity is the presenter's context, which the repository passes to its observer.
        mPresenter = new MyEvaluationPresenter(this);

        // Building the view already sends the request for page 1, using the driverId from this
        // activity's intent.
        MyEvaluationView mainActivityView = new MyEvaluationView(this, mView, mPresenter);
        mPresenter.attachView(mainActivityView);
        mPresenter.subscribe();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

}
