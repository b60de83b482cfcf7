package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PresenterView;
import com.velvovan.imgOutWater.contract.MusicModel;
import com.velvovan.imgOutWater.mvp.model.BgmModel;

/**
 * Supplies the Bgm view and binds BgmModel as its model.
 */
public class BgmModule {
    private PresenterView view;

    public BgmModule(PresenterView view) {
        this.view = view;
    }

    MusicModel bindModel(BgmModel model) {
        return model;
    }

    PresenterView getView() {
        return view;
    }
}
