package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (not served): hears which permissions were granted and
 * which were refused.
 */
public interface OnPermissionCallback {
    /** Some or all permissions are held; allGranted says whether it is all of them. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some permissions were refused; never says the user refused one for good. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
