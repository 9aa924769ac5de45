/*
 * Declares the coupon screen's view and presenter roles. The presenter fetches a paged coupon list
 * and redeems a coupon code, and it receives success and failure callbacks that it passes on to
 * the view methods of the same name.
 */
package com.tornetor.time.machine.passengers.coupons;

import com.tornetor.time.machine.passengers.bean.TmCouponBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface MyCouponsContract extends IContract {

    /**
     * Implemented by MyCouponsView; initViews runs from the presenter's subscribe.
     */
    abstract class View extends BaseView {
        public abstract void initViews();

        public abstract void getCounponListSuccess(TmCouponBean bean);

        public abstract void getCounponListFailed();

        public abstract void couponExchangeSuccess(String message);

        public abstract void couponExchangeFailed(String codemsgs);

    }


    abstract class Presenter
            extends BasePresenter<MyCouponsContract.View> {

        public abstract void getCounponList(Map<String, String> params);

        public abstract void getCounponListSuccess(TmCouponBean bean);

        public abstract void getCounponListFailed();

        public abstract void couponExchange(Map<String, String> params);

        public abstract void couponExchangeSuccess(String message);

        public abstract void couponExchangeFailed(String codemsgs);


    }

}
