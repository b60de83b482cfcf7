/*
 * Model implementing StickerDetailModel2 whose two calls each obtain the CommonService Retrofit
 * service from the repository manager and pass their arguments straight through: getVipTime with a
 * sub-user ID and class type, and setDynamicStickerDetail, which forwards a class ID to the
 * service's getDynamicStickerDetail. Gson and Application references are injected after
 * construction and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public class DynamicStickerDetailModel extends BaseModel implements StickerDetailModel2 {

    com.google.gson.Gson mGson;
    Application mApplication;

    public DynamicStickerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> getVipTime(String subUserID, String classType) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(subUserID, classType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<DynamicStickerResp> setDynamicStickerDetail(String classID) {
        // The service's Observable is returned as is, with no mapping or scheduler applied here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDynamicStickerDetail(classID);
    }
}
