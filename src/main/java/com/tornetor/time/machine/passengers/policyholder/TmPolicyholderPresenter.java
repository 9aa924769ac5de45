/*
 * Sits between the view and the data repository. It builds the repository with itself as the
 * callback target and passes getMsgList requests down. Every result, failure, token or login
 * request and save call goes straight on to the attached view mMvpView.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;

import java.util.Map;

public class TmPolicyholderPresenter extends TmPolicyholderContract.Presenter {

    TmPolicyholderDataRepository mRepository;
    private Context mContext;


    public TmPolicyholderPresenter(Context context) {
        this.mContext=context;
        mRepository = new TmPolicyholderDataRepository(this, mContext);
    }


    @Override
    public void subscribe() {
        // Subscribing installs the list adapter through initViews.
        mMvpView.initViews();
    }


    public void getMsgList(Map<String, String> map) {
        mRepository.getMsgList(map);
    }

    @Override
    public void getMsgListSuccess(TmtravelInsuredPersonBean bean) {
        mMvpView.getMsgListSuccess(bean);
    }

    @Override
    public void getMsgListFailed() {
        mMvpView.getMsgListFailed();
    }

    @Override
    public boolean savePolicyHolder() {
        return mMvpView.savePolicyHolder();
    }

    @Override
    public void requestToken() {
        mMvpView.requestToken();
    }

    @Override
    public void requestLogin() {
        mMvpView.requestLogin();
    }

}
