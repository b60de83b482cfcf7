package com.tsy.sdk.pay.weixin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the tsy WeChat pay wrapper (not served): payment is not rebuilt, so doPay answers
 * onError(1) (WeChat not installed) later on the main thread. Only a test may make it answer
 * onSuccess, through testOnlySetPaid.
 */
public class WXPay {
    private static final int NO_WECHAT = 1;
    private static WXPay instance;
    private static boolean testPaid;

    private WXPay() {
    }

    /** Makes the instance that getInstance returns. */
    public static void init(Context context, String appId) {
        if (instance == null) {
            instance = new WXPay();
        }
    }

    /** The instance made by init, or null before it. */
    public static WXPay getInstance() {
        return instance;
    }

    /** For tests only: makes later payments succeed (true) or fail (false, the default). */
    public static void testOnlySetPaid(boolean paid) {
        testPaid = paid;
    }

    public void doPay(String payParam, WXPayResultCallBack callback) {
        boolean paid = testPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (paid) {
                callback.onSuccess();
            } else {
                callback.onError(NO_WECHAT);
            }
        });
    }

    public interface WXPayResultCallBack {
        void onSuccess();

        /** 1: WeChat missing or too old, 2: bad parameters, 3: payment failed. */
        void onError(int errorCode);

        void onCancel();
    }
}
