package com.jess.arms.a.b;

import android.content.Context;

import io.rx_cache2.internal.RxCache;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Stand-in for MVPArms' client module: the hooks that run on the OkHttp, Retrofit and RxCache
 * builders before they are built.
 */
public final class f_2 {
    private f_2() {
    }

    public interface b {
        void a(Context context, OkHttpClient.Builder builder);
    }

    public interface c_2 {
        void a(Context context, Retrofit.Builder builder);
    }

    /** Returns the cache to use, or null to let the framework build its own. */
    public interface RxCacheConfiguration {
        RxCache a(Context context, RxCache.Builder builder);
    }
}
