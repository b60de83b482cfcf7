package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.c_2;

import java.util.List;

/**
 * showLoading takes an f_2 instance rather than a boolean flag.
 */
public interface ListView2 extends c_2 {

    void showItems(List<String> items);

    void showLoading(f_2 resultFragment);

    Activity getActivity();

}
