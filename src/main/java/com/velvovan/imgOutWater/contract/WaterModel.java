/*
 * Model contract with one call returning an Observable WaterResp for a windowwidth string.
 */
package com.velvovan.imgOutWater.contract;

import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public interface WaterModel extends com.jess.arms.mvp.IModel {

    Observable<WaterResp> getWaterAll(String windowwidth);
}
