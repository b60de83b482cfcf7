/*
 * Fetches a user's VIP-time data as an observable from the CommonService Retrofit interface. A
 * Gson and an Application are written into its fields after construction, and onDestroy clears
 * both.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public class SaveVideoModel extends BaseModel implements VipTimeModel {
    /**
     * Package-private so the members injector in this package can assign it; null until injection
     * and again after onDestroy.
     */
    Gson mGson;
    Application mApplication;

    public SaveVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> getVipTime(String userId, String identification) {
        // Looks up the service through the repository manager on each call and returns its
        // observable unchanged; both arguments pass through as given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(userId, identification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
