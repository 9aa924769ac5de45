/*
 * Splash entry screen. On creation it clears the saved push-token status, wraps the bound root
 * view in a SplashView and hands control to a SplashPresenter, which runs the permission check and
 * the later navigation. When the activity is only being brought to the front of an existing task,
 * it finishes at once instead.
 */
package com.tornetor.time.machine.passengers.splash;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.tornetor.time.machine.passengers.R;
import com.qx.wz.anno.AfterViews;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.base.BaseNoStatusActivity;
import com.qx.wz.utils.SharedUtil;

@RootLayout(R.layout.act_splash)
public class SplashActivity extends BaseNoStatusActivity {

    @BindView(R.id.view)
    View mView;

    public SplashPresenter mPresenter;

    @AfterViews
    void onCreate() {
        // Returning here skips the whole startup flow, so mPresenter is never created for such a
        // launch.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // 重置pushToken保存状态
        SharedUtil.setPreferStr("SAVE_PUSHTOKEN_SUCCESS", "");
        SplashView view = new SplashView(this, mView);

        // The presenter must receive this activity itself, because it later casts its context to
        // the activity types.
        mPresenter = new SplashPresenter(this, false);
        mPresenter.attachView(view);
        mPresenter.subscribe();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 99 is the settings screen opened by the presenter; the permission check re-runs
        // once the user returns from it.
        if (requestCode == 99)
            mPresenter.permission();
    }
}
