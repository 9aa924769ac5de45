/*
 * Relays coupon requests from MyCouponsView to MyCouponsDataRepository and relays each result back
 * to the attached view. It keeps no state beyond the context and these two links.
 */
package com.tornetor.time.machine.passengers.coupons;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmCouponBean;

import java.util.Map;

public class MyCouponsPresenter extends MyCouponsContract.Presenter {
    private Context mContext;

    MyCouponsDataRepository mRepository;

    public MyCouponsPresenter( Context context) {
        mContext = context;
        // Passing this lets the repository call the success and failure methods below.
        mRepository = new MyCouponsDataRepository(this, context);
    }

    @Override
    public void subscribe() {
        // Relies on attachView having run first; otherwise there is no view to call.
        mMvpView.initViews();
    }


    public void getCounponList(Map<String, String> params) {
        mRepository.getCounponList(params);
    }

    @Override
    public void getCounponListSuccess(TmCouponBean bean) {
        mMvpView.getCounponListSuccess(bean);
    }

    @Override
    public void getCounponListFailed() {
        mMvpView.getCounponListFailed();
    }

    @Override
    public void couponExchange(Map<String, String> params) {
        mRepository.couponExchange(params);
    }

    @Override
    public void couponExchangeSuccess(String message) {
        mMvpView.couponExchangeSuccess( message);
    }

    @Override
    public void couponExchangeFailed(String codemsgs) {
        mMvpView.couponExchangeFailed( codemsgs);
    }
}
