/*
 * Sets FastLoginActivity's rxPermissions field to the RxPermissions instance that Dagger passes
 * in.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class FastLoginActivity_MembersInjector {


    public static void injectRxPermissions(FastLoginActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
