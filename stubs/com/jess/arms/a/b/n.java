/*
 * The builder keeps each setting, with the HTTP log level defaulting to NONE and every other
 * setting to null, and build copies them into the public final fields of a new n.
 */
package com.jess.arms.a.b;

import com.jess.arms.http.imageloader.glide.d_2;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for MVPArms' global configuration module: what the app's ConfigModule sets on its
 * builder, read back by {@link com.jess.arms.base.BaseApplication} when it builds the
 * AppComponent.
 */
public final class n {
    public final RequestInterceptor.Level printHttpLogLevel;
    public final String baseUrl;
    public final d_2 imageLoaderStrategy;
    public final com.jess.arms.b.b globalHttpHandler;
    public final ResponseErrorListener responseErrorListener;
    public final a.a_2 gsonConfiguration;
    public final f_2.c_2 retrofitConfiguration;
    public final f_2.b okhttpConfiguration;
    public final f_2.RxCacheConfiguration rxCacheConfiguration;

    private n(b builder) {
        printHttpLogLevel = builder.printHttpLogLevel;
        baseUrl = builder.baseUrl;
        imageLoaderStrategy = builder.imageLoaderStrategy;
        globalHttpHandler = builder.globalHttpHandler;
        responseErrorListener = builder.responseErrorListener;
        gsonConfiguration = builder.gsonConfiguration;
        retrofitConfiguration = builder.retrofitConfiguration;
        okhttpConfiguration = builder.okhttpConfiguration;
        rxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static final class b {
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.NONE;
        private String baseUrl;
        private d_2 imageLoaderStrategy;
        private com.jess.arms.b.b globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private a.a_2 gsonConfiguration;
        private f_2.c_2 retrofitConfiguration;
        private f_2.b okhttpConfiguration;
        private f_2.RxCacheConfiguration rxCacheConfiguration;

        public b a(RequestInterceptor.Level level) {
            printHttpLogLevel = level;
            return this;
        }

        public b a(String url) {
            baseUrl = url;
            return this;
        }

        public b a(d_2 strategy) {
            imageLoaderStrategy = strategy;
            return this;
        }

        public b a(com.jess.arms.b.b handler) {
            globalHttpHandler = handler;
            return this;
        }

        public b a(ResponseErrorListener listener) {
            responseErrorListener = listener;
            return this;
        }

        public b a(a.a_2 configuration) {
            gsonConfiguration = configuration;
            return this;
        }

        public b a(f_2.c_2 configuration) {
            retrofitConfiguration = configuration;
            return this;
        }

        public b a(f_2.b configuration) {
            okhttpConfiguration = configuration;
            return this;
        }

        public b a(f_2.RxCacheConfiguration configuration) {
            rxCacheConfiguration = configuration;
            return this;
        }

        public n build() {
            return new n(this);
        }
    }
}
