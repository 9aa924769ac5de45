package com.qx.wz.jsbridge;

/**
 * Receives the result of a script that ProgressWebView runs in each loaded page.
 */
public interface JavaHandler {

    void onResult(String name, String result);
}
