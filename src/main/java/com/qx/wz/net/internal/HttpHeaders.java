package com.qx.wz.net.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Default headers sent with every request.
 */
public final class HttpHeaders {

    private final Map<String, String> headers;

    private HttpHeaders(Map<String, String> headers) {
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(headers));
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Collects the default headers.
     */
    public static final class Builder {

        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public HttpHeaders build() {
            return new HttpHeaders(headers);
        }
    }
}
