package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import com.tbruyelle.rxpermissions2.RxPermissions;

import e.b;

public final class FastLoginActivity_MembersInjector implements b<FastLoginActivity> {


    /**
     * Writes the field directly, so rxPermissions must not be private.
     */
    public static void injectRxPermissions(FastLoginActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
