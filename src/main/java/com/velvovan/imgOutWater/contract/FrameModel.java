/*
 * Model contract returning RxJava Observables: FrameResp data selected by an isVip string, and a
 * StickerResp list with no parameters.
 */
package com.velvovan.imgOutWater.contract;

import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import io.reactivex.Observable;

public interface FrameModel extends com.jess.arms.mvp.IModel {
    Observable<FrameResp> getFrameDate(String isVip);

    Observable<StickerResp> getStickerList();
}
