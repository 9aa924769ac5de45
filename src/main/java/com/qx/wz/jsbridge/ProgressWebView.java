package com.qx.wz.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qx.wz.jsbridge.internal.CallBackFunction;
import com.qx.wz.jsbridge.utils.CookieUtil;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * WebView that reports its loading to a WebViewCallback and its scrolling to a
 * ScrollChangeListener, sends extra headers and cookies, and bridges JavaScript and Java: the page
 * calls {@code window.QxJsBridge.call(name, data, callbackId)}, a handler's answer comes back
 * through {@code window.QxJsBridge_callback(callbackId, data)}.
 */
public class ProgressWebView extends WebView {

    private static final String BRIDGE = "QxJsBridge";

    private final Map<String, String> mHeaders = new HashMap<>();
    private final Map<String, JsHandler> mJsHandlers = new HashMap<>();
    private final Map<String, String> mJavaScripts = new LinkedHashMap<>();
    private final Map<String, JavaHandler> mJavaHandlers = new HashMap<>();
    private WebViewCallback mWebViewCallback;
    private ScrollChangeListener mScrollChangeListener;
    private String mErrorPageUrl;
    private boolean mGoBack;
    private boolean mLoading;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public ProgressWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new InnerWebViewClient());
        setWebChromeClient(new InnerChromeClient());
        addJavascriptInterface(new Bridge(), BRIDGE);
    }

    public void enableGoBack(boolean enable) {
        mGoBack = enable;
    }

    public void setWebViewCallback(WebViewCallback callback) {
        mWebViewCallback = callback;
    }

    public void setScrollChangeListener(ScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    public void setCookies(String url, Map<String, String> cookies) {
        if (url == null || cookies == null) {
            return;
        }
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        for (Map.Entry<String, String> entry : cookies.entrySet()) {
            manager.setCookie(url, entry.getKey() + "=" + entry.getValue());
        }
        manager.flush();
    }

    public String getCookies(String domain) {
        return CookieUtil.getCookies(domain);
    }

    public void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
    }

    public void setHeader(String key, String value) {
        mHeaders.put(key, value);
    }

    public String getHeader(String key) {
        return mHeaders.get(key);
    }

    public void setHeaders(Map<String, String> headers) {
        if (headers != null) {
            mHeaders.putAll(headers);
        }
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setErrorPageUrl(String url) {
        mErrorPageUrl = url;
    }

    public String getErrorPageUrl() {
        return mErrorPageUrl;
    }

    public void registerJsHandler(String name, JsHandler handler) {
        mJsHandlers.put(name, handler);
    }

    public void registerJsHandler(List<String> names, JsHandler handler) {
        for (String name : names) {
            mJsHandlers.put(name, handler);
        }
    }

    /**
     * Runs internalJs in every page once it has loaded and hands its result to the handler.
     */
    public void registerJavaHandler(String internalJs, String name, JavaHandler handler) {
        mJavaScripts.put(name, internalJs);
        mJavaHandlers.put(name, handler);
    }

    /**
     * Same as the single form for each entry, keyed by name with the script as value.
     */
    public void registerJavaHandler(Map<String, String> maps, JavaHandler handler) {
        for (Map.Entry<String, String> entry : maps.entrySet()) {
            registerJavaHandler(entry.getValue(), entry.getKey(), handler);
        }
    }

    /**
     * Loads the URL with the extra headers; a blank URL loads nothing.
     */
    public void load(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadUrl(url, mHeaders);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener == null) {
            return;
        }
        mScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        if (t == 0) {
            mScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else if (getContentHeight() * getResources().getDisplayMetrics().density - (getHeight() + t) < 1) {
            mScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebViewCallback != null) {
                mWebViewCallback.onKeyBack();
            }
            if (mGoBack && canGoBack()) {
                goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void runJavaHandlers() {
        for (final Map.Entry<String, String> entry : mJavaScripts.entrySet()) {
            evaluateJavascript(entry.getValue(), new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    JavaHandler handler = mJavaHandlers.get(entry.getKey());
                    if (handler != null) {
                        handler.onResult(entry.getKey(), value);
                    }
                }
            });
        }
    }

    /**
     * The object the page's JavaScript calls; handlers run on the main thread.
     */
    private class Bridge {
        @JavascriptInterface
        public void call(final String name, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    JsHandler handler = mJsHandlers.get(name);
                    if (handler == null) {
                        return;
                    }
                    handler.onHandler(name, data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            evaluateJavascript("window." + BRIDGE + "_callback && window." + BRIDGE + "_callback("
                                    + JSONObject.quote(callbackId) + "," + JSONObject.quote(answer) + ")", null);
                        }
                    });
                }
            });
        }
    }

    private class InnerWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return mWebViewCallback != null && mWebViewCallback.shouldOverrideUrlLoading(ProgressWebView.this, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mLoading = true;
            if (mWebViewCallback != null) {
                mWebViewCallback.onLoadBegin(ProgressWebView.this, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mLoading = false;
            runJavaHandlers();
            if (mWebViewCallback != null) {
                mWebViewCallback.onLoadEnd(ProgressWebView.this, url);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            mLoading = false;
            if (mWebViewCallback != null) {
                mWebViewCallback.onLoadError(ProgressWebView.this, errorCode, description, failingUrl);
            }
            if (!TextUtils.isEmpty(mErrorPageUrl) && !mErrorPageUrl.equals(failingUrl)) {
                loadUrl(mErrorPageUrl);
            }
        }
    }

    private class InnerChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mLoading && mWebViewCallback != null) {
                mWebViewCallback.onLoading(ProgressWebView.this, newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (mWebViewCallback != null) {
                mWebViewCallback.onReceivedTitle(ProgressWebView.this, title);
            }
        }
    }
}
