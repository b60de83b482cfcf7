/*
 * Declares the single injection entry point for a FodderFragment.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.fragment.FodderFragment;

public interface FodderInjector {
    void inject(FodderFragment fragment);
}
