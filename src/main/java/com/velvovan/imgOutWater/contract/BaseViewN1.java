/*
 * An IView marker interface that declares no methods of its own.
 */
package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

public interface BaseViewN1 extends IView {
}
