package com.qx.wz.net;

import android.content.Context;

import com.qx.wz.net.internal.HttpHeaders;
import com.qx.wz.net.internal.Params;

/**
 * Settings of HttpRequest: base URL, default headers and default form fields.
 */
public final class Options {

    final String baseUrl;
    final HttpHeaders httpHeaders;
    final Params params;

    private Options(Builder builder) {
        baseUrl = builder.baseUrl;
        httpHeaders = builder.httpHeaders != null ? builder.httpHeaders : new HttpHeaders.Builder().build();
        params = builder.params != null ? builder.params : new Params.Builder().build();
    }

    /**
     * Builds Options; context and debug are accepted for the callers but the client needs
     * neither (no request logging).
     */
    public static final class Builder {

        private String baseUrl;
        private HttpHeaders httpHeaders;
        private Params params;

        public Builder context(Context context) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder httpHeaders(HttpHeaders httpHeaders) {
            this.httpHeaders = httpHeaders;
            return this;
        }

        public Builder params(Params params) {
            this.params = params;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
