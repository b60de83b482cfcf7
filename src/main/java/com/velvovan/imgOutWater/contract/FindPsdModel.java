/*
 * A model contract whose findPsd call takes a mobile, a password and rePsd, and emits a Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface FindPsdModel extends IModel {

    Observable<Resp> findPsd(String mobile, String password, String rePsd);
}
