package com.qx.wz.net.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Default form fields sent with every request, in the order they were added.
 */
public final class Params {

    private final Map<String, String> params;

    private Params(Map<String, String> params) {
        this.params = Collections.unmodifiableMap(new LinkedHashMap<>(params));
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * Collects the default form fields.
     */
    public static final class Builder {

        private final Map<String, String> params = new LinkedHashMap<>();

        public Builder bodyParam(String key, String value) {
            params.put(key, value);
            return this;
        }

        public Params build() {
            return new Params(params);
        }
    }
}
