/*
 * Stores the ListControlView given at construction for getView. bindModel returns its HMineModel
 * argument unchanged, typed as DynamicStickerVipModel.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.DynamicStickerVipModel;
import com.velvovan.imgOutWater.contract.ListControlView;
import com.velvovan.imgOutWater.mvp.model.HMineModel;

public class HMineModule {
    private ListControlView view;

    public HMineModule(ListControlView view) {
        this.view = view;
    }

    DynamicStickerVipModel bindModel(HMineModel model) {
        return model;
    }

    ListControlView getView() {
        return view;
    }


}
