/*
 * Callback contract that ad loaders use to report that an ad closed or that it failed with a
 * message.
 */
package com.velvovan.ad.callback;

public interface AdListener {

    void onClose();

    void onError(String msg);

}
