/*
 * A model contract that pairs an argument-free DynamicStickerResp stream with a getVipTime call.
 * getVipTime takes a tag and an id and emits a Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface DynamicStickerVipModel extends IModel {
    Observable<DynamicStickerResp> getDynamicStickerList();
    Observable<Resp> getVipTime(String tag, String id);
}
