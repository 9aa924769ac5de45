/*
 * Declares both sides of the message list screen: the presenter takes a page request map and later
 * receives a success or failure callback, which MyMsgPresenter passes to the View method of the
 * same name.
 */
package com.tornetor.time.machine.passengers.mymessage;

import com.tornetor.time.machine.passengers.bean.TmMessageBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface MyMsgContract extends IContract {
    abstract class View extends BaseView{
        public abstract void initViews();
        public abstract void getMsgListSuccess(TmMessageBean bean);
        public abstract void getMsgListFailed() ;
    }
    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMsgList(Map<String, String> map);
        public abstract void getMsgListSuccess(TmMessageBean bean);
        public abstract void getMsgListFailed() ;
    }
}
