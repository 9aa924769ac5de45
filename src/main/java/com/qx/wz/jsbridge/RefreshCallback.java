package com.qx.wz.jsbridge;

import java.util.Map;

/**
 * Pull-to-refresh callbacks of RefreshProgressWebView.
 */
public interface RefreshCallback {

    /**
     * Cookies to set before the page reloads; may be null or empty.
     */
    Map<String, String> onRefreshBegin();

    void onRefreshing();

    void onRefreshEnd();
}
