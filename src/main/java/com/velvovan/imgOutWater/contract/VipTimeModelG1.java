/*
 * Same getVipTime shape as VipTimeModel, with the second parameter named token; it emits Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface VipTimeModelG1 extends IModel {
    public Observable<Resp> getVipTime(String userId, String token);
}
