/*
 * Builds a JSON request from an app name and a phone string, posts it through the CommonService
 * Retrofit service, and hands back the LogoutAccountResp Observable without subscribing. The Gson
 * and Application fields are filled by AboutModel_MembersInjector after construction and cleared
 * in onDestroy.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.AccountLogoutModel;
import com.velvovan.imgOutWater.mvp.model.api.service.CommonService;
import com.velvovan.imgOutWater.mvp.model.entity.LogoutAccountResp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AboutModel extends BaseModel implements AccountLogoutModel {

    Gson mGson;
    Application mApplication;

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both fields releases the Gson and Application references once the model is
        // finished.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LogoutAccountResp> logoutAccount(String AppName,String UserPhone) {
        // Keys and values go in as two arrays in matching order; keep APP_Name beside AppName and
        // User_Phone beside UserPhone when editing.
        String loginJson = CommonUtils.toJsonString(new String[]{"APP_Name", "User_Phone"},
                new String[]{AppName, UserPhone});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), loginJson);
        return this.mRepositoryManager.obtainRetrofitService(CommonService.class)
                .logoutAccount(body);
    }
}
