/*
 * A view contract that starts a storage request and receives results as a code plus a permission
 * name. It also supplies an RxPermissions instance and a FragmentActivity.
 */
package com.velvovan.imgOutWater.contract;

import androidx.fragment.app.FragmentActivity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {
    void requestStorage();
    void onPermissionResult(int permissionCode, String permission);
    RxPermissions getRxPermissions();
    FragmentActivity getActivity();
}
