package com.qx.wz.jsbridge;

/**
 * RefreshCallback with no-op progress callbacks.
 */
public abstract class BaseRefreshCallback implements RefreshCallback {

    @Override
    public void onRefreshing() {
    }

    @Override
    public void onRefreshEnd() {
    }
}
