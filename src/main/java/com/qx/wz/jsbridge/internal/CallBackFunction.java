package com.qx.wz.jsbridge.internal;

/**
 * Answer a JsHandler sends back to the page's JavaScript.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
