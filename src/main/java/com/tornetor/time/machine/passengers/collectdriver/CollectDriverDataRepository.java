/*
 * Fetches one page of favourite drivers through TmModle and reports the outcome to the presenter.
 * The request map is passed through unchanged. Because the result is subscribed with
 * QxSingleObserver, a failure has already been shown as a toast and its code checked before the
 * presenter hears of it.
 */
package com.tornetor.time.machine.passengers.collectdriver;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmFavoriteBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class CollectDriverDataRepository {
    private CollectDriverPresenter mPresenter;
    /**
     * Obtained from ModelManager once, when the repository is constructed.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private Context mContext;

    public CollectDriverDataRepository(CollectDriverPresenter mPresenter, Context context) {
        this.mPresenter = mPresenter;
        mContext = context;
    }
    public void getMsgList(Map<String, String> map) {

        // The single result goes through RxJavaUtil's transformer before the observer, which is
        // given the context, sees it.
        mTmModle.getTmFavoriteBean(map).compose(RxJavaUtil.getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmFavoriteBean>(mContext) {
            @Override
            public void onSucceed(TmFavoriteBean tmMessage) {
                mPresenter.getMsgListSuccess(tmMessage);
            }

            @Override
            public void onFailed(RxException e) {
                // Only the fact of failure is passed on; the exception itself stops here.
                mPresenter.getMsgListFailed();

            }
        });

    }

}
