package com.velvovan.imgOutWater.app.utils;

import com.jess.arms.mvp.IView;

import io.reactivex.ObservableTransformer;

/**
 * Ends a request's stream when its screen is destroyed.
 */
public class RxUtils {
    public static <T> ObservableTransformer<T, T> bindLifecycle(IView view) {
        return com.jess.arms.d.i.a(view);
    }
}
