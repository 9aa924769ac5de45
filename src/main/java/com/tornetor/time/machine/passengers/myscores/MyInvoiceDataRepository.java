/*
 * Fetches one page of score details through TmModle and reports the outcome back to the presenter
 * that created it. The request from getTmScoreBean is composed with the library's single-feed
 * transformer. Its observer then calls the presenter's success or failure method, so nothing is
 * returned to the caller.
 */
package com.tornetor.time.machine.passengers.myscores;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmScoreBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class MyInvoiceDataRepository {

    /**
     * Obtained from ModelManager rather than constructed here.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private MyInvoicePresenter mPresenter;
    private Context mContext;

    public MyInvoiceDataRepository(MyInvoicePresenter presenter,Context context){
        mPresenter=presenter;
        mContext=context;
    }

    public void getInvoiceList(Map<String , String> params) {
        mTmModle.getTmScoreBean(params).compose(
                RxJavaUtil.<TmScoreBean>getSingleFeedTransformer()).subscribe(
                new QxSingleObserver<TmScoreBean>(mContext) {
                    @Override
                    public void onSucceed(TmScoreBean model) {
                        mPresenter.getInvoiceListSuccess(model);
                    }

                    @Override
                    public void onFailed(RxException e) {
                        // Only the fact of failure is passed on; the RxException itself is
                        // dropped.
                        mPresenter.getInvoiceListFailed();
                    }
                });
    }
}
