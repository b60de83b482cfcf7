/*
 * A view contract that takes ExpandableStickerAdapter, DynamicStickerRecomAdapter and
 * ExpandableWaterAdapter instances by their concrete types rather than as DefaultAdapter. It
 * switches the sticker area between shown, hidden, error and cleared states, and exposes an
 * Activity.
 */
package com.velvovan.imgOutWater.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.velvovan.imgOutWater.mvp.ui.adapter.DynamicStickerRecomAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.ExpandableStickerAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.ExpandableWaterAdapter;

public interface StickerView extends IView {
    void setStickerAdapter(ExpandableStickerAdapter stickerAdapter);
    void setRecomAdapter(DynamicStickerRecomAdapter recomAdapter);
    void setWaterAdapter(ExpandableWaterAdapter expandableWaterAdapter);

    void hideStickers();

    void showStickers();
    void showError();
    void clearStickers();
    Activity getActivity();
}
