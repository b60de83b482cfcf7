package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.model.IVideoPlayModel;

public class VideoPlayModel extends BaseModel implements IVideoPlayModel {
    Gson mGson;
    Application mApplication;

    public VideoPlayModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so the model must not use these fields once onDestroy
        // has run.
        mGson = null;
        mApplication = null;
    }
}
