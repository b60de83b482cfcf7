/*
 * Model contract with an empty body; just the IModel members apply.
 */
package com.velvovan.imgOutWater.contract;

public interface VipModel extends com.jess.arms.mvp.IModel {
}
