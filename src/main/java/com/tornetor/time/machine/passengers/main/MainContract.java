/*
 * Declares the contract between the main screen's view and presenter. The presenter drives the
 * view only through these abstract hooks, and onResume is the presenter's entry point each time
 * the screen comes back.
 */
package com.tornetor.time.machine.passengers.main;

import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

/**
 * 约束契约
 */
public interface MainContract extends IContract {

    abstract class View extends BaseView {

        public abstract void initView();

        public abstract void onResumeView();

        public abstract void showHideRedDot(boolean isInServiceTime);

        public abstract void updateRedDot(int count);

    }


    abstract class Presenter extends BasePresenter<View> {
        public abstract void onResume();
    }
}
