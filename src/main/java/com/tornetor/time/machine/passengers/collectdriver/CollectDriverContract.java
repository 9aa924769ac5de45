/*
 * Contract for the favourite-driver list. The presenter starts a request with getMsgList and
 * receives the outcome through getMsgListSuccess or getMsgListFailed. It forwards that outcome to
 * the matching View methods, while initViews lets the view set up its list.
 */
package com.tornetor.time.machine.passengers.collectdriver;

import com.tornetor.time.machine.passengers.bean.TmFavoriteBean;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.Map;

public interface CollectDriverContract extends IContract {
    public abstract class Presenter extends BasePresenter<View> {
        public abstract void getMsgList(Map<String, String> map);



        public abstract void getMsgListSuccess(TmFavoriteBean tmMessage);

        public abstract void getMsgListFailed();
    }
    public abstract class View extends BaseView {
        public abstract void getMsgListSuccess(TmFavoriteBean tmMessage);


        public abstract void getMsgListFailed();

        public abstract void initViews();
    }
}
