/*
 * A view contract that sets a page with its maximum and a selected flag, and binds two
 * DefaultAdapter instances through separate methods.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface PagerView extends IView {
    void setPage(int pager, int max, boolean selected);
    void bindPagerPresenter(DefaultAdapter pagerPresenter);
    void bindPagerPresenterI(DefaultAdapter pagerPresenterI);
    Activity getActivity();
}
