/*
 * Keeps the LogoutView given to its constructor and returns it unchanged from getView. bindModel
 * only widens an AboutModel to AccountLogoutModel and creates nothing.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.AccountLogoutModel;
import com.velvovan.imgOutWater.contract.LogoutView;
import com.velvovan.imgOutWater.mvp.model.AboutModel;

public class AboutModule {
    private LogoutView view;

    public AboutModule(LogoutView view) {
        this.view = view;
    }

    AccountLogoutModel bindModel(AboutModel model) {
        return model;
    }

    LogoutView getView() {
        return view;
    }
}
