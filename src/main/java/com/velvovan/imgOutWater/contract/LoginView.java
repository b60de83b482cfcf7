/*
 * View contract that exposes its Activity and shows, resets or dismisses a login dialog passed as
 * a DefaultAdapter.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface LoginView extends IView {

    Activity getActivity();

    void showLoginDialog(DefaultAdapter loginDialogFragment);

    void resetLogin();

    void dismissLogin();
}
