package com.tornetor.time.machine.passengers.bean;

/**
 * Answer of init/get-access-token. The token is stored under the "accessToken" preference and
 * sent with every later call.
 */
public class TmAccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
