/*
 * View contract that exposes its Activity and shows, resets or dismisses a permission dialog
 * passed in as a DefaultAdapter.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface PermissionView2 extends IView {

    Activity getActivity();

    void showPermissionDialog(DefaultAdapter permissionFragment);

    void resetPermission();

    void dismissPermission();
}
