/*
 * Unlike StickerListModel's, this getDynamicStickerList emits StickerResp, not DynamicStickerResp;
 * both calls take no arguments.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import io.reactivex.Observable;

public interface StickerModel extends IModel {
    Observable<StickerResp> getDynamicStickerList();

    Observable<StickerResp> getStickerList();
}
