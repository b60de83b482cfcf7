/*
 * Builds payment and membership requests on Retrofit services that the repository manager
 * supplies, and returns them as Observables. The Ali and WeChat payment calls wrap a JSON string
 * built by the caller in a request body, while the membership time and price calls pass plain
 * strings through. Nothing here subscribes, so the caller picks the threads and handles results
 * and errors.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.PayModel2;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.VipPriceResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PayModel extends BaseModel implements PayModel2 {
    Gson mGson;
    Application mApplication;

    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the references on destroy stops the model from holding the Application after
        // its lifetime ends, and both fields are null from then on.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Resp> getAliPayParam(String jsonUser) {
        // jsonUser is sent as given, with no checks, and OkHttp encodes it as UTF-8 because the
        // media type names no charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonUser);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getAliPayInfo(requestBody);
    }

    @Override
    public Observable<Resp> getWXPayParam(String jsonUser) {
        LogUtils.info2("Pay", "getWXPayParam: " + jsonUser);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonUser);
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWXPayInfo(requestBody);
    }

    public Observable<Resp> getVipTime(String userId, String token) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(userId, token);
    }

    @Override
    public Observable<VipPriceResp> vipPrice(String param) {
        // The Observable is only created here and not subscribed, so logging after it does not
        // wait on the request.
        Observable<VipPriceResp> vipPriceRespObservable = mRepositoryManager.obtainRetrofitService(CommonService.class).vipPrice(param);
        LogUtils.info2("Pay", "vipPrice: " + param);
        return vipPriceRespObservable;
    }
}
