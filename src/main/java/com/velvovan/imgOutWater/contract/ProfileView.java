/*
 * View contract that exposes its Activity, displays a nickname and a phone string, and shows an
 * avatar panel given as a DefaultAdapter.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface ProfileView extends IView {

    Activity getActivity();

    void showNickname(String userName);

    void showAvatarPanel(DefaultAdapter profileBottomSheetFragment);

    void showPhone(String phone);
}
