/*
 * Declares the list screen's view and presenter contracts. The presenter requests data through
 * getMsgList and receives success or failure through its own methods of the same names, which it
 * relays to the matching view callbacks.
 */
package com.tornetor.time.machine.passengers.tmgotcarpool;

import com.tornetor.time.machine.passengers.bean.TmGotCarpoolListBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface TmGotCarpoolListContract extends IContract {

    abstract class View extends BaseView {
        public abstract void initViews();

        public abstract void getMsgListSuccess(TmGotCarpoolListBean bean);

        public abstract void getMsgListFailed();

    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getMsgList(Map<String, String> map);

        public abstract void getMsgListSuccess(TmGotCarpoolListBean bean);

        public abstract void getMsgListFailed();

    }

}
