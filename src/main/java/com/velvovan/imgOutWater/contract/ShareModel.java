package com.velvovan.imgOutWater.contract;

import com.jess.arms.mvp.c_2;

/**
 * Declares no calls; only the inherited c_2 members apply.
 */
public interface ShareModel extends c_2 {
}
