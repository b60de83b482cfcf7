/*
 * Holds the ListPresenterView given at construction and exposes MyDynamicStickerModel under its
 * DynamicStickerModel contract.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.DynamicStickerModel;
import com.velvovan.imgOutWater.contract.ListPresenterView;
import com.velvovan.imgOutWater.mvp.model.MyDynamicStickerModel;

/**
 * Supplies the my-dynamic-stickers view and binds MyDynamicStickerModel as its model.
 */
public class MyDynamicStickerModule {
    private final ListPresenterView view;

    public MyDynamicStickerModule(ListPresenterView view) {
        this.view = view;
    }

    public ListPresenterView provideView() {
        return view;
    }

    /**
     * Widens the type only; the returned DynamicStickerModel is the very MyDynamicStickerModel
     * passed in.
     */
    public DynamicStickerModel provideModel(MyDynamicStickerModel model) {
        return model;
    }
}
