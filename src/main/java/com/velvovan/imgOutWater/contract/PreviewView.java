package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

/**
 * Empty view contract; only the inherited c_2 members apply.
 */
public interface PreviewView extends IView {
}
