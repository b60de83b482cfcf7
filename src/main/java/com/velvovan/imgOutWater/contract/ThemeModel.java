/*
 * Model contract with no members of its own beyond IModel.
 */
package com.velvovan.imgOutWater.contract;

public interface ThemeModel extends com.jess.arms.mvp.IModel {

}
