/*
 * Holds the repository manager through BaseModel along with injected Gson and Application fields,
 * adds no requests of its own, and clears both fields in onDestroy after the base cleanup.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.CacheModel;

public class PolicyModel extends BaseModel implements CacheModel {
    Gson mGson;
    Application mApplication;

    public PolicyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
