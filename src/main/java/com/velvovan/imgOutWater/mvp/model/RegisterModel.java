/*
 * Sends account registration and verification code requests through the UserService obtained from
 * the repository manager. registerAccount turns name, phone and password into a JSON body and
 * passes oversea next to it. sendCode builds JSON from app name, mobile and a timestamp, runs it
 * through RsaUtils.sign and sends only that string. Both return Observables that have not been
 * subscribed.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RsaUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.RegisterAccountModel;
import com.velvovan.imgOutWater.mvp.model.api.service.UserService;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterModel extends BaseModel implements RegisterAccountModel {

    Application mApplication;

    Gson mGson;


    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * 注册用户
     */
    @Override
    public Observable<Resp> registerAccount(String oversea, String userName, String phone, String loginPwd) {
        //封装参数
        String content = CommonUtils.toJsonString(new String[]{"User_Name", "User_Phone", "User_Pwd"}
                , new String[]{userName, phone, loginPwd});
        // content pairs keys with values by position, so User_Name gets userName, User_Phone gets
        // phone and User_Pwd gets loginPwd, and reordering one array without the other swaps the
        // fields.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), content);
        LogUtils.info2("Register", "registerAccount");
        // oversea goes to the service as its own argument, not inside the JSON body.
        return mRepositoryManager.obtainRetrofitService(UserService.class).registerAccount(oversea, requestBody);
    }


    /**
     * 发送验证码
     */
    public Observable<Resp> sendCode(String appname, String mobile) {

        // The timestamp is the current time in milliseconds as a decimal string, so two requests
        // for the same mobile still give different content and a different signed string.
        String content = CommonUtils.toJsonString(new String[]{"appname", "mobile", "timestamp"}
                , new String[]{appname, mobile, System.currentTimeMillis() + ""});
        String charSign = RsaUtils.sign(content);
        LogUtils.info2("Register", "sendCode: " + charSign);
        return mRepositoryManager.obtainRetrofitService(UserService.class).newSendCode(charSign);
    }
}
