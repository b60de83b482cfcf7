/*
 * Copies the injected RxPermissions into MainActivity's package-private rxPermissions field.
 */
package com.velvovan.imgOutWater.mvp.ui.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class MainActivity_MembersInjector {
    public static void injectRxPermissions(MainActivity instance,
                                           RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
