package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.LoginActivityView;
import com.velvovan.imgOutWater.contract.LoginModel2;
import com.velvovan.imgOutWater.mvp.model.LoginModel;

public class LoginViewModule {
    private LoginActivityView view;
    public LoginViewModule(LoginActivityView view) {
        this.view = view;
    }

    /**
     * Returns the same LoginModel object typed as LoginModel2, so callers see only the contract.
     */
    LoginModel2 bindModel(LoginModel model){
        return model;
    }

    LoginActivityView getView() {
        return view;
    }
}
