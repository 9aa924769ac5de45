package com.tornetor.time.machine.passengers.tmactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tornetor.time.machine.passengers.R;
import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.main.MainActivity;
import com.tornetor.time.machine.passengers.main.tab.MainTab;
import com.tornetor.time.machine.passengers.tmsortlist.SortModel;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.HashMap;

/**
 * 设置界面
 */
@RootLayout(R.layout.tm_act_setting)
public class TmSettingActivity extends TmBaseActivity {

    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;

    Context mContext;
    SortModel mSortModel;
    TmMessageBean.Row msgBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before any click handler can use it, and all of them launch screens with
        // it.
        mContext = this;
        setTranslucentStatus(R.color.blue48BBF0);
        mTvBack.setVisibility(View.VISIBLE);
        mTvTitle.setText(mContext.getString(R.string.setting));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ll_revise_password)
    public void ll_revise_password(View view) {
        IntentUtil.startActivity(mContext, TmModifyPasswordActivity.class);
    }
    @OnClick(R.id.ll_edit_data)
    public void ll_edit_data(View view) {
        IntentUtil.startActivity(mContext, TmEditUserInfoActivity.class);
    }
    @OnClick(R.id.ll_about_us)
    public void ll_about_us(View view) {
        ConfigUtil.jumpToWebView2(mContext, 10);
    }
    @OnClick(R.id.ll_clear_cache)
    public void ll_clear_cache(View view) {
        AppToast.showToast("缓存已清空");
    }
    @OnClick(R.id.ll_advice)
    public void ll_advice(View view) {
        IntentUtil.startActivity(mContext, TmSuggestionActivity.class);
    }

    @OnClick(R.id.btn_logout)
    public void btn_logout(View view) {
        logout();
    }


    @OnClick(R.id.tv_left)
    public void close(View view) {
        finish();
    }
    /**
     * Asks the server to log out, sending no parameters. Local state changes only on success; on
     * failure the user stays signed in and only a log line is written.
     */
    private void logout() {
        HashMap<String, String> map = new HashMap<>();
        mTmModle.getTmPassengerLogout(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String result) {
                        // Clearing UserInfo also stops TmService from sending position and push
                        // token.
                        SharedUtil.setObj("UserInfo", null);
                        // Rewrites IS_FRIST_USE with its current value, defaulting to true. An
                        // absent flag is stored as true, and a stored false stays false.
                        SharedUtil.setPreferBool("IS_FRIST_USE", SharedUtil.getPreferBool("IS_FRIST_USE", true));
                        SharedUtil.setObj("UserInfo", null);
                        Intent intentGo = new Intent(TmSettingActivity.this.getContext(), MainActivity.class);
                        // GO_MAIN carries the index of TAB0 to MainActivity.
                        intentGo.putExtra("GO_MAIN", MainTab.TAB0.getIdx());
                        IntentUtil.startActivity(TmSettingActivity.this.getContext(), intentGo);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        Log.e("###", " getHomeInit  onFailed ");
                    }
                });
    }
}
