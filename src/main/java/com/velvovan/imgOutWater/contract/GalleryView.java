package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.c_2;

/**
 * Declares nothing beyond the inherited c_2 members.
 */
public interface GalleryView extends c_2 {
}
