/*
 * Looks up the RadioButton with id radioButton under the item view and stores it in the holder's
 * mRadioButton, then clears that field on unbind.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class StickerTypeAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private StickerTypeAdapter.WaterItemHolder target;

  public StickerTypeAdapter$WaterItemHolder_ViewBinding(StickerTypeAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'mRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    StickerTypeAdapter.WaterItemHolder target = this.target;
    // Unbinding works only once: target is set to null before the field is cleared, so a repeated
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
  }
}
