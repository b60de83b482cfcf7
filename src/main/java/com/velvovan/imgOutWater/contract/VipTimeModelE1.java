/*
 * Same getVipTime shape as VipTimeModel; the explicit public modifier is implied on interface
 * methods anyway.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface VipTimeModelE1 extends IModel {
    public Observable<Resp> getVipTime(String userId, String tokenId);
}
