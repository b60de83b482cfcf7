package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * showLoading takes a DefaultAdapter rather than a boolean flag.
 */
public interface ListView2 extends IView {

    void showItems(List<String> items);

    void showLoading(DefaultAdapter resultFragment);

    Activity getActivity();
    void clearItems();

}
