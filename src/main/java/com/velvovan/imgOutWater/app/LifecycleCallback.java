/*
 * Callback with no-argument success and failure notifications.
 */
package com.velvovan.imgOutWater.app;

public interface LifecycleCallback {

    void onSuccess();

    void onFailure();
}
