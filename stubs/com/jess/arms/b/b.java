package com.jess.arms.b;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for MVPArms' global HTTP handler: sees every request before it is sent and every
 * response with its body text.
 */
public interface b {
    Request a(Interceptor.Chain chain, Request request);

    Response a(String httpResult, Interceptor.Chain chain, Response response);
}
