/*
 * Declares how PayActivity receives its dependencies through a single inject call.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.PayActivity;

/**
 * Injects the PayActivity's presenter.
 */
public interface PayComponent {
    void inject(PayActivity activity);
}
