/*
 * Model for video extraction: it fetches the platform list, gets an extraction key from a
 * transformed string, requests a download URL from four caller strings, records an extraction
 * count and fetches VIP time. Each method picks the common or user Retrofit service from the
 * repository manager and returns its Observable unchanged, so threading and error handling are
 * left to the caller. Gson and Application are field-injected and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.EncryptUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.VideoExtractModel2;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp2;
import com.velvovan.imgOutWater.mvp.model.entity.VideoExtractResp;

import io.reactivex.Observable;

public class VideoExtractModel extends BaseModel implements VideoExtractModel2 {
   Gson mGson;
   Application mApplication;
    public VideoExtractModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> getPlatformList() {

        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).getPlatformList();

    }

    @Override
    public Observable<VideoExtractResp> extraVideo(String str, String str2, String str3, String str4) {
        // The four strings are passed to the service in the order they arrive, with no checks
        // here.
        return this.mRepositoryManager.obtainRetrofitService(UserService.class).getIiiLabVideoDownloadURL(str, str2, str3, str4);

    }

 
    @Override
    public Observable<Resp2> getExtraVideoKey(String str) {
        // The input goes through EncryptUtils.encrypt and is upper-cased once for this log line
        // and again for the request, so the logged text matches what is sent only while both
        // expressions stay the same.
        LogUtils.log("VideoEx", "getExtraVideoKey: " + EncryptUtils.encrypt(str).toUpperCase());
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).getExtraVideoKey(EncryptUtils.encrypt(str).toUpperCase());

    }

    @Override
    public Observable<Resp2> addVideoExtraCount(String str, String str2) {
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).addVideoExtraCount(str, str2);

    }

    @Override
    public Observable<Resp> getVipTime(String str, String str2) {
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class).getVipTime(str, str2);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
