/*
 * Carries only the repository manager and injected Gson and Application, with no request methods
 * of its own. onDestroy calls the base cleanup before nulling those two references.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.EmptyModelC0;

public class ImageMosaicModel extends BaseModel implements EmptyModelC0 {
    Gson mGson;
    Application mApplication;


    public ImageMosaicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
