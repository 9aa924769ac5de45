/*
 * Fetches the waiting carpool list for the presenter. getMsgList passes the query map unchanged to
 * the model's request and runs it through the shared single transformer. It then reports back: the
 * bean goes to getMsgListSuccess, and any RxException leads to a bare getMsgListFailed with the
 * error dropped.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmGotCarpoolListBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class TmGotCarpoolListDataRepository {
    private TmGotCarpoolListPresenter mPresenter;
    private Context mContext;
    /**
     * Obtained from ModelManager once for each repository instance, when the instance is built.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);


    public TmGotCarpoolListDataRepository(TmGotCarpoolListPresenter presenter, Context context) {
        mPresenter = presenter;
        mContext = context;
    }

    public void getMsgList(Map<String, String> map) {
        mTmModle.travelCarpoolWaitingList(map).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmGotCarpoolListBean>(mContext) {
            @Override
            public void onSucceed(TmGotCarpoolListBean info) {
                mPresenter.getMsgListSuccess(info);
            }

            @Override
            public void onFailed(RxException e) {
                mPresenter.getMsgListFailed();
            }
        });
    }
}
