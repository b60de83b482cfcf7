package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.model.IVideoSubtitleModel;

public class VideoSubtitleModel extends BaseModel implements IVideoSubtitleModel {
    Gson mGson;
    Application mApplication;

    public VideoSubtitleModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup, so any use of these fields after onDestroy throws
        // NullPointerException.
        mGson = null;
        mApplication = null;
    }
}
