package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.IView;

/**
 * Declares nothing beyond the inherited c_2 members.
 */
public interface GalleryView extends IView {
}
