/*
 * A model contract whose login call takes a mobile, a password and a version code, and emits a
 * User.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.User;

import io.reactivex.Observable;

public interface LoginModel2 extends IModel {

    Observable<User> login(String mobile, String password, String versionCode);
}
