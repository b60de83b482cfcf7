/*
 * Declares the same registerAccount signature as RegisterAccountModel: four strings in, one Resp
 * out.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

/**
 * 注册模式
 */
public interface RegisterModelK extends IModel {
    Observable<Resp> registerAccount(String mobile, String password, String remoteCode, String captcha);

}
