/*
 * An IModel marker interface that declares no methods of its own.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IModel;

public interface EmptyModelM1 extends IModel {
}
