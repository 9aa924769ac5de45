/*
 * Hosts the submit-review screen: it sets a translucent status bar, titles the bar and shows its
 * back button, then wires up the evaluation presenter and view. onCreate builds the presenter,
 * gives it to a new view along with the launching intent, attaches that view, and only then calls
 * subscribe. That last call runs the view's initViews, which installs the tag list adapter. The
 * soft keyboard is hidden on creation and on every resume.
 */
package com.tornetor.time.machine.passengers.myevaluation;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.util.TmUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseActivity;

/**
 * 描述: 提交评价
 */
@RootLayout(R.layout.tm_my_evaluation_act)
public class MyEvaluationActivity extends BaseActivity {

    @BindView(R.id.view)
    View mView;

    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_center)
    TextView mTvCenter;

    private MyEvaluationPresenter mPresenter;

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setTranslucentStatus(R.color.blue48BBF0);

        mTvCenter.setText("提交评价");
        mTvLeft.setVisibility(View.VISIBLE);

        // The view receives the intent so it can read the order number and driver id it needs for
        // loading tags and submitting.
        mPresenter = new MyEvaluationPresenter(this);
        MyEvaluationView view = new MyEvaluationView(this, mView, mPresenter,getIntent());
        // attachView has to run before subscribe, because subscribe immediately calls initViews on
        // the attached view.
        mPresenter.attachView(view);
        mPresenter.subscribe();

        TmUtil.hideSoftKeyboard(this);
    }

    @OnClick({R.id.tv_left})
    public void close(View view) {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hiding it again on each resume keeps the keyboard closed when the user comes back to
        // this screen.
        TmUtil.hideSoftKeyboard(this);
    }

}
