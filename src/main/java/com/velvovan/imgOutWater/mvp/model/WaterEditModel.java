/*
 * Model on top of BaseModel that implements FilterModel and keeps Gson and Application references,
 * set by its members injector after construction and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.FilterModel;

public class WaterEditModel extends BaseModel implements FilterModel {
    Gson mGson;
    Application mApplication;

    public WaterEditModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
