/*
 * Model with no request methods: the repository manager goes to BaseModel, Gson and Application
 * arrive through field injection after construction, and onDestroy resets both to null.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelQ2;

public class StickerDetailModel extends BaseModel implements EmptyModelQ2 {
    Gson mGson;
    Application mApplication;

    public StickerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
