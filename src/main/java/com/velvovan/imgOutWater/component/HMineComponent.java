/*
 * Declares the one method that injects dependencies into an HMineFragment.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.fragment.HMineFragment;

public interface HMineComponent {
    void inject(HMineFragment fragment);
}
