package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

/**
 * Stand-in for ProgressManager. The app registers no progress listener, so the client builder is
 * handed back as it is.
 */
public final class b {
    private static final b INSTANCE = new b();

    private b() {
    }

    public static b a() {
        return INSTANCE;
    }

    public OkHttpClient.Builder a(OkHttpClient.Builder builder) {
        return builder;
    }
}
