/*
 * An IView contract pairing showLoadingH0 and hideLoadingH0 with an Activity accessor.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface ActivityViewH0 extends IView {
    void showLoadingH0();
    Activity getActivity();
    void hideLoadingH0();
}
