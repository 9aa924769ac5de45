package com.qx.wz.jsbridge.internal;

import com.qx.wz.jsbridge.JavaHandler;
import com.qx.wz.jsbridge.JsHandler;
import com.qx.wz.jsbridge.RefreshCallback;
import com.qx.wz.jsbridge.ScrollChangeListener;
import com.qx.wz.jsbridge.WebViewCallback;

import java.util.List;
import java.util.Map;

/**
 * What RefreshProgressWebView offers: the web view API plus pull-to-refresh.
 */
public interface IRefreshProgressWebView {

    boolean canGoBack();

    void goBack();

    void setScrollChangeListener(ScrollChangeListener listener);

    void setWebViewCallback(WebViewCallback callback);

    WebViewCallback getWebViewCallback();

    void setRefreshCallback(RefreshCallback callback);

    RefreshCallback getRefreshCallback();

    void setCookies(String curUrl, Map<String, String> map);

    String getCookies(String domain);

    void removeAllCookies();

    void setHeader(String key, String value);

    String getHeader(String key);

    void setHeaders(Map<String, String> headers);

    Map<String, String> getHeaders();

    void setErrorPageUrl(String errorPageUrl);

    String getErrorPageUrl();

    void registerJsHandler(String name, JsHandler callback);

    void registerJsHandler(List<String> names, JsHandler callback);

    void registerJavaHandler(String internalJs, String name, JavaHandler callback);

    void registerJavaHandler(Map<String, String> maps, JavaHandler callback);

    void load(String url);

    void stopLoading();

    void destroy();

    void setRefreshEnable(boolean enable);
}
