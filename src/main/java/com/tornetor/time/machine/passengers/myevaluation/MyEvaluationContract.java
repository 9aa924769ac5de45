/*
 * Defines the view and presenter roles for the review screen's tag list. The presenter takes the
 * tag request as a parameter map. The repository's result comes back through the presenter's
 * success or failure callback, and the presenter forwards it to the view method of the same name.
 * initViews is the view's setup hook.
 */
package com.tornetor.time.machine.passengers.myevaluation;

import com.tornetor.time.machine.passengers.bean.TmDriverTagBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

/**
 * 描述: 提交评价
 */
public interface MyEvaluationContract extends IContract {

    abstract class View extends BaseView{
        public abstract void initViews();

        //获取标签 成功
        public abstract void getMsgListSuccess(TmDriverTagBean inviEntity);
        //获取标签 失败
        public abstract void getMsgListFailed();

    }

    abstract class Presenter extends BasePresenter<MyEvaluationContract.View> {

        //获取标签 成功
        public abstract void getMsgListSuccess(TmDriverTagBean inviEntity);
        //获取标签 失败
        public abstract void getMsgListFailed();

        //获取标签
        public abstract void getMsgList(Map<String, String> map);

    }

}
