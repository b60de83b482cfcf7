/*
 * Holds the PermissionView2 passed to the constructor and returns it from getView. bindModel
 * returns the given QuestionModel, typed as QuestionModel2, so a factory can supply it under that
 * interface.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PermissionView2;
import com.velvovan.imgOutWater.contract.QuestionModel2;
import com.velvovan.imgOutWater.mvp.model.QuestionModel;

public class QuestionViewModule {
    private PermissionView2 view;
    public QuestionViewModule(PermissionView2 view) {
        this.view = view;
    }

    QuestionModel2 bindModel(QuestionModel model){
        return model;
    }

    PermissionView2 getView() {
        return view;
    }
}
