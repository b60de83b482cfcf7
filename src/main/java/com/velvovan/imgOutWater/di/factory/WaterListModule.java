package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ResultView;
import com.velvovan.imgOutWater.contract.WaterModel;
import com.velvovan.imgOutWater.mvp.model.WaterListModel;

/**
 * Supplies the watermark list view and binds WaterListModel as its model.
 */
public class WaterListModule {
    private final ResultView view;

    public WaterListModule(ResultView view) {
        this.view = view;
    }

    WaterModel bindModel(WaterListModel model) {
        return model;
    }

    ResultView getView() {
        return view;
    }
}
