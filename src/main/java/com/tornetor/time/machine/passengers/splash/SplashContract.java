/*
 * Defines the splash MVP pair: a presenter for the splash View that must provide toMain, and an
 * empty view base.
 */
package com.tornetor.time.machine.passengers.splash;

import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

public interface SplashContract extends IContract
{
    abstract class Presenter extends BasePresenter<View>{
        public abstract void toMain();
    }

    abstract class View extends BaseView{
    }
}
