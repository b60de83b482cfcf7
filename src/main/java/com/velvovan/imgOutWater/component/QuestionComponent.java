/*
 * Declares a single inject method that takes a QuestionActivity.
 */
package com.velvovan.imgOutWater.component;

import com.velvovan.imgOutWater.mvp.ui.activity.mine.QuestionActivity;

public interface QuestionComponent {

    void inject(QuestionActivity activity);
}
