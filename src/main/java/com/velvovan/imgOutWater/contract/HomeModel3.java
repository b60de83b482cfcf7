/*
 * Model contract whose Observables deliver a WaterResp list for a category ID and page size, and a
 * banner Resp by type.
 */
package com.velvovan.imgOutWater.contract;

import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public interface HomeModel3 extends com.jess.arms.mvp.IModel {
    Observable<WaterResp> getRecomWaterList(String categoryID, int pagesize);
    Observable<Resp> getBanner(String type);
}
