/*
 * Keeps the ProfileView passed in and returns it from getView. bindModel only widens a
 * VideoBeautifyModel to VipModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ProfileView;
import com.velvovan.imgOutWater.contract.VipModel;
import com.velvovan.imgOutWater.mvp.model.VideoBeautifyModel;

public class VideoBeautifyModule {
    private ProfileView view;

    public VideoBeautifyModule(ProfileView view) {
        this.view = view;
    }

    VipModel bindModel(VideoBeautifyModel model) {
        return model;
    }

    ProfileView getView() {
        return view;
    }
}
