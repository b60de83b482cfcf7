/*
 * A view contract that shows, selects, removes, clears and refreshes items by text or index. It
 * binds two DefaultAdapter instances separately and shows a dynamic-sticker empty state.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IView;

public interface ListControlView extends IView {
    void showItem(String text, boolean selected);
    void clearItems();
    Activity getActivity();
    void bindControlPresenter(DefaultAdapter pagerListPresenterJ);
    void bindControlPresenterK(DefaultAdapter pagerListPresenterJ);

    void refreshItems();
    void removeItem(int newIndex);
    void selectItem(int newIndex);
    void showDynamicStickerEmpty();
}
