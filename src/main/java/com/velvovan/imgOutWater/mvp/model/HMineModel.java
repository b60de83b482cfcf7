/*
 * Model for the personal page. It fetches recommended dynamic stickers and queries VIP time, each
 * through a CommonService Retrofit call obtained from the repository manager. The Observable is
 * returned for the caller to subscribe to. Gson and Application are injected after construction
 * and set to null in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.DynamicStickerVipModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public class HMineModel extends BaseModel implements DynamicStickerVipModel {
    Gson mGson;
    Application mApplication;

    public HMineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<DynamicStickerResp> getDynamicStickerList() {
        // Uses the recommendation endpoint, not the class list that DynamicStickerLibModel and
        // FodderModel request.
        return  mRepositoryManager.obtainRetrofitService(CommonService.class).getDynamicStickerRecommend();
    }

    @Override
    public Observable<Resp> getVipTime(String user_id, String time) {
        // The user id and time strings are passed to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(user_id, time);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
