package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

/**
 * A progress view that is handed the music list's and the music types' adapters.
 */
public interface PresenterView extends IView {
    void showEmpty();
    void setMusicAdapter(DefaultAdapter adapter);
    void showError();
    Activity getActivity();
    void setMusicTypeAdapter(DefaultAdapter adapter);
}
