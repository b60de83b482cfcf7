package com.velvovan.imgOutWater.core.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

/**
 * The phone-and-password login screen as its presenter drives it.
 */
public interface LoginView extends IView {

    Activity getActivity();

    void onLoginSuccess();

    void onLoginFailed();

    void onInputEmpty();
}
