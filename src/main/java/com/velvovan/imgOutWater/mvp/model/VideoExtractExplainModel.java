/*
 * Model with one request, getExplain, which fetches a WaterResp from the user service obtained
 * through the repository manager. Its Gson and Application fields are injected after construction
 * and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.ExplainModel;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public class VideoExtractExplainModel extends BaseModel implements ExplainModel {
    Gson mGson;
   Application mApplication;
    public VideoExtractExplainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<WaterResp> getExplain() {
        // The argument is a fixed string, so every call makes the same request; the Observable
        // goes back to the caller unchanged.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getVideoExtractExplain("11");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
