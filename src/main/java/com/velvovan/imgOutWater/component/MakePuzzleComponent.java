/*
 * Declares one method that injects dependencies into a MakePuzzleActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.image.MakePuzzleActivity;

public interface MakePuzzleComponent {
    void inject(MakePuzzleActivity activity);
}
