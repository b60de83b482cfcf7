/*
 * Both of b's hooks return the request and response they get, unchanged, so this interceptor
 * leaves every exchange as it is; the stored context is read by neither hook.
 */
package com.velvovan.imgOutWater.app;

import android.content.Context;

import com.jess.arms.b.b;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class PassThroughInterceptor implements b {
    private Context context;

    public PassThroughInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Request a(Interceptor.Chain chain, Request request) {
        return request;
    }

    @Override
    public Response a(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }
}
