/*
 * A view contract that shows a nickname and a status text, applies login and VIP flags in a single
 * call, and can exit.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * Several DefaultAdapters are bound through separate calls, one per kind.
 */
public interface SettingsView extends IView {
    void showName(String nickName);
    /**
     * The argument order is isLogin, isVip, isAutoVip, saveMineTag, saveVipTag. All five are
     * booleans, so arguments passed in the wrong order still compile.
     */
    void applyFlags(boolean isLogin, boolean isVip, boolean isAutoVip, boolean saveMineTag, boolean saveVipTag);

    void setFrameAdapter(DefaultAdapter pageD);

    void setWaterAdapter(DefaultAdapter presenter);

    void showStatus(String info);
    void bindSettingsPresenter(DefaultAdapter sPresenter);
    void setShapeColorAdapter(DefaultAdapter pageH);
    Activity getActivity();

    void setShapeAdapter(DefaultAdapter presenterI);
    void setBoxColorAdapter(DefaultAdapter presenterL);

    void exit();
}
