/*
 * Fetches one page of driver reviews through the shared TmModle and reports the outcome to the
 * presenter. On success the parsed bean goes to the presenter's getMsgListSuccess, and on an
 * RxException it calls getMsgListFailed. No result is returned to the caller.
 */
package com.tornetor.time.machine.passengers.evaluation;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmDriverEvalutionBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class MyEvaluationDataRepository {

    /**
     * The model comes from ModelManager, and request parameters pass to driverReviewList
     * unchanged.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private MyEvaluationPresenter mPresenter;
    private Context mContext;

    /**
     * The presenter is kept so that results can be routed back to it; the context is handed to
     * each observer.
     */
    public MyEvaluationDataRepository(MyEvaluationPresenter presenter, Context mContext) {
        mPresenter = presenter;
        this.mContext = mContext;
    }


    public void getMsgList(Map<String, String> maps) {
        // The RxJavaUtil transformer is applied before subscribing, and the outcome arrives only
        // through the observer callbacks below.
        mTmModle.driverReviewList(maps)
                .compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmDriverEvalutionBean>(mContext) {

                    @Override
                    public void onSucceed(TmDriverEvalutionBean mTmMsgListBean) {
                        mPresenter.getMsgListSuccess(mTmMsgListBean);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        mPresenter.getMsgListFailed();
                    }
                });
    }

}
