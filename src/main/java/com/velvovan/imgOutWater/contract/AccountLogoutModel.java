/*
 * A model contract whose logoutAccount call takes a user ID and token ID and emits
 * LogoutAccountResp.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;
import com.velvovan.imgOutWater.mvp.model.entity.LogoutAccountResp;

import io.reactivex.Observable;

public interface AccountLogoutModel extends IModel {
    Observable<LogoutAccountResp> logoutAccount(String userId, String tokenId);
}
