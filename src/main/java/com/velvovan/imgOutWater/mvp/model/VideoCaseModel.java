/*
 * Model that adds no requests; a Gson and the Application reach it through field injection after
 * construction and are released in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.ThemeModel;

public class VideoCaseModel extends BaseModel implements ThemeModel {
    /**
     * Package-private on purpose, because the injector in this package writes it straight from
     * outside the class.
     */
    Gson mGson;
   Application mApplication;
    public VideoCaseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
