/*
 * Holds the LoginView passed to the constructor and returns it from getView. bindModel returns the
 * LoginModel it is given, typed as LoginModel2, so a factory can supply it under that interface.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.core.contract.LoginView;
import com.velvovan.imgOutWater.contract.LoginModel2;
import com.velvovan.imgOutWater.mvp.model.LoginModel;

public class LoginViewModule {
    private LoginView view;
    public LoginViewModule(LoginView view) {
        this.view = view;
    }

    LoginModel2 bindModel(LoginModel model){
        return model;
    }

    LoginView getView() {
        return view;
    }
}
