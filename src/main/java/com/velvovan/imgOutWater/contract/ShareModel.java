package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares no calls; only the inherited IView members apply.
 */
public interface ShareModel extends IView {
}
