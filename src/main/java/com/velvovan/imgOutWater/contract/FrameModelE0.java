/*
 * A model contract returning an Observable of FrameResp for a given platformId string.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;

import io.reactivex.Observable;

public interface FrameModelE0 extends IModel {

    Observable<FrameResp> getFrameDate(String platformId);
}
