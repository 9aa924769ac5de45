/*
 * Sets up the home web page through HomeView when subscribed: it builds the repository,
 * initialises the view, applies the repository's cookies for the page address, attaches the web,
 * refresh and JS callbacks, then loads the page. Unsubscribing closes the view, which destroys its
 * web view. The refresh callback fetches the cookies again from the repository each time a refresh
 * begins.
 */
package com.tornetor.time.machine.passengers.home;

import android.content.Context;

import com.qx.wz.jsbridge.BaseRefreshCallback;
import com.qx.wz.jsbridge.BaseWebViewCallback;
import com.qx.wz.jsbridge.JsHandler;
import com.qx.wz.jsbridge.ProgressWebView;
import com.qx.wz.jsbridge.internal.CallBackFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class HomePresenter extends HomeContract.Presenter {

    private Context mContext;
    private HomeDataRepository mRepository;

    private HomeView mHomeView;

    public HomePresenter(Context context) {
        mContext = context;
    }

    @Override
    public void subscribe() {
        // The repository is created here rather than in the constructor, so HomeRefreshCallback
        // needs subscribe to have run first.
        mRepository = new HomeDataRepository();

        mHomeView = getMvpView();

        mHomeView.init();

        // Cookies are set for the same address before load, so the first page request already
        // carries them.
        mHomeView.setCookies("https://web.passenger.example", mRepository.getCookies());

        mMvpView.setWebViewCallback(new HomeWebViewCallback());

        mHomeView.setRefreshCallback(new HomeRefreshCallback());

        // The name list is passed empty; the capacity of 2 only sets the list's initial size.
        List<String> handlerNames = new ArrayList<>(2);

        mHomeView.registerJsHandler(handlerNames, new HomeJsHandler());

        mHomeView.load("https://web.passenger.example");
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();


        // Runs after super.unsubscribe and ends with HomeView destroying the web view.
        mHomeView.close();
    }

    private boolean isCareHandler(String name) {
        return false;
    }

    private void handleJsResponse(String name, String msg) {
    }

    private void handleJsResponseData(String fCode) {
    }

    private class HomeWebViewCallback extends BaseWebViewCallback {
        @Override
        public void onReceivedTitle(ProgressWebView view, String title) {

        }

        @Override
        public void onLoadError(ProgressWebView view, int errCode, String errMsg, String url) {

        }
    }

    private class HomeRefreshCallback extends BaseRefreshCallback {
        @Override
        public Map<String, String> onRefreshBegin() {
            return mRepository.getCookies();
        }
    }

    private class HomeJsHandler implements JsHandler {

        @Override
        public void onHandler(String method, String obj, CallBackFunction function) {
        }
    }
}
