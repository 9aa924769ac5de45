/*
 * Shows a carpool list screen. onCreate tints the status bar, fills the title bar, builds a
 * presenter and a list view helper, attaches the helper and subscribes. onResume forwards to the
 * helper. The left label closes the screen and the right label opens TmGotCarpoolActivity.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.tmactivity.TmGotCarpoolActivity;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseActivity;
import com.qx.wz.utils.IntentUtil;

@RootLayout(R.layout.tm_got_carpoping_list)
public class TmGotCarpoolListActivity extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_center)
    TextView mTvCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.view)
    View mView;

    private TmGotCarpoolListPresenter mPresenter;
    private TmGotCarpoolListView mTmGotCarpoolListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatus(R.color.blue48BBF0);

        mTvCenter.setText("拼车列表");
        mTvLeft.setVisibility(View.VISIBLE);
        mTvRight.setText("发起拼车");
        mTvLeft.setVisibility(View.VISIBLE);
        mTvRight.setVisibility(View.VISIBLE);
        // The presenter is built first because the helper takes it in its constructor. Attaching
        // before subscribe matters because subscribe calls initViews on the attached view.
        mPresenter = new TmGotCarpoolListPresenter(this);
        mTmGotCarpoolListView = new TmGotCarpoolListView(this, mView, mPresenter);

        mPresenter.attachView(mTmGotCarpoolListView);
        mPresenter.subscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes each resume of the screen on to the list helper.
        mTmGotCarpoolListView.onResume();
    }

    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }

    @OnClick(R.id.tv_right)
    public void tv_right(View view) {
        IntentUtil.startActivity(mContext, TmGotCarpoolActivity.class);
    }


}
