/*
 * Keeps the ListView2 passed in and hands it back from getView. bindModel performs only the upcast
 * from HomeModel to HomeModel3.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.HomeModel3;
import com.velvovan.imgOutWater.contract.ListView2;
import com.velvovan.imgOutWater.mvp.model.HomeModel;

public class HomeModule {
    private ListView2 view;

    public HomeModule(ListView2 view) {
        this.view = view;
    }

    HomeModel3 bindModel(HomeModel model) {
        return model;
    }

    ListView2 getView() {
        return view;
    }
}
