/*
 * Model contract whose registerAccount takes user name, code, password and phone and returns an
 * Observable Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface RegisterModel2 extends com.jess.arms.mvp.IModel {

    Observable<Resp> registerAccount(String userName, String code, String password, String phone);

}
