/*
 * Fetches frame lists and VIP time data by forwarding to CommonService through the repository
 * manager. Each Observable is handed back without subscribing, so threading and error handling
 * belong to the caller.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.FrameModelE0;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public class ImageOutModel extends BaseModel implements FrameModelE0 {
    Gson mGson;
    Application mApplication;

    public ImageOutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FrameResp> getFrameDate(String type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getFramerList(type);
    }

    /**
     * phoneImei and pkName go to getVipTime in that order, unvalidated, and the Resp stream is
     * returned as is.
     */
    public Observable<Resp> getVipTime(String phoneImei, String pkName) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(phoneImei,pkName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup, so later reads see null.
        this.mGson = null;
        this.mApplication = null;
    }
}
