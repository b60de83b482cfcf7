/*
 * Model whose getWaterAll passes a page-number string to CommonService.getWaterAll, obtained
 * through the repository manager held by BaseModel, and returns the resulting Observable of
 * WaterResp. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.WaterModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public class WaterListModel extends BaseModel implements WaterModel {

    Gson mGson;
    Application mApplication;

    public WaterListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WaterResp> getWaterAll(String pageNumber) {
        // The page number is forwarded unchanged as a string; nothing here subscribes or picks
        // schedulers, which is left to the caller.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getWaterAll(pageNumber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
