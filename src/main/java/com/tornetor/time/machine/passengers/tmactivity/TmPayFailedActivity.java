/*
 * Shows a settings menu built from the tm_act_setting layout. The rows for password, profile data
 * and advice open other activities through IntentUtil. The clear-cache row shows a toast. logout
 * sends a request through mTmModle. On success it clears the stored "UserInfo" and opens
 * MainActivity on its first tab; on failure it only writes a log line.
 */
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
import com.qx.wz.anno.RootLayout;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.AppToast;
import com.qx.wz.utils.IntentUtil;
import com.qx.wz.utils.SharedUtil;

import java.util.HashMap;

/**
 * 设置
 */

@RootLayout(R.layout.tm_act_setting)
public class TmPayFailedActivity extends TmBaseActivity {

    SortModel mSortModel;
    Context mContext;
    TmMessageBean.Row msgBean;
    @BindView(R.id.tv_center)
    TextView mTvTitle;
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every navigation call and the logout observer use mContext, so it must be set before any
        // click is handled.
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
    public void ll_revise_password(View v) {
        // Opens the password change screen, which closes itself after a successful change.
        IntentUtil.startActivity(mContext,TmModifyPasswordActivity.class);
    }

    @OnClick(R.id.ll_edit_data)
    public void ll_edit_data(View v) {
        IntentUtil.startActivity(mContext,TmEditUserInfoActivity.class);
    }

    @OnClick(R.id.ll_clear_cache)
    public void ll_clear_cache(View v) {
        // Shows a confirmation toast and does nothing else.
        AppToast.showToast("缓存已清空");
    }
    @OnClick(R.id.ll_advice)
    public void ll_advice(View v) {
        IntentUtil.startActivity(mContext,TmSuggestionActivity.class);
    }
    @OnClick(R.id.ll_about_us)
    public void ll_about_us(View v) {

    }
    @OnClick(R.id.btn_logout)
    public void btn_logout(View v) {
        logout();
    }

    private void logout() {
        // The logout request is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();

        mTmModle.getTmPassengerLogout(map)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {

                    @Override
                    public void onSucceed(String resp) {
                        // The stored user is set to null before MainActivity starts, so the next
                        // screen finds no saved user.
                        SharedUtil.setObj("UserInfo", null);
                        Intent intent = new Intent(TmPayFailedActivity.this.getContext(), MainActivity.class);
                        // GO_MAIN carries the index of MainTab.TAB0 to MainActivity.
                        intent.putExtra("GO_MAIN", MainTab.TAB0.getIdx());
                        IntentUtil.startActivity(TmPayFailedActivity.this.getContext(), intent);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // On failure nothing changes on screen: the stored user is kept and the
                        // screen stays open.
                        Log.e("###", " getHomeInit  onFailed ");
                    }
                });
    }

    @OnClick(R.id.tv_left)
    public void close(View v) {
        finish();
    }

}
