/*
 * Declares the two halves of the evaluation-list screen. The View receives a fetched page or a
 * failure and sets up its widgets. The Presenter requests a page with a parameter map and relays
 * the outcome back to the View.
 */
package com.tornetor.time.machine.passengers.evaluation;

import com.tornetor.time.machine.passengers.bean.TmDriverEvalutionBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface MyEvaluationContract extends IContract {
    abstract class View extends BaseView {

        public abstract void getMsgListSuccess(TmDriverEvalutionBean mTmMsgListBean);
        public abstract void getMsgListFailed();

        public abstract void initViews();
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMsgList(Map<String, String> maps);
        public abstract void getMsgListSuccess(TmDriverEvalutionBean mCtlMsgGetBean);
        public abstract void getMsgListFailed();
    }

}
