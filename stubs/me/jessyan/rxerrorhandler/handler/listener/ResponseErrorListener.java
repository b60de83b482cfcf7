package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/**
 * Stand-in for RxErrorHandler's listener: told of every error that a subscriber receives.
 */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
