/*
 * A model contract with one getVipTime call that takes a user ID and a token ID and emits a Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface VipTimeModel extends IModel {
    Observable<Resp> getVipTime(String userId, String tokenId);
}
