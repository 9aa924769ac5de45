/*
 * Sits between the review view and its repository, passing the tag request down and each result
 * back up. The constructor creates the repository with this presenter as its callback target, so
 * results re-enter through getMsgListSuccess and getMsgListFailed. Those two relay the result to
 * the attached view, and subscribe only triggers the view's initViews.
 */
package com.tornetor.time.machine.passengers.myevaluation;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmDriverTagBean;

import java.util.Map;

/**
 * 描述: 提交评价
 */
public class MyEvaluationPresenter extends MyEvaluationContract.Presenter{



    private Context mContext;

    MyEvaluationDataRepository mRepository;

    public MyEvaluationPresenter(Context context) {
        mContext = context;

        mRepository = new MyEvaluationDataRepository(this, context);

    }

    @Override
    public void subscribe() {
        mMvpView.initViews();

    }


    @Override
    public void getMsgList(Map<String, String> map) {
        mRepository.getMsgList(map);
    }

    @Override
    public void getMsgListSuccess(TmDriverTagBean inviEntity) {
        mMvpView.getMsgListSuccess(inviEntity);
    }

    @Override
    public void getMsgListFailed() {
        mMvpView.getMsgListFailed();
    }

}
