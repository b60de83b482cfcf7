/*
 * Model for frame and sticker lists: each method obtains the common service from the repository
 * manager and returns its Observable untouched, leaving the subscription to the caller. Gson and
 * Application are set by field injection and nulled in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import io.reactivex.Observable;

public class VideoOutWaterModel extends BaseModel implements FrameModel {
    Gson mGson;
   Application mApplication;
    public VideoOutWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FrameResp> getFrameDate(String key) {
        // The key is passed unchanged to getFramerList; this model does not check it for null or
        // empty.
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).getFramerList(key);
    }

    @Override
    public Observable<StickerResp> getStickerList() {
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).getStickerList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
