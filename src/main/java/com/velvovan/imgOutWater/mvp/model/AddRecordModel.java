/*
 * Model implementing PermissionModel with no calls of its own; it holds Gson and Application
 * references set after construction and releases them in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.contract.PermissionModel;

public class AddRecordModel extends BaseModel implements PermissionModel {
    
    Gson mGson;

    Application mApplication;

    public AddRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
