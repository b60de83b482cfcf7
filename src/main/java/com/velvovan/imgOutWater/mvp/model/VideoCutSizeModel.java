/*
 * Model with no requests of its own; the Gson and Application fields are filled by injection after
 * the constructor and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelC0;

public class VideoCutSizeModel extends BaseModel implements EmptyModelC0 {
    /**
     * Package-private so that VideoCutSizeModel_MembersInjector, in this package, can write it
     * without a setter.
     */
    Gson mGson;
   Application mApplication;
    public VideoCutSizeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
