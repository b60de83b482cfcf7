/*
 * Declares the contract for injecting dependencies into a HomeFragment instance.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.fragment.HomeFragment;

public interface HomeFragmentComponent {
    void inject(HomeFragment fragment);
}
