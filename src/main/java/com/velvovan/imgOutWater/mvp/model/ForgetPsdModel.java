/*
 * Password recovery model with two server calls. findPsd posts a JSON body of phone and password,
 * with the app name, to UserService.findPsd. sendCode builds a JSON of app name, mobile and
 * current time, signs it with RsaUtils and passes only the signed string to newSendCode. Gson and
 * Application are injected fields that onDestroy sets to null.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RsaUtils;
import com.velvovan.imgOutWater.contract.FindPsdModel;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetPsdModel extends BaseModel implements FindPsdModel {
    Gson mGson;
    Application mApplication;

    public ForgetPsdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Resp> findPsd(String appName, String user_Phone, String user_Pwd) {
        // Keys and values pair by position: User_Phone takes user_Phone and User_Pwd takes
        // user_Pwd, both as passed in.
        String type = CommonUtils.toJsonString(new String[]{"User_Phone", "User_Pwd"}, new String[]{user_Phone, user_Pwd});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), type);
        return mRepositoryManager.obtainRetrofitService(UserService.class).findPsd(appName, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    public Observable<Resp> sendCode(String appname, String mobile) {
        // Current epoch time in milliseconds as a decimal string, so each call signs a different
        // payload even for the same app name and mobile.
        String timestamp = System.currentTimeMillis() + "";
        String type = CommonUtils.toJsonString(new String[]{"appname", "mobile", "timestamp"}, new String[]{appname, mobile, timestamp});
        // Only the signature result is passed on; the unsigned JSON is never handed to the service
        // call.
        String signs = RsaUtils.sign(type);
        LogUtils.debug("Register", "sendCode: " + signs);
        return mRepositoryManager.obtainRetrofitService(UserService.class).newSendCode(signs);
    }

}
