/*
 * Returns a new string-to-string map from getCookies after calling the ConfigUtil login check; the
 * map is returned without any entries added to it.
 */
package com.tornetor.time.machine.passengers.model;

import com.tornetor.time.machine.passengers.util.ConfigUtil;

import java.util.HashMap;
import java.util.Map;

public class WebModule {

    public Map<String, String> getCookies() {
        Map<String, String> headers = new HashMap<>();
        ConfigUtil.isLogin();

        return headers;
    }
}
