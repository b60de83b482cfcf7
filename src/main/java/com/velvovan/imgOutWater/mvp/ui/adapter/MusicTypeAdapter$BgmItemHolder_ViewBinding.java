/*
 * Finds the radioButton view in the source view and stores it in
 * MusicTypeAdapter.BgmItemHolder.mRadioButton; unbind clears it. The lookup throws if the id is
 * missing or is not a RadioButton. A second unbind throws because target is already null.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class MusicTypeAdapter$BgmItemHolder_ViewBinding implements Unbinder {
  private MusicTypeAdapter.BgmItemHolder target;

  public MusicTypeAdapter$BgmItemHolder_ViewBinding(MusicTypeAdapter.BgmItemHolder target,
      View source) {
    this.target = target;

    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'mRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MusicTypeAdapter.BgmItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioButton = null;
  }
}
