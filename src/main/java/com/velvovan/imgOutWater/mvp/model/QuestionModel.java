/*
 * Fetches answers for a problem through the getProblem call of CommonService, taken from the
 * repository manager, and returns the Observable without subscribing. Gson and Application are set
 * after construction and cleared in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.QuestionModel2;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public class QuestionModel extends BaseModel implements QuestionModel2 {

    Gson mGson;
    Application mApplication;

    public QuestionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<Resp> getQuestion(String problem) {
        // The problem string is passed on unchanged, and obtainRetrofitService is asked for the
        // service on every call.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getProblem(problem);
    }
}
