package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares no calls; only the inherited c_2 members apply.
 */
public interface ShareModel extends IView {
}
