/*
 * Adapter for WebViewCallback with empty hooks and shouldOverrideUrlLoading returning false;
 * onLoadError is not implemented here, so subclasses must supply it and can override only the
 * other hooks they need.
 */
package com.qx.wz.jsbridge;

public abstract class BaseWebViewCallback implements WebViewCallback {
    @Override
    public boolean shouldOverrideUrlLoading(ProgressWebView view, String url) {
        return false;
    }

    @Override
    public void onReceivedTitle(ProgressWebView view, String title) {

    }

    @Override
    public void onLoadBegin(ProgressWebView view, String url) {

    }

    @Override
    public void onLoading(ProgressWebView view, int progress) {

    }

    @Override
    public void onLoadEnd(ProgressWebView view, String url) {

    }

    @Override
    public void onKeyBack() {

    }
}
