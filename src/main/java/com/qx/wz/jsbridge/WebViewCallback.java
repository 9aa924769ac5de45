package com.qx.wz.jsbridge;

/**
 * Load lifecycle callbacks for ProgressWebView. RefreshProgressWebView receives each one, updates
 * its refresh state, then forwards it to the caller's callback.
 */
public interface WebViewCallback {
    /**
     * 是否拦截url加载
     * @param webView
     * @param url
     * @return
     */
    boolean shouldOverrideUrlLoading(ProgressWebView webView, String url);

    /**
     * 回调标题
     * @param webView
     * @param title web容器标题
     */
    void onReceivedTitle(ProgressWebView webView, String title);

    /**
     * 开始回调
     * @param webView
     * @param url
     */
    void onLoadBegin(ProgressWebView webView, String url);

    /**
     * 加载回调
     * @param webView
     * @param newProgress
     */
    void onLoading(ProgressWebView webView, int newProgress);

    /**
     * 结束回调
     * @param webView
     * @param url
     */
    void onLoadEnd(ProgressWebView webView, String url);

    /**
     *错误回调
     * @param webView
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    void onLoadError(ProgressWebView webView, int errorCode, String description, String failingUrl);

    /**
     * 返回键事件
     */
    void onKeyBack();

}
