/*
 * Declares the paired view and presenter roles for a screen that lists insured persons and lets
 * the user pick policy holders. The presenter's getMsgList starts a fetch. Its success, failure,
 * requestToken and requestLogin methods pass each outcome on to the view's method of the same
 * name, and savePolicyHolder returns whether the selection was stored.
 */
package com.tornetor.time.machine.passengers.policyholder;

import com.tornetor.time.machine.passengers.bean.TmtravelInsuredPersonBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface TmPolicyholderContract extends IContract {

    abstract class View extends BaseView {

        public abstract void requestToken();

        public abstract void requestLogin();

        public abstract void getMsgListSuccess(TmtravelInsuredPersonBean bean);

        public abstract void getMsgListFailed();

        public abstract void initViews();

        public abstract boolean savePolicyHolder();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMsgList(Map<String, String> map);

        public abstract void getMsgListSuccess(TmtravelInsuredPersonBean bean);

        public abstract void getMsgListFailed();

        public abstract boolean savePolicyHolder();

        public abstract void requestToken();

        public abstract void requestLogin();

    }

}
