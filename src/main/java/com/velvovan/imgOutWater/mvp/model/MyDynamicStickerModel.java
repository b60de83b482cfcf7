/*
 * Implements DynamicStickerModel with a single request. setDynamicStickerList calls
 * getDynamicStickerClass on CommonService with no arguments and returns that Observable as is,
 * leaving subscription to the caller. The Gson and Application fields are injected after
 * construction and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.DynamicStickerModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;

import io.reactivex.Observable;

public class MyDynamicStickerModel extends BaseModel implements DynamicStickerModel {
    Gson mGson;
    Application mApplication;

    public MyDynamicStickerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DynamicStickerResp> setDynamicStickerList() {
        // Nothing is stored in the model; the result reaches the caller only through the returned
        // Observable.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getDynamicStickerClass();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
