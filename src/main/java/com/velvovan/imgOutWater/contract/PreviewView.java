package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

/**
 * Empty view contract; only the inherited IView members apply.
 */
public interface PreviewView extends IView {
}
