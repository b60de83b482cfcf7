package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.c_2;

/**
 * The nickname and the phone are shown by separate calls, each taking a String.
 */
public interface ProfileView extends c_2 {

    Activity getActivity();

    void showNickname(String userName);

    void showAvatarPanel(f_2 profileBottomSheetFragment);

    void showPhone(String phone);
}
