package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * Several f_2 presenters are bound through separate calls, one per kind.
 */
public interface SettingsView extends IView {
    void showName(String nickName);
    /**
     * Takes five positional booleans of the same type. Keep the order isLogin, isVip, isAutoVip,
     * saveMineTag, saveVipTag.
     */
    void applyFlags(boolean isLogin, boolean isVip, boolean isAutoVip, boolean saveMineTag, boolean saveVipTag);

    void bindPresenterD(f_2 pageD);

    void bindPresenterB(f_2 presenter);

    void showStatus(String info);
    void bindSettingsPresenter(f_2 sPresenter);
    void bindPresenterH(f_2 pageH);
    Activity getActivity();

    void bindPresenterI(f_2 presenterI);
    void bindPresenterL(f_2 presenterL);
}
