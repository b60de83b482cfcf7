/*
 * Model extending BaseModel for its repository manager, with Gson and Application fields that stay
 * null until its members injector runs and are nulled again in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelK2;

public class VideoSubtitleModel extends BaseModel implements EmptyModelK2 {
    Gson mGson;
    Application mApplication;

    public VideoSubtitleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
