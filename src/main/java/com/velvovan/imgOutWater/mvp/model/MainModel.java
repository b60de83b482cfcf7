/*
 * Network-facing model for the HomeModel2 contract. Each method looks up the CommonService
 * Retrofit interface through the repository manager inherited from BaseModel and returns its
 * Observable unchanged, so subscribing, threading and error handling are up to the caller.
 * MainModel_MembersInjector fills the Gson and Application fields after construction, and
 * onDestroy releases them.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.HomeModel2;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements HomeModel2 {
    /**
     * Package-private so the injector in this package can assign it; it is null until injection
     * and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<WaterResp> getWaterAll(String userId) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getWaterAll(userId);
    }

    @Override
    public Observable<Resp> adSwitch(String adPosition) {
        // The two trailing arguments are fixed to the string "1"; only the position changes from
        // call to call.
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .advSwitch(adPosition, "1", "1");
    }

    @Override
    public Observable<Resp> setStatics(String user, String index, String param) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .setStatics(user, index, param);
    }

    @Override
    public Observable<WaterResp> getCaseData(String index) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getCase(index);
    }

    @Override
    public Observable<Resp> todayFirstOpenStatics(String s, String s1) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .todayFirstOpenStatics(s, s1);
    }

    @Override
    public Observable<Resp> firstOpenStatics(String s, String s1, String s2) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .firstOpenStatics(s, s1, s2);
    }

    @Override
    public Observable<Resp> getVipTime(String s, String s1) {
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getVipTime(s, s1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after the base cleanup keeps a destroyed model from holding on
        // to the Application and Gson.
        this.mGson = null;
        this.mApplication = null;
    }
}
