package com.jess.arms.http.log;

import com.jess.arms.b.b;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Stand-in for MVPArms' request interceptor: hands each request and response to the global HTTP
 * handler. Level NONE logs nothing, and it is the only level the app sets.
 */
public class RequestInterceptor implements Interceptor {
    public enum Level {
        NONE
    }

    private final b handler;

    public RequestInterceptor(b handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = handler == null ? chain.request() : handler.a(chain, chain.request());
        Response response = chain.proceed(request);
        if (handler == null || response.body() == null) {
            return response;
        }
        MediaType type = response.body().contentType();
        String body = response.body().string();
        response = response.newBuilder().body(ResponseBody.create(type, body)).build();
        return handler.a(body, chain, response);
    }
}
