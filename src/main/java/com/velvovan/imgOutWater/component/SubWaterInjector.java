/*
 * Declares the single injection entry point for a SubWaterFragment.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.fragment.SubWaterFragment;

public interface SubWaterInjector {
    void inject(SubWaterFragment fragment);
}
