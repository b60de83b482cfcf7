package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.CacheModel;
import com.velvovan.imgOutWater.contract.PreviewView;
import com.velvovan.imgOutWater.mvp.model.PolicyModel;

/**
 * Supplies the Policy view given at construction and binds PolicyModel as its CacheModel.
 */
public class PolicyModule {
    private final PreviewView view;

    public PolicyModule(PreviewView view) {
        this.view = view;
    }

    CacheModel bindModel(PolicyModel model) {
        return model;
    }

    PreviewView getView() {
        return view;
    }
}
