/*
 * Callback with one method that receives two int values and two views.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import android.view.View;

public interface SwitchIv {
    void isIn(int pLineType, int clickposition, View addis, View deletis);
}
