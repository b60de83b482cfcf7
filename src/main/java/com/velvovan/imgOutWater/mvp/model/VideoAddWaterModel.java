/*
 * Supplies two sticker lists, dynamic and static, as observables from the CommonService Retrofit
 * interface. Gson and Application are injected into its fields after construction and cleared in
 * onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.StickerModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import io.reactivex.Observable;

public class VideoAddWaterModel extends BaseModel implements StickerModel {
    Gson mGson;
    Application mApplication;

    public VideoAddWaterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<StickerResp> getDynamicStickerList() {
        // Fetches the service from the repository manager on each call and returns the observable
        // as is; nothing here maps the data or handles errors.
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getDynamicStickerList();
    }

    @Override
    public Observable<StickerResp> getStickerList() {
        // Uses the same lookup as the dynamic list but calls the plain sticker-list endpoint.
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getStickerList();

    }
}
