/*
 * Reads cookies from the WebModule instance that ModelManager supplies; the presenter uses them
 * when the page is first set up and again each time a refresh begins.
 */
package com.tornetor.time.machine.passengers.home;

import com.tornetor.time.machine.passengers.model.WebModule;
import com.qx.wz.mvp.ModelManager;

import java.util.Map;

public class HomeDataRepository {

    private final WebModule mWebModule;

    public HomeDataRepository() {
        mWebModule = ModelManager.getModelInstance(WebModule.class);
    }

    public Map<String, String> getCookies() {
        return mWebModule.getCookies();
    }
}
