/*
 * Model implementing MusicModel: getMusic obtains the CommonService Retrofit service from the
 * repository manager and returns its Music Observable unchanged. Injected Gson and Application
 * references are dropped in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.MusicModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.Music;

import io.reactivex.Observable;

public class BgmModel extends BaseModel implements MusicModel {

    com.google.gson.Gson mGson;
    Application mApplication;

    public BgmModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Music> getMusic() {
        // The service is requested from the repository manager on each call rather than kept in a
        // field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMusic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
