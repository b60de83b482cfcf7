/*
 * Holds the CaseView passed to its constructor for getView. It upcasts a MainModel to HomeModel2
 * in bindModel and builds RxPermissions from the view's activity in createPermissions.
 */
package com.velvovan.imgOutWater.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.contract.CaseView;
import com.velvovan.imgOutWater.contract.HomeModel2;
import com.velvovan.imgOutWater.mvp.model.MainModel;

public class MainModule {
    private CaseView view;

    public MainModule(CaseView view) {
        this.view = view;
    }

    HomeModel2 bindModel(MainModel model) {
        return model;
    }

    CaseView getView() {
        return view;
    }


    RxPermissions createPermissions() {
        // A fresh RxPermissions is built per call. A null view throws NullPointerException at
        // view.getActivity().
        return new RxPermissions(view.getActivity());
    }
}
