/*
 * Turns a failed network request's exception into a short Chinese message, checking its type in
 * turn: unknown host, socket timeout, HTTP error and four JSON parse exception types. For an HTTP
 * error, describeHttpError picks the text from the status code.
 */
package com.velvovan.imgOutWater.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

import timber.log.Timber;

public class ResponseErrorHandler implements ResponseErrorListener {
    /**
     * 解析网络请求错误
     */
    private String describeHttpError(HttpException ex) {
        String describe;
        // Only 500, 404, 403 and 307 get fixed text; any other status, for example 401, takes the
        // message Retrofit's HttpException carries.
        switch (ex.code()) {
            case 500:
                describe = "服务器发生错误";
                break;
            case 404:
                describe = "请求地址不存在";
                break;
            case 403:
                describe = "请求被服务器拒绝";
                break;
            case 307:
                describe = "请求被重定向到其他页面";
                break;
            default:
                describe = ex.message();
                break;
        }
        return describe;
    }


    @Override
    public void handleResponseError(Context context, Throwable t) {
        // Logging comes before the type checks, so a throwable of an unmatched type is still
        // recorded under the "Catch-Error" tag.
        Timber.tag("Catch-Error").e(t.getMessage());

        String showMsg = "";
        // A throwable that matches none of these checks leaves showMsg as the empty string.
        if (t instanceof UnknownHostException) {
            showMsg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            showMsg = "请求网络超时";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            showMsg = describeHttpError(httpException);

        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            showMsg = "数据解析错误";
        }

    }
}
