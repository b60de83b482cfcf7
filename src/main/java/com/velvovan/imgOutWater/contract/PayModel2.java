/*
 * Model contract with three Observable calls: a VipPriceResp for a sub-user ID, and a Resp of pay
 * parameters per order ID from getAliPayParam or getWXPayParam.
 */
package com.velvovan.imgOutWater.contract;

import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.VipPriceResp;

import io.reactivex.Observable;

public interface PayModel2 extends com.jess.arms.mvp.IModel {

    Observable<VipPriceResp> vipPrice(String subUserId);

    Observable<Resp> getAliPayParam(String orderID);

    Observable<Resp> getWXPayParam(String orderID);

}
