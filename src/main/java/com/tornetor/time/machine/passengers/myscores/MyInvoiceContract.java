/*
 * Declares the two halves of the score-detail list screen: a presenter that takes page parameters
 * and receives the success or failure of the fetch, and a view that sets up its widgets and is
 * told of the same outcomes.
 */
package com.tornetor.time.machine.passengers.myscores;

import com.tornetor.time.machine.passengers.bean.TmScoreBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface MyInvoiceContract extends IContract {

    /**
     * The presenter and the view each expose a success and a failed callback of the same shape, so
     * results can be passed straight through.
     */
    public abstract class Presenter extends BasePresenter<View> {
        /**
         * 获取积分明细
         */
        public abstract void getInvoiceList(Map<String , String> params);
        /**
         * 获取积分明细成功
         */
        public abstract void getInvoiceListSuccess(TmScoreBean tmScoreBean);
        /**
         * 获取积分明细失败
         */
        public abstract void getInvoiceListFailed();
    }

    public static abstract class View extends BaseView {

        public abstract void initViews();

        /**
         * 获取积分明细成功
         */
        public abstract void getInvoiceListSuccess(TmScoreBean tmScoreBean);

        public abstract void getInvoiceListFailed();
    }
}
