/*
 * Implements CollageModel without adding request methods. BaseModel receives the repository
 * manager, Gson and Application are injected into fields after construction, and onDestroy nulls
 * both.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.CollageModel;

public class VideoAudioExtractModel extends BaseModel implements CollageModel {
    Gson mGson;
    Application mApplication;

    public VideoAudioExtractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
