/*
 * Model with no request methods of its own. It passes the repository manager to BaseModel, gets
 * Gson and Application through field injection after construction, and drops both in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelA2;

public class SubWaterModel extends BaseModel implements EmptyModelA2 {
    Gson mGson;
    Application mApplication;

    public SubWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
