/*
 * Asks CommonService for membership time, passing userid and uuid unchanged to the service the
 * repository manager provides, and returns the Observable without subscribing. Gson and
 * Application are set after construction and cleared in onDestroy after the base cleanup.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.VipTimeModelE1;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public class SaveImageModel extends BaseModel implements VipTimeModelE1 {

    Gson mGson;
    Application mApplication;

    public SaveImageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Resp> getVipTime(String userid, String uuid) {
        // obtainRetrofitService is asked for the service on every call, and no result is cached
        // here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(userid, uuid);
    }
}
