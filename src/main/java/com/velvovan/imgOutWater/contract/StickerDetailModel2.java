/*
 * A model contract that emits a DynamicStickerResp for a code string, plus a getVipTime call
 * taking a user ID and a token ID that emits Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;

import io.reactivex.Observable;

public interface StickerDetailModel2 extends IModel {
    Observable<DynamicStickerResp> setDynamicStickerDetail(String code);

    Observable<Resp> getVipTime(String userId, String tokenId);
}
