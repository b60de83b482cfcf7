package com.tsy.sdk.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the tsy Alipay wrapper (not served): payment is not rebuilt, so doPay answers
 * onError(2) (Alipay payment failed) later on the main thread. Only a test may make it answer
 * onSuccess, through testOnlySetPaid.
 */
public class Alipay {
    private static final int ERROR_PAY = 2;
    private static boolean testPaid;
    private final AlipayResultCallBack callback;

    public Alipay(Activity activity, String params, AlipayResultCallBack callback) {
        this.callback = callback;
    }

    /** For tests only: makes later payments succeed (true) or fail (false, the default). */
    public static void testOnlySetPaid(boolean paid) {
        testPaid = paid;
    }

    public void doPay() {
        boolean paid = testPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (paid) {
                callback.onSuccess();
            } else {
                callback.onError(ERROR_PAY);
            }
        });
    }

    public interface AlipayResultCallBack {
        void onSuccess();

        void onDealing();

        /** 1: the result could not be read, 2: payment failed, 3: network error. */
        void onError(int errorCode);

        void onCancel();
    }
}
