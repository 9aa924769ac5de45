/*
 * Sits between the view and the repository. getMsgList forwards request parameters to the
 * repository, and the repository's two callbacks are forwarded to the attached view. A view must
 * be attached before subscribe is called and before any response comes back.
 */
package com.tornetor.time.machine.passengers.evaluation;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmDriverEvalutionBean;

import java.util.Map;

public class MyEvaluationPresenter extends MyEvaluationContract.Presenter {

    MyEvaluationDataRepository mRepository;
    private Context mContext;

    public MyEvaluationPresenter(Context mContext) {
        this.mContext = mContext;
        // The repository keeps a reference back to this presenter so that it can deliver results.
        mRepository = new MyEvaluationDataRepository(this, mContext);
    }

    @Override
    public void subscribe() {
        mMvpView.initViews();
    }

    @Override
    public void getMsgList(Map<String, String> maps) {
        mRepository.getMsgList(maps);
    }

    @Override
    public void getMsgListSuccess(TmDriverEvalutionBean mTmMsgListBean) {
        mMvpView.getMsgListSuccess(mTmMsgListBean);
    }

    @Override
    public void getMsgListFailed() {
        mMvpView.getMsgListFailed();
    }

}
