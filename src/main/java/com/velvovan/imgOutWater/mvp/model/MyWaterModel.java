/*
 * Model for the EmptyModelQ0 contract that makes no requests of its own. It only keeps the
 * injected Gson and Application and lets go of them in onDestroy after the base cleanup.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelQ0;

public class MyWaterModel extends BaseModel implements EmptyModelQ0 {
    Gson mGson;
    Application mApplication;

    public MyWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
