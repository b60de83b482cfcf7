/*
 * A model contract with three Observable calls: argument-free DynamicStickerResp and StickerResp
 * lists, and getWaterAll, which takes the same isHighlightSelect string as HomeModel2.getWaterAll.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public interface StickerListModel extends IModel {
    Observable<DynamicStickerResp> getDynamicStickerList();

    Observable<StickerResp> getStickerList();

    Observable<WaterResp> getWaterAll(String isHighlightSelect);
}
