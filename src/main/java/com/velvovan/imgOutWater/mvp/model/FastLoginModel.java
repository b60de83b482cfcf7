/*
 * Login and registration model. Each method builds a JSON string from two parallel arrays, one of
 * keys and one of values, using CommonUtils. It wraps the string as an application/json OkHttp
 * RequestBody and passes it, with the app name, to the matching UserService call. The Observable
 * is returned for the presenter to subscribe to.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.RegisterModelK;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.User;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FastLoginModel extends BaseModel implements RegisterModelK {
    Gson mGson;
    Application mApplication;

    public FastLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /*通过账户和密码登录*/
    public Observable<User> login(String appName, String mobile, String pwd) {
        // Keys and values are matched by position: User_Phone takes mobile, and User_Pwd takes the
        // MD5 of pwd from CommonUtils rather than pwd itself.
        String code = CommonUtils.toJsonString(new String[]{"User_Phone", "User_Pwd"}, new String[]{mobile, CommonUtils.md5(pwd)});
        LogUtils.debug("login", "login");
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), code);
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(appName, body);
    }

    @Override
    public void onDestroy() {//用于Model资源清理
        super.onDestroy();
        this.mGson = null;            //将Gson置为 null ，等待 GC 回收
        this.mApplication = null;
    }


    @Override
    public Observable<Resp> registerAccount(String appName, String name, String mobile, String pwd) {
        // Three keys pair with three values in order, so a change to one array must keep the other
        // aligned or fields shift to the wrong key.
        String code = CommonUtils.toJsonString(new String[]{"User_Name", "User_Phone", "User_Pwd"}, new String[]{"", mobile,  pwd});
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), code);
        LogUtils.debug("Register", "registerAccount");
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerAccount(appName, body);
    }


}
