/*
 * A model contract. extraVideo sends a video URL, platform ID, user ID and token ID and emits
 * VideoExtractResp. The count and key calls emit Resp2; the key call takes only a user ID.
 * getVipTime and getPlatformList emit Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp2;
import com.velvovan.imgOutWater.mvp.model.entity.VideoExtractResp;

import io.reactivex.Observable;

public interface VideoExtractModel2 extends IModel {

    Observable<VideoExtractResp> extraVideo(String videoUrl, String platformId, String userId, String tokenId);

    Observable<Resp2> addVideoExtraCount(String userId, String tokenId);

    Observable<Resp2> getExtraVideoKey(String userId);

    Observable<Resp> getVipTime(String userId, String tokenId);

    Observable<Resp> getPlatformList();
}
