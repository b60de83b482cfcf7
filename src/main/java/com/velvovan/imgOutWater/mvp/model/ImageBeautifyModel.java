/*
 * Serves a sticker list by forwarding to CommonService.getStickerList through the repository
 * manager's Retrofit service and returning the Observable unchanged.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.ExportModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import io.reactivex.Observable;

public class ImageBeautifyModel extends BaseModel implements ExportModel {
    Gson mGson;
    Application mApplication;

    public ImageBeautifyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    public Observable<StickerResp> getStickerList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getStickerList();
    }

    @Override
    public void onDestroy() {
        // Clears the injected Gson and Application references after the base cleanup, so later
        // reads of these fields see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
