/*
 * Model without request methods: BaseModel keeps the repository manager, Gson and Application are
 * injected into fields after construction, and onDestroy sets both back to null.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelK1;

public class VideoAddShapeModel extends BaseModel implements EmptyModelK1 {
    Gson mGson;
    Application mApplication;

    public VideoAddShapeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
