package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewP;
import com.velvovan.imgOutWater.contract.FindPsdModel;
import com.velvovan.imgOutWater.mvp.model.ForgetPsdModel;

/**
 * Supplies the reset-password view given at construction and binds ForgetPsdModel as its
 * FindPsdModel.
 */
public class ForgetPsdModule {
    private final ActivityViewP view;

    public ForgetPsdModule(ActivityViewP view) {
        this.view = view;
    }

    FindPsdModel bindModel(ForgetPsdModel model) {
        return model;
    }

    ActivityViewP getView() {
        return view;
    }
}
