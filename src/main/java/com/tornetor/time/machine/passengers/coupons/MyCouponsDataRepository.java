/*
 * Runs the two coupon network calls for MyCouponsPresenter. Each call takes a parameter map, asks
 * the shared TmModle instance for a single-result stream, passes that stream through a common
 * transformer and subscribes with an observer tied to the context. Each outcome is reported back
 * to the presenter through its matching success or failure method.
 */
package com.tornetor.time.machine.passengers.coupons;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmCouponBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class MyCouponsDataRepository {

    private MyCouponsPresenter mPresenter;
    private Context mContext;

    public MyCouponsDataRepository(MyCouponsPresenter presenter, Context context ) {
        mPresenter = presenter;
        mContext = context;
    }

    /**
     * Field initializers run before the constructor body, so the model is already set when the
     * constructor assigns the presenter and context.
     */
    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);


    public void getCounponList(Map<String, String> params) {
        mTmModle.getTmCouponBean(params).compose(RxJavaUtil.<TmCouponBean>getSingleFeedTransformer()).subscribe(new QxSingleObserver<TmCouponBean>(mContext) {
            @Override
            public void onSucceed(TmCouponBean s) {
                mPresenter.getCounponListSuccess(s);
            }


            @Override
            public void onFailed(RxException e) {
                // The list failure callback carries no detail; only the exchange failure forwards
                // the error message.
                mPresenter.getCounponListFailed();
            }
        });
    }

    public void couponExchange(Map<String, String> params) {
        mTmModle.getTmCouponExchange(params).compose(RxJavaUtil.<String>getSingleFeedTransformer()).subscribe(new QxSingleObserver<String>(mContext) {
            @Override
            public void onSucceed(String s) {
                mPresenter.couponExchangeSuccess(s);
            }

            @Override
            public void onFailed(RxException e) {
                mPresenter.couponExchangeFailed(e.getMsg());
            }
        });
    }

}
