/*
 * Model with no request methods of its own; it holds a Gson and the Application, which are set by
 * field injection and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.VipModel;

public class VideoBeautifyModel extends BaseModel implements VipModel {
    /**
     * Left package-private so that the members injector, which shares this package, can assign it
     * directly.
     */
    Gson mGson;
   Application mApplication;
    public VideoBeautifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
