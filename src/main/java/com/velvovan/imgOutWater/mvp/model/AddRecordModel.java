package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.e_2;
import com.jess.arms.c.k;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.BaseView;

public class AddRecordModel extends BaseModel implements BaseView {
    
    e_2 mGson;

    Application mApplication;

    public AddRecordModel(k repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base teardown. They stay null afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
