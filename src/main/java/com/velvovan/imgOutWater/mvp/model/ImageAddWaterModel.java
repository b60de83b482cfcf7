/*
 * Supplies frame and sticker data by forwarding each request to the CommonService Retrofit
 * interface obtained from the repository manager. It hands the Observable back untouched, so the
 * caller picks threads and subscribes.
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

/**
 * 图片加水印功能Model层实现
 *
 */
public class ImageAddWaterModel extends BaseModel implements FrameModel {
    /**
     * Package-private so ImageAddWaterModel_MembersInjector can assign it after construction. It
     * is still null while the constructor runs.
     */
    Gson mGson;
    Application mApplication;

    public ImageAddWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FrameResp> getFrameDate(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFramerList(type);
    }

    @Override
    public Observable<StickerResp> getStickerList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStickerList();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
