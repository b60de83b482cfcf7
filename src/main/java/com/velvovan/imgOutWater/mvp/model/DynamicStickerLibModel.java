/*
 * Model for the dynamic sticker list: each request asks the repository manager for the
 * CommonService Retrofit interface and returns that service's Observable to the presenter. mGson
 * and mApplication are filled by field injection after the constructor runs, and onDestroy clears
 * them.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.DynamicStickerListModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;

import io.reactivex.Observable;

//DynamicStickerList用来与被调用的Presenter通过接口的形式对外提供访问自身内部数据的方法。
public class DynamicStickerLibModel extends BaseModel implements DynamicStickerListModel {
    Gson mGson;
    Application mApplication;

    public DynamicStickerLibModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override//用于Model资源清理
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<DynamicStickerResp> setDynamicStickerList() {
        // Same endpoint that FodderModel.getDynamicStickerList calls; the Observable is handed
        // back as is, so the request runs only when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDynamicStickerClass();
    }



}
