/*
 * View contract exposing its Activity plus callbacks to refresh sharing, react to login success
 * and close the page.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ShareView extends IView {

    Activity getActivity();

    void refreshShare();

    void onLoginSuccess();

    void closePage();
}
