package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.c_2;

/**
 * The dialog is shown through showLoginDialog. The reset and dismiss calls take no arguments.
 */
public interface LoginView extends c_2 {

    Activity getActivity();

    void showLoginDialog(f_2 loginDialogFragment);

    void resetLogin();

    void dismissLogin();
}
