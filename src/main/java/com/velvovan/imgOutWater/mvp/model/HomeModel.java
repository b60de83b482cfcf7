/*
 * Home screen model. getBanner and getRecomWaterList each call CommonService through the
 * repository manager and return its Observable for the presenter to subscribe to. Gson and
 * Application are set by field injection after construction and released in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.HomeModel3;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public class HomeModel extends BaseModel implements HomeModel3 {
    Gson mGson;
    Application mApplication;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override public Observable<Resp> getBanner(String banner) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBanner(banner);
    }

    @Override
    public Observable<WaterResp> getRecomWaterList(String waterClassId, int page) {
        // The int page becomes a string by concatenation, so page 2 is sent as "2" and a negative
        // page such as -1 goes through as "-1".
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRecomWaterList(waterClassId,page + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
