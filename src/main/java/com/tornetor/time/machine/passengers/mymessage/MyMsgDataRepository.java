/*
 * Fetches one page of messages through TmModle and reports back to the presenter. getMsgList
 * returns at once, and the outcome arrives later as a call to getMsgListSuccess or
 * getMsgListFailed.
 */
package com.tornetor.time.machine.passengers.mymessage;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class MyMsgDataRepository {
    private Context mContext;
    public TmModle mTmModle= ModelManager.getModelInstance(TmModle.class);
    private MyMsgPresenter mPresenter;

    public MyMsgDataRepository(MyMsgPresenter presenter,Context context){
        this.mPresenter = presenter;
        this.mContext=context;
    }

    /**
     * The map goes unchanged to the model call; RxJavaUtil's transformer is applied before
     * subscribing, and the observer is given mContext.
     */
    public void getMsgList(Map<String, String> map){
        mTmModle.getTmMessageBean(map).compose(RxJavaUtil.<TmMessageBean>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmMessageBean>(mContext) {
                    @Override
                    public void onSucceed(TmMessageBean bean) {
                        mPresenter.getMsgListSuccess(bean);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // The RxException is not passed on, so the presenter and view only learn
                        // that the request failed.
                        mPresenter.getMsgListFailed();
                    }
                });
    }

}
