/*
 * Fetches one page of insured persons from the shared TmModle instance and routes the outcome back
 * to the presenter it was built with. On success the bean goes to getMsgListSuccess. On failure
 * the error code decides between a login request, a token request and a plain failure callback.
 */
package com.tornetor.time.machine.passengers.policyholder;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class TmPolicyholderDataRepository {

    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private TmPolicyholderPresenter mPresenter;
    private Context mContext;

    public TmPolicyholderDataRepository(TmPolicyholderPresenter presenter, Context context) {
        this.mPresenter = presenter;
        this.mContext = context;
    }


    public void getMsgList(Map<String, String> map) {
        mTmModle.getInsuredPersonList(map)
                .compose(RxJavaUtil.<TmtravelInsuredPersonBean>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmtravelInsuredPersonBean>(mContext) {
                    @Override
                    public void onSucceed(TmtravelInsuredPersonBean bean) {
                        mPresenter.getMsgListSuccess(bean);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // Code 1000 goes to requestLogin, and 1030 and 1040 go to requestToken.
                        // Any other code, say 500, ends in getMsgListFailed, so only that branch
                        // lets the view step back a load-more page.
                        if (e.getCode() == 1000) {
                            mPresenter.requestLogin();
                        } else if (e.getCode() == 1030 || e.getCode() == 1040) {
                            mPresenter.requestToken();
                        } else {
                            mPresenter.getMsgListFailed();
                        }
                    }
                });
    }

}
