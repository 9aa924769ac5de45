/*
 * Presenter for the main screen. subscribe asks the view to build its tabs, and each onResume
 * first re-selects the remembered tab and then refreshes the passenger profile through the
 * MainDataRepository it owns.
 */
package com.tornetor.time.machine.passengers.main;

import android.content.Context;

/**
 * 主页面P层
 *
 * @param <V> 接口View层
 */
public class MainPresenter<V extends MainContract.View> extends MainContract.Presenter {

    private Context mContext;

    private MainDataRepository mDataCenter;


    public MainPresenter(Context context) {
        mContext = context;
        mDataCenter = new MainDataRepository(MainPresenter.this);
    }


    @Override
    public void subscribe() {
        mMvpView.initView();
    }

    @Override
    public void onResume() {
        mMvpView.onResumeView();
        mDataCenter.geTmPassengerProfileBean();
    }



}
