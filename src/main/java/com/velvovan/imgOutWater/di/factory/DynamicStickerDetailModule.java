package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.HomeView;
import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.mvp.model.DynamicStickerDetailModel;

/**
 * Supplies the dynamic sticker detail view and binds DynamicStickerDetailModel as its model.
 */
public class DynamicStickerDetailModule {
    private final HomeView view;

    public DynamicStickerDetailModule(HomeView view) {
        this.view = view;
    }

    StickerDetailModel2 bindModel(DynamicStickerDetailModel model) {
        return model;
    }

    HomeView provideMainView() {
        return view;
    }
}
