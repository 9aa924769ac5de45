/*
 * Screen for the favourite-driver list that wires the pieces together. It builds the presenter,
 * wraps the bound content view in a CollectDriverView, attaches that view, and subscribes so the
 * adapter gets installed. onCreate does not fetch any data: the first page is requested from
 * onResume, through the view.
 */
package com.tornetor.time.machine.passengers.collectdriver;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmBaseActivity;
import com.qx.wz.anno.RootLayout;

@RootLayout(R.layout.tm_collect_driver)
public class CollectDriverActivity extends TmBaseActivity {
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view)
    View mView;
    private CollectDriverView mCollectDriverView;

    private CollectDriverPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTranslucentStatus(R.color.blue48BBF0);
        mTvCenter.setText("收藏司机");
        mTvLeft.setVisibility(View.VISIBLE);
        // The view needs the presenter to be built already, and attachView runs before subscribe
        // because subscribe calls initViews through the presenter's mMvpView.
        mPresenter = new CollectDriverPresenter(this);
        mCollectDriverView = new CollectDriverView(this, mView,mPresenter);
        mPresenter.attachView(mCollectDriverView);
        mPresenter.subscribe();
    }

    @OnClick(R.id.tv_left)
    public void close(View view){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked because onResume reaches the view only through this field, which is set in
        // onCreate.
        if(mCollectDriverView!=null){
            mCollectDriverView.onResume();
        }
    }


}
