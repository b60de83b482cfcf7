package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.model.IVideoUpendModel;

public class VideoUpendModel extends BaseModel implements IVideoUpendModel {
    Gson mGson;
    Application mApplication;

    public VideoUpendModel(k repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after the base cleanup, so any use of these fields after onDestroy throws
        // NullPointerException.
        mGson = null;
        mApplication = null;
    }
}
