/*
 * A model contract whose calls all return RxJava Observables. getCaseData, which takes a platform,
 * and getWaterAll emit WaterResp. getVipTime, the three Statics-named calls keyed by mac and
 * source, and adSwitch emit Resp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.Observable;

public interface HomeModel2 extends IModel {
    Observable<WaterResp> getCaseData(String platform);

    Observable<Resp> getVipTime(String mac, String versionName);

    Observable<WaterResp> getWaterAll(String isHighlightSelect);

    Observable<Resp> todayFirstOpenStatics(String mac, String source);

    Observable<Resp> setStatics(String mac, String source, String vertionCode);

    Observable<Resp> firstOpenStatics(String mac, String source, String vertion);

    Observable<Resp> adSwitch(String adType);

}
