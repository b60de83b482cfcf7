package com.jess.arms.d;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Stand-in for MVPArms' permission helper: asks for the permissions not yet granted and reports
 * granted, refused, or refused for good.
 */
public final class g_2 {
    private g_2() {
    }

    public interface b {
        void a();

        void a(List<String> permissions);

        void b(List<String> permissions);
    }

    /** Asks for the phone state, which reading this phone's own number needs. */
    public static void a(b callback, RxPermissions rxPermissions, RxErrorHandler errorHandler) {
        a(callback, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE);
    }

    public static void a(b callback, RxPermissions rxPermissions, RxErrorHandler errorHandler,
                         String... permissions) {
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needed.add(permission);
            }
        }
        if (needed.isEmpty()) {
            callback.a();
            return;
        }
        rxPermissions.requestEachCombined(needed.toArray(new String[0]))
                .subscribe(new ErrorHandleSubscriber<com.tbruyelle.rxpermissions2.Permission>(errorHandler) {
                    @Override
                    public void onNext(com.tbruyelle.rxpermissions2.Permission permission) {
                        if (permission.granted) {
                            callback.a();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            callback.a(needed);
                        } else {
                            callback.b(needed);
                        }
                    }
                });
    }
}
