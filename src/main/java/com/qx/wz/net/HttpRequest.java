package com.qx.wz.net;

import java.io.IOException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes Retrofit services that send the default headers and form fields of the last init.
 * The system property "api.baseUrl", when set, replaces the base URL given in the options.
 */
public final class HttpRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static volatile Options sOptions;

    private HttpRequest() {
    }

    /**
     * Replaces the options used by services created from now on.
     */
    public static void init(Options options) {
        sOptions = options;
    }

    public static <T> T create(Class<T> service) {
        Options options = sOptions;
        String defaultUrl = options != null ? options.baseUrl : null;
        String baseUrl = System.getProperty("api.baseUrl", defaultUrl);
        if (baseUrl == null) {
            throw new IllegalStateException("HttpRequest.init(Options) with a base URL must run before create()");
        }
        if (options == null) {
            options = new Options.Builder().build();
        }
        OkHttpClient client = CLIENT.newBuilder().addInterceptor(new DefaultsInterceptor(options)).build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Adds the default headers, and to a form body each default field the request lacks.
     */
    private static final class DefaultsInterceptor implements Interceptor {

        private final Options options;

        DefaultsInterceptor(Options options) {
            this.options = options;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            for (Map.Entry<String, String> header : options.httpHeaders.getHeaders().entrySet()) {
                if (header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                FormBody.Builder form = new FormBody.Builder();
                Set<String> names = new HashSet<>();
                for (int i = 0; i < body.size(); i++) {
                    form.addEncoded(body.encodedName(i), body.encodedValue(i));
                    names.add(body.name(i));
                }
                for (Map.Entry<String, String> param : options.params.getParams().entrySet()) {
                    if (param.getValue() != null && !names.contains(param.getKey())) {
                        form.add(param.getKey(), param.getValue());
                    }
                }
                builder.method(request.method(), form.build());
            }
            return chain.proceed(builder.build());
        }
    }
}
