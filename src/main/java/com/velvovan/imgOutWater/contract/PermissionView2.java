package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.c_2;

/**
 * Same show, reset and dismiss shape as LoginView, applied to the permission dialog.
 */
public interface PermissionView2 extends c_2 {

    Activity getActivity();

    void showPermissionDialog(f_2 permissionFragment);

    void resetPermission();

    void dismissPermission();
}
