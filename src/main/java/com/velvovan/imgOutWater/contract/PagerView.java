package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.f_2;
import com.jess.arms.mvp.IView;

/**
 * setPage takes the page, the max and a selected flag, in that order.
 */
public interface PagerView extends IView {
    void setPage(int pager, int max, boolean selected);
    void bindPagerPresenter(f_2 pagerPresenter);
    void bindPagerPresenterI(f_2 pagerPresenterI);
    Activity getActivity();
}
