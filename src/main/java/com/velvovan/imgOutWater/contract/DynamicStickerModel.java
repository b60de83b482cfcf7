/*
 * A model contract with one argument-free call returning an Observable of DynamicStickerResp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;

import io.reactivex.Observable;

public interface DynamicStickerModel extends IModel {
    Observable<DynamicStickerResp> setDynamicStickerList();
}
