package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares nothing beyond the inherited IView members.
 */
public interface GalleryView extends IView {
}
