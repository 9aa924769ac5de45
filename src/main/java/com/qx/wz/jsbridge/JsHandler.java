package com.qx.wz.jsbridge;

import com.qx.wz.jsbridge.internal.CallBackFunction;

/**
 * Handles a call the page's JavaScript makes to a registered handler name.
 */
public interface JsHandler {

    void onHandler(String method, String obj, CallBackFunction function);
}
