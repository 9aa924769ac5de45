/*
 * Runs the two network calls of the coupon screen, fetching a page of coupons and redeeming a
 * code, and hands each outcome back to the presenter that created it. Both methods take the
 * request parameters as the view builds them and obtain a Single from the shared TmModle instance.
 * Each passes it through the same feed transformer and subscribes with a QxSingleObserver bound to
 * the context.
 */
package com.tornetor.time.machine.passengers.exchangecoupons;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmTravelCouponBean;
import com.tornetor.time.machine.passengers.biz.common.net.QxSingleObserver;
import com.tornetor.time.machine.passengers.util.TmModle;
import com.qx.wz.mvp.ModelManager;
import com.qx.wz.net.RxException;
import com.qx.wz.net.utils.RxJavaUtil;

import java.util.Map;

public class MyCouponsDataRepository {

    public TmModle mTmModle = ModelManager.getModelInstance(TmModle.class);
    private MyCouponsPresenter mPresenter;
    private Context mContext;

    public MyCouponsDataRepository(MyCouponsPresenter presenter, Context context) {
        this.mPresenter = presenter;
        mContext = context;
    }

    public void getCounponList(Map<String, String> param) {
        mTmModle.getCouponList(param)
                .compose(RxJavaUtil.<TmTravelCouponBean>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<TmTravelCouponBean>(mContext) {
                    @Override
                    public void onSucceed(TmTravelCouponBean bean) {
                        mPresenter.getCounponListSuccess(bean);
                    }

                    @Override
                    public void onFailed(RxException msg) {
                        // The RxException is dropped here, so on a failed fetch the view only
                        // redraws the list it already holds.
                        mPresenter.getCounponListFailed();
                    }
                });
    }

    public void couponExchange(Map<String, String> param) {
        mTmModle.getTmCouponExchange(param)
                .compose(RxJavaUtil.<String>getSingleFeedTransformer())
                .subscribe(new QxSingleObserver<String>(mContext) {
                    @Override
                    public void onSucceed(String bean) {
                        mPresenter.couponExchangeSuccess(bean);
                    }

                    @Override
                    public void onFailed(RxException msg) {
                        // Only the exception's message text travels on, and the view shows it as a
                        // toast.
                        mPresenter.couponExchangeFailed(msg.getMsg());
                    }

                });
    }
}
