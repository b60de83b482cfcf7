/*
 * Sends account requests for the RegisterModel2 contract. Each method packs its inputs into a JSON
 * string with CommonUtils.toJsonString and wraps it in an OkHttp request body typed
 * application/json. It then hands the body to UserService along with the package name. The
 * returned Observable comes straight from the Retrofit service, and subscribing to it is left to
 * the caller.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.RegisterModel2;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.User;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OtherLoginModel extends BaseModel implements RegisterModel2 {
    Gson mGson;
    Application mApplication;

    public OtherLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Under User_Pwd the request carries CommonUtils.md5(pass), not the password string as passed
     * in; the key and value arrays are listed in matching order.
     */
    public Observable<User> login(String packageName, String phone, String pass) {
        //生成请求体
        String json = CommonUtils.toJsonString(new String[]{"User_Phone", "User_Pwd"},
                new String[]{phone, CommonUtils.md5(pass)});
        LogUtils.info2("login", "login: " + phone);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .login(packageName, body);
    }

    /**
     * The three values go into the JSON as passed, keyed User_Name, User_Phone and User_Pwd in
     * matching order.
     */
    @Override
    public Observable<Resp> registerAccount(String packageName, String name, String phone, String pass) {
        //生成请求体
        String json = CommonUtils.toJsonString(new String[]{"User_Name", "User_Phone", "User_Pwd"},
                new String[]{name, phone, pass});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        LogUtils.info2("Register", "registerAccount: " + phone);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .registerAccount(packageName, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
