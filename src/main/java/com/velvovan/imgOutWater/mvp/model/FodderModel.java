/*
 * Model for sticker and watermark material lists. Every method gets the CommonService Retrofit
 * interface from the repository manager and returns the service's Observable unchanged, so no
 * request is made until the caller subscribes. The dynamic sticker call uses the same endpoint as
 * DynamicStickerLibModel. Gson and Application arrive by field injection after construction;
 * onDestroy clears them after running the base cleanup.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.StickerListModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public class FodderModel extends BaseModel implements StickerListModel {
    Gson mGson;
    Application mApplication;

    public FodderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DynamicStickerResp> getDynamicStickerList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDynamicStickerClass();
    }

    @Override
    public Observable<StickerResp> getStickerList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStickerList();
    }

    @Override
    public Observable<WaterResp> getWaterAll(String waterClassID) {
        // The watermark class id is forwarded as given, with no check here for null or empty
        // values.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getWaterAll(waterClassID);
    }

    @Override
    public void onDestroy() {//用于Model资源清理
        super.onDestroy();
        this.mGson = null;            //将Gson置为 null ，等待 GC 回收
        this.mApplication = null;

    }
}
