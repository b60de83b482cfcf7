/*
 * Holds the PermissionView given at construction and returns it from getView. bindModel upcasts an
 * AddRecordModel to PermissionModel, and createPermissions builds RxPermissions from the view's
 * activity.
 */
package com.velvovan.imgOutWater.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.contract.PermissionView;
import com.velvovan.imgOutWater.contract.PermissionModel;
import com.velvovan.imgOutWater.mvp.model.AddRecordModel;

public class AddRecordModule {
    private PermissionView view;

    public AddRecordModule(PermissionView view) {
        this.view = view;
    }

    PermissionModel bindModel(AddRecordModel model) {
        return model;
    }

    PermissionView getView() {
        return view;
    }

    RxPermissions createPermissions() {
        // Each call creates a new RxPermissions. A null view makes this line throw
        // NullPointerException before RxPermissions is reached.
        return new RxPermissions(view.getActivity());
    }
}
