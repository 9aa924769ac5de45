/*
 * Fetches the logged-in passenger's profile for the main screen and hands it to any mine-tab
 * fragment currently attached. MainPresenter owns one repository and calls
 * geTmPassengerProfileBean on each resume. The request goes through TmModle, and the result is
 * first saved under the "UserInfo" shared key and then passed to MinFragment.showUser.
 */
package com.tornetor.time.machine.passengers.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tornetor.time.machine.passengers.bean.TmUserInfo;
import com.tornetor.time.machine.passengers.biz.common.net.QxNLSingleObserver;
import com.tornetor.time.machine.passengers.mine.MinFragment;
import com.tornetor.time.machine.passengers.model.MainModel;
import com.tornetor.time.machine.passengers.util.ConfigUtil;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;
import com.qx.wz.utils.SharedUtil;
import com.qx.wz.utils.Static;

import java.util.HashMap;

/**
 * 首页数据管理类
 */
public class MainDataRepository {


    private MainPresenter mPresenter;
    private MainModel mModel;

    public MainDataRepository(MainPresenter presenter) {
        mPresenter = presenter;
        mModel = ModelManager.getModelInstance(MainModel.class);
    }

    /**
     * 电影列表
     * @param page
     * @param size
     */
    public void getMovies(int page, int size){

    }

    /**
     * 乘客信息: passenger/profile, kept as "UserInfo" (as login keeps it) and shown by the mine tab.
     * Runs from MainActivity.onResume, while Static.CONTEXT is the main screen.
     */
    public void geTmPassengerProfileBean() {
        // Without a login there is no profile to request, so the method returns before any network
        // call and leaves the stored "UserInfo" as it was.
        if (!ConfigUtil.isLogin()) {
            return;
        }
        // The cast fails unless Static.CONTEXT is a FragmentActivity at call time; this one
        // activity both hosts the observer and supplies the fragment manager searched on success.
        final FragmentActivity activity = (FragmentActivity) Static.CONTEXT;
        // An empty parameter map is sent, and RxJavaUtil's single transformer is applied before
        // subscribing.
        ModelManager.getModelInstance(TmModle.class).geTmPassengerProfileBean(new HashMap<String, String>())
                .compose(RxJavaUtil.<TmUserInfo>getSingleFeedTransformer())
                .subscribe(new QxNLSingleObserver<TmUserInfo>(activity) {
                    @Override
                    public void onSucceed(TmUserInfo user) {
                        // The profile is persisted whether or not a mine tab is attached.
                        SharedUtil.setObj("UserInfo", user);
                        // Every attached fragment is scanned, so each MinFragment present gets the
                        // new profile; if none is attached, only the stored copy changes.
                        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                            if (fragment instanceof MinFragment) {
                                ((MinFragment) fragment).showUser(user);
                            }
                        }
                    }

                    // Failures are swallowed, so the stored profile and the mine tab keep their
                    // previous values.
                    @Override
                    public void onFailed(RxException e) {
                    }
                });
    }
}
