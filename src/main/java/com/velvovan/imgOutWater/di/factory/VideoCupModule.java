package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.WebView2;
import com.velvovan.imgOutWater.contract.UserModel;
import com.velvovan.imgOutWater.mvp.model.VideoCupModel;

/**
 * Supplies the video trim view and binds VideoCupModel as its model.
 */
public class VideoCupModule {
    private WebView2 view;

    public VideoCupModule(WebView2 view) {
        this.view = view;
    }

    UserModel bindVideoCup(VideoCupModel model) {
        return model;
    }

    WebView2 getComponent() {
        return view;
    }
}
