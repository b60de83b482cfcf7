/*
 * A model contract with one argument-free call returning an Observable of WaterResp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public interface ExplainModel extends IModel {
    Observable<WaterResp> getExplain();
}
