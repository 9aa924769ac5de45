/*
 * Wraps the RefreshProgressWebView that forms this view's root: init casts getView() to it, each
 * setter forwards to it, and close destroys it after the base close.
 */
package com.tornetor.time.machine.passengers.home;

import com.qx.wz.jsbridge.JsHandler;
import com.qx.wz.jsbridge.RefreshCallback;
import com.qx.wz.jsbridge.RefreshProgressWebView;
import com.qx.wz.jsbridge.WebViewCallback;
import com.qx.wz.utils.ObjectUtil;

import java.util.List;
import java.util.Map;

final class HomeView extends HomeContract.View {

    private RefreshProgressWebView mRefProView;

    @Override
    void init() {
        // The cast throws if the root view is anything else, and the methods below fail until this
        // has run.
        mRefProView = (RefreshProgressWebView) getView();
    }

    @Override
    void setWebViewCallback(WebViewCallback callback) {
        mRefProView.setWebViewCallback(callback);
    }

    @Override
    void setRefreshCallback(RefreshCallback callback) {
        mRefProView.setRefreshCallback(callback);
    }

    @Override
    void registerJsHandler(List<String> handlerNames, JsHandler handler) {
        mRefProView.registerJsHandler(handlerNames, handler);
    }

    @Override
    void setCookies(String url, Map<String, String> cookies) {
        mRefProView.setCookies(url, cookies);
    }

    @Override
    void load(String url) {
        mRefProView.load(url);
    }

    @Override
    public void close() {
        super.close();

        // The null check lets close run even when init never did.
        if (ObjectUtil.nonNull(mRefProView)) {
            mRefProView.destroy();
        }
    }
}
