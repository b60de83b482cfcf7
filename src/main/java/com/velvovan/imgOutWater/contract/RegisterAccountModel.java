/*
 * A model contract whose single call sends mobile, password, remoteCode and captcha strings and
 * emits a Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * 注册模式
 */
public interface RegisterAccountModel extends IModel {
    Observable<Resp> registerAccount(String mobile, String password, String remoteCode, String captcha);
}
