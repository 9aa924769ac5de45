/*
 * Declares the two halves of the coupon screen's presenter–view pair. Each presenter operation
 * comes as a request plus success and failure callbacks. The repository reports results to the
 * presenter's callbacks, which pass them on to the matching view methods. initViews is what the
 * presenter calls when subscribed.
 */
package com.tornetor.time.machine.passengers.exchangecoupons;

import com.tornetor.time.machine.passengers.bean.TmTravelCouponBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface MyCouponsContract extends IContract {

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getCounponList(Map<String, String> param);

        public abstract void getCounponListSuccess(TmTravelCouponBean bean);

        public abstract void getCounponListFailed();

        public abstract void couponExchange(Map<String, String> param);

        public abstract void couponExchangeSuccess(String bean);

        public abstract void couponExchangeFailed(String msg);
    }

    abstract class View extends BaseView {
        public abstract void getCounponListSuccess(TmTravelCouponBean bean);

        public abstract void getCounponListFailed();

        public abstract void couponExchangeSuccess(String bean);

        public abstract void couponExchangeFailed(String msg);

        public abstract void initViews();
    }
}
