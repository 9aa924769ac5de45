/*
 * Relays between MyCouponsView and MyCouponsDataRepository: requests go down to the repository,
 * and the repository's callbacks are forwarded unchanged to the attached view.
 */
package com.tornetor.time.machine.passengers.exchangecoupons;

import android.content.Context;

import com.tornetor.time.machine.passengers.bean.TmTravelCouponBean;

import java.util.Map;

public class MyCouponsPresenter extends MyCouponsContract.Presenter {
    MyCouponsDataRepository mRepository;
    private Context mContext;

    public MyCouponsPresenter(Context context) {
        mContext = context;
        // The repository receives this presenter so it can call back the success and failure
        // methods below.
        mRepository = new MyCouponsDataRepository(this, context);
    }

    @Override
    public void subscribe() {
        // Subscribing is what creates the list adapter, so the view has to be attached before
        // subscribe is called.
        mMvpView.initViews();
    }

    @Override
    public void getCounponList(Map<String, String> param) {
        mRepository.getCounponList(param);
    }

    @Override
    public void getCounponListSuccess(TmTravelCouponBean bean) {
        mMvpView.getCounponListSuccess(bean);
    }

    @Override
    public void getCounponListFailed() {
        mMvpView.getCounponListFailed();
    }

    @Override
    public void couponExchange(Map<String, String> param) {
        mRepository.couponExchange(param);
    }

    @Override
    public void couponExchangeSuccess(String bean) {
        mMvpView.couponExchangeSuccess(bean);
    }

    @Override
    public void couponExchangeFailed(String msg) {
        mMvpView.couponExchangeFailed(msg);
    }
}
