/*
 * Declares the abstract view and presenter pair for the home web page; the view exposes the hooks
 * a presenter drives (setup, callbacks, JS handlers, cookies and loading), and the presenter is
 * typed to the concrete HomeView.
 */
package com.tornetor.time.machine.passengers.home;

import com.qx.wz.jsbridge.JsHandler;
import com.qx.wz.jsbridge.RefreshCallback;
import com.qx.wz.jsbridge.WebViewCallback;
import com.qx.wz.mvp.BasePresenter;
import com.qx.wz.mvp.BaseView;
import com.qx.wz.mvp.IContract;

import java.util.List;
import java.util.Map;

interface HomeContract extends IContract {

    abstract class View extends BaseView {

        /**
         * HomeView's init stores the web view that every other method here uses, so it has to be
         * called first.
         */
        abstract void init();

        abstract void setWebViewCallback(WebViewCallback callback);

        abstract void setRefreshCallback(RefreshCallback callback);

        abstract void registerJsHandler(List<String> handlerNames, JsHandler handler);

        abstract void setCookies(String url, Map<String, String> cookies);

        abstract void load(String url);
    }

    abstract class Presenter extends BasePresenter<HomeView> {

    }
}
