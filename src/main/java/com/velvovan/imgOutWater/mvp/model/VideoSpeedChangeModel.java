/*
 * Model built on BaseModel's repository manager that adds Gson and Application references; its
 * members injector sets them after construction and onDestroy clears them after the base cleanup.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelI1;

public class VideoSpeedChangeModel extends BaseModel implements EmptyModelI1 {
    Gson mGson;
    Application mApplication;

    public VideoSpeedChangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
