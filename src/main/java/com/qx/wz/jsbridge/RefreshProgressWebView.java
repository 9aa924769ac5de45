/*
 * Wraps a ProgressWebView inside a MySwipeRefreshLayout and implements IRefreshProgressWebView by
 * forwarding the cookie, header, handler, loading and navigation calls to the inner web view.
 * Inner listeners sit between the web view and the caller's WebViewCallback, ScrollChangeListener
 * and RefreshCallback. They turn the swipe gesture on and off as the page loads or scrolls, stop
 * the spinner when a load ends or fails, and then pass each event on. The last URL loaded or
 * started and the last cookie domain are kept, so a pull-to-refresh can reapply cookies and reload
 * the same page. After destroy the web view reference is null, and the forwarding methods do
 * nothing or return null.
 */
package com.qx.wz.jsbridge;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qx.wz.jsbridge.internal.IRefreshProgressWebView;
import com.qx.wz.jsbridge.utils.CollectionUtil;
import com.qx.wz.jsbridge.utils.CookieUtil;
import com.qx.wz.logger.Logger;
import com.qx.wz.utils.ObjectUtil;
import com.qx.wz.utils.Static;
import com.qx.wz.utils.StringUtil;

import java.util.List;
import java.util.Map;

public class RefreshProgressWebView extends LinearLayout implements IRefreshProgressWebView {
    /*webview*/
    private ProgressWebView mProView;
    /*下拉刷新*/
    private MySwipeRefreshLayout mSwipeRefresh;
    /*Cookie url*/
    private String mCookieDomain;
    /**
     * Page to reload on refresh. It is set by load and by each onLoadBegin, is never set to a
     * blank value, and is cleared by destroy.
     */
    private String mUrl;

    /**
     * Caller-supplied listeners. Each may be null, and every inner forwarder checks for null
     * before calling.
     */
    private ScrollChangeListener mScrollChangeListener;
    private WebViewCallback mWebViewCallback;
    private RefreshCallback mRefreshCallback;

    public RefreshProgressWebView(Context context) {
        super(context);
        init(context, null);
    }

    public RefreshProgressWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RefreshProgressWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Inflated with no parent, so the XML root's layout params are dropped and the
        // MATCH_PARENT params passed to addView below apply instead.
        mSwipeRefresh = (MySwipeRefreshLayout) Static.INFLATER.inflate(R.layout.layout_refresh_progress_webview, null);
        mProView = new ProgressWebView(context);
        //开启webview返回
        mProView.enableGoBack(true);
        // The web view reports to the inner adapters rather than the caller's objects. The swipe
        // state is therefore updated before each event is passed on, and the caller's callbacks
        // can be set or replaced at any later time.
        mProView.setWebViewCallback(new InnerWebViewCallback());
        mProView.setScrollChangeListener(new InnerScrollChangeListener());
        mSwipeRefresh.setOnRefreshListener(new InnerOnRefreshListener());
        //初始化时默认开启下拉刷新
        mSwipeRefresh.setEnabled(true);
        mSwipeRefresh.setColorSchemeResources(R.color.refresh_cycle);
        mSwipeRefresh.addView(mProView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Clears any existing children so the swipe layout is the only child and fills this
        // layout.
        removeAllViews();
        addView(mSwipeRefresh, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }




    @Override
    public boolean canGoBack() {
        // mProView is null once destroy has run; this check makes navigation a no-op afterwards.
        if (ObjectUtil.isNull(mProView)) {
            return false;
        } else {
            return mProView.canGoBack();
        }
    }

    @Override
    public void goBack() {
        if (ObjectUtil.isNull(mProView)) {
            return;
        } else {
            mProView.goBack();
        }
    }

    @Override
    public void setScrollChangeListener(ScrollChangeListener listener) {
        mScrollChangeListener = listener;
    }

    @Override
    public void setWebViewCallback(WebViewCallback callback) {
        this.mWebViewCallback = callback;
    }

    @Override
    public WebViewCallback getWebViewCallback() {
        return mWebViewCallback;
    }

    @Override
    public void setRefreshCallback(RefreshCallback callback) {
        this.mRefreshCallback = callback;
    }

    @Override
    public RefreshCallback getRefreshCallback() {
        return mRefreshCallback;
    }

    @Override
    public void setCookies(String curUrl, Map<String, String> map) {
        if (ObjectUtil.nonNull(mProView)) {
            // The domain is remembered only when the web view exists. onRefresh reuses it as the
            // domain for the cookies returned by onRefreshBegin.
            this.mCookieDomain = curUrl;
            mProView.setCookies(curUrl, map);
        }
    }

    @Override
    public String getCookies(String domain) {
        if (ObjectUtil.nonNull(mProView)) {
            return mProView.getCookies(domain);
        } else {
            return null;
        }
    }

    @Override
    public void removeAllCookies() {
        Logger.d("removeAllCookies");
        if (ObjectUtil.nonNull(mProView)) {
            mProView.removeAllCookies();
        }
    }

    @Override
    public void setHeader(String key, String value) {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.setHeader(key, value);
        }
    }

    @Override
    public String getHeader(String key) {
        if (ObjectUtil.nonNull(mProView)) {
            return mProView.getHeader(key);
        } else {
            return null;
        }
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.setHeaders(headers);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        if (ObjectUtil.nonNull(mProView)) {
            return mProView.getHeaders();
        } else {
            return null;
        }
    }

    @Override
    public void setErrorPageUrl(String errorPageUrl) {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.setErrorPageUrl(errorPageUrl);
        }
    }

    @Override
    public String getErrorPageUrl() {
        if (ObjectUtil.nonNull(mProView)) {
            return mProView.getErrorPageUrl();
        } else {
            return null;
        }
    }

    @Override
    public void registerJsHandler(String name, JsHandler callback) {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.registerJsHandler(name, callback);
        }
    }

    @Override
    public void registerJsHandler(List<String> names, JsHandler callback) {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.registerJsHandler(names, callback);
        }
    }

    @Override
    public void registerJavaHandler(String internalJs, String name, JavaHandler callback) {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.registerJavaHandler(internalJs, name, callback);
        }
    }

    @Override
    public void registerJavaHandler(Map<String, String> maps, JavaHandler callback) {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.registerJavaHandler(maps, callback);
        }
    }


    @Override
    public void load(String url) {
        if (ObjectUtil.nonNull(mProView)) {
            // The URL is recorded before loading, so a refresh reloads it even if onLoadBegin
            // never fires. A blank url leaves the previous value in place.
            updateUrl(url);
            mProView.load(url);
        }
    }

    @Override
    public void stopLoading() {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.stopLoading();
        }
    }

    /**
     * Blank input is ignored, so mUrl keeps the last real page. For example, load(null) after
     * loading page A still refreshes A.
     */
    void updateUrl(String url) {
        if (StringUtil.isBlank(url)) {
            return;
        }
        mUrl = url;
    }

    /**
     * Destroys and drops the web view, hides the spinner, and forgets the domain and URL. The
     * swipe layout is kept, so setRefreshEnable still works, but a later pull takes onRefresh's
     * else branch and ends at once.
     */
    @Override
    public void destroy() {
        if (ObjectUtil.nonNull(mProView)) {
            mProView.destroy();
            mProView = null;
        }
        if (ObjectUtil.nonNull(mSwipeRefresh)) {
            mSwipeRefresh.setRefreshing(false);
        }
        mCookieDomain = null;
        mUrl = null;
    }


    @Override
    public void setRefreshEnable(boolean enable) {
        // This method has no null check because mSwipeRefresh is set in init and never cleared.
        // Later load or scroll events can override the value, since the inner listeners call
        // setEnabled themselves.
        mSwipeRefresh.setEnabled(enable);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Any exception from the superclass restore is printed and swallowed, so it does not reach
        // the host. The view then keeps the state built in init.
        try {
            super.onRestoreInstanceState(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs when the user pulls down. It shows the spinner, lets RefreshCallback supply cookies,
     * then reloads mUrl; onLoadEnd, onLoadError or onKeyBack clears the spinner later.
     */
    private class InnerOnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        @Override
        public void onRefresh() {
            mSwipeRefresh.setRefreshing(true);
            /*添加Cookie*/
            if (ObjectUtil.nonNull(mRefreshCallback)) {
                // onRefreshBegin may return null or an empty map. Only a non-empty result is
                // applied, and it goes to the domain last passed to setCookies.
                Map<String, String> cookies = mRefreshCallback.onRefreshBegin();
                if (CollectionUtil.notEmpty(cookies)) {
                    Logger.d("onRefresh   setCookies: " + cookies);
                    setCookies(mCookieDomain, cookies);
                }
            }
            // Cookies are applied before the reload below, so the reload request is made after
            // they are set.
            if (ObjectUtil.nonNull(mProView)) {
                if (ObjectUtil.nonNull(mRefreshCallback)) {
                    mRefreshCallback.onRefreshing();
                }
                Logger.d("onRefresh   load: " + mUrl + " -- cookie: " + CookieUtil.getCookies(mCookieDomain));
                // If nothing has been loaded yet, mUrl is still null and is passed as is.
                mProView.load(mUrl);
            } else {
                // Without a web view (after destroy) there is nothing to load. The refresh ends
                // immediately, and the callback still gets its end event.
                mSwipeRefresh.setRefreshing(false);
                if (ObjectUtil.nonNull(mRefreshCallback)) {
                    mRefreshCallback.onRefreshEnd();
                }
            }
        }
    }

    /**
     * Sits between ProgressWebView and the caller's WebViewCallback. Each method first updates the
     * swipe layout, then forwards the event if a callback is set.
     */
    private class InnerWebViewCallback implements WebViewCallback {
        @Override
        public boolean shouldOverrideUrlLoading(ProgressWebView view, String url) {
            // Returns false when no caller callback is set.
            if (ObjectUtil.nonNull(mWebViewCallback)) {
                return mWebViewCallback.shouldOverrideUrlLoading(view, url);
            } else {
                return false;
            }
        }

        @Override
        public void onReceivedTitle(ProgressWebView view, String title) {
            if (ObjectUtil.nonNull(mWebViewCallback)) {
                mWebViewCallback.onReceivedTitle(view, title);
            }
        }

        @Override
        public void onLoadBegin(ProgressWebView view, String url) {
            // Keeps mUrl in step with navigation inside the page, so a refresh reloads the page
            // now shown rather than the first one loaded.
            updateUrl(url);
            //页面开始加载时阻塞父容器的下拉刷新
            mSwipeRefresh.setEnabled(false);
            if (ObjectUtil.nonNull(mWebViewCallback)) {
                mWebViewCallback.onLoadBegin(view, url);
            }
        }

        @Override
        public void onLoading(ProgressWebView view, int newProgress) {
            //进度变换时也可以阻塞手势
            mSwipeRefresh.setEnabled(false);
            if (ObjectUtil.nonNull(mWebViewCallback)) {
                mWebViewCallback.onLoading(view, newProgress);
            }
        }

        @Override
        public void onLoadEnd(ProgressWebView view, String url) {
            // Every finished load ends the refresh state, whether or not a pull started it. This
            // means onRefreshEnd can arrive without a preceding onRefreshBegin.
            mSwipeRefresh.setRefreshing(false);
            mSwipeRefresh.setEnabled(true);
            if (ObjectUtil.nonNull(mRefreshCallback)) {
                mRefreshCallback.onRefreshEnd();
            }
            if (ObjectUtil.nonNull(mWebViewCallback)) {
                mWebViewCallback.onLoadEnd(view, url);
            }
        }

        @Override
        public void onLoadError(ProgressWebView view, int errorCode, String description, String failingUrl) {
            // As in onLoadEnd, a failed load must also stop the spinner and re-enable the gesture,
            // or the layout would stay in the refreshing state.
            mSwipeRefresh.setRefreshing(false);
            mSwipeRefresh.setEnabled(true);
            if (ObjectUtil.nonNull(mRefreshCallback)) {
                mRefreshCallback.onRefreshEnd();
            }
            if (ObjectUtil.nonNull(mWebViewCallback)) {
                mWebViewCallback.onLoadError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        public void onKeyBack() {
            // Only an active refresh is cancelled; the caller's onKeyBack is forwarded either way.
            if (mSwipeRefresh.isRefreshing()) {
                mSwipeRefresh.setRefreshing(false);
                mSwipeRefresh.setEnabled(true);
                if (ObjectUtil.nonNull(mRefreshCallback)) {
                    mRefreshCallback.onRefreshEnd();
                }
            }
            if (ObjectUtil.nonNull(mWebViewCallback)) {
                mWebViewCallback.onKeyBack();
            }
        }
    }

    /**
     * Controls when pull-to-refresh is allowed. Any scroll disables it and reaching the top
     * enables it again, so the pull gesture is not taken while the page is scrolled down.
     */
    private class InnerScrollChangeListener implements ScrollChangeListener {
        @Override
        public void onPageEnd(int l, int t, int oldl, int oldt) {
            // Reaching the bottom does not change the swipe state; the event is only forwarded.
            if (ObjectUtil.nonNull(mScrollChangeListener)) {
                mScrollChangeListener.onPageEnd(l, t, oldl, oldt);
            }
        }

        @Override
        public void onPageTop(int l, int t, int oldl, int oldt) {
            //滑动到顶部时恢复父容器的下拉刷新
            mSwipeRefresh.setEnabled(true);
            if (ObjectUtil.nonNull(mScrollChangeListener)) {
                mScrollChangeListener.onPageTop(l, t, oldl, oldt);
            }
        }

        @Override
        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            mSwipeRefresh.setEnabled(false);
            if (ObjectUtil.nonNull(mScrollChangeListener)) {
                mScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
            }
        }
    }


}
