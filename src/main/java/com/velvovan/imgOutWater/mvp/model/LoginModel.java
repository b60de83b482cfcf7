/*
 * Logs a user in by building a JSON body from the phone number and an MD5 hash of the password,
 * then sending it with phoneImei through UserService. The resulting Observable of User is returned
 * unsubscribed.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.LoginModel2;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.User;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginModel extends BaseModel implements LoginModel2 {
    Gson mGson;
    Application mApplication;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<User> login(String phoneImei, String phone, String pwd) {
        // Keys and values pair by index: User_Phone gets phone and User_Pwd gets the hash, so both
        // arrays must keep the same length and order.
        String str = CommonUtils.toJsonString(new String[]{"User_Phone", "User_Pwd"},
                new String[]{phone, CommonUtils.md5(pwd)});
        // the request body carries the password hash, so only the phone is logged
        LogUtils.info2("login", "login: " + phone);
        // Wraps the JSON string as the request payload with an application/json media type; the
        // plain password is never placed in it, only its hash.
        RequestBody body =
                RequestBody.create(MediaType.parse("application/json"),
                        str);

        return mRepositoryManager.obtainRetrofitService(UserService.class).login(phoneImei, body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
