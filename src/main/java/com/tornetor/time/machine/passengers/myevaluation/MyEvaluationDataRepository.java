/*
 * Loads driver review tags from the network and reports the outcome to the presenter that owns
 * this repository. getMsgList passes the request map to TmModle's driverReviewTagList and unwraps
 * the feed with the shared single transformer. It then calls the presenter's success callback with
 * the tag bean, or its failure callback with nothing.
 */
package com.tornetor.time.machine.passengers.myevaluation;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmDriverTagBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

/**
 * 描述: 提交评价
 */
public class MyEvaluationDataRepository {
    private MyEvaluationPresenter mPresenter;

    private Context mContext;

    public MyEvaluationDataRepository(MyEvaluationPresenter presenter, Context context) {
        this.mPresenter = presenter;
        mContext = context;
    }

    /**
     * Obtained from ModelManager as a field initialiser, so it is ready before the constructor
     * body runs and before any getMsgList call.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    /**
     * 获取标签
     * @param map
     */
    public void getMsgList(Map<String, String> map) {
        // The map goes to the server unchanged, so the caller must fill in the page number and
        // driver id.
        mTmModle.driverReviewTagList(map).compose(RxJavaUtil.getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmDriverTagBean>(mContext) {
                    @Override
                    public void onSucceed(TmDriverTagBean inviEntity) {
                        mPresenter.getMsgListSuccess(inviEntity);
                    }
                    @Override
                    public void onFailed(RxException throwable) {

                        mPresenter.getMsgListFailed();
                    }
                });
    }

}
