/*
 * Model behind PuzzleModel that fetches puzzle data. getPuzzleInfo asks CommonService, obtained
 * through the inherited repository manager, and returns the Retrofit Observable untouched. The
 * injector sets its Gson and Application fields, and onDestroy clears them.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.PuzzleModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.PuzzleResp;

import io.reactivex.Observable;

public class MakePuzzleModel extends BaseModel implements PuzzleModel {
    Gson mGson;
    Application mApplication;

    public MakePuzzleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<PuzzleResp> getPuzzleInfo(int type) {
        // The int type is sent as its decimal string; for example, 3 becomes "3".
        return mRepositoryManager
                .obtainRetrofitService(CommonService.class)
                .getPuzzleInfo(type + "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
