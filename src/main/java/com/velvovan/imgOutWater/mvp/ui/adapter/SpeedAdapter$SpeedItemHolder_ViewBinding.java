/*
 * Binds the speed radio button of a SpeedAdapter row holder by id from the item view; unbind nulls
 * it and throws if called a second time.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class SpeedAdapter$SpeedItemHolder_ViewBinding implements Unbinder {
  private SpeedAdapter.SpeedItemHolder target;

  public SpeedAdapter$SpeedItemHolder_ViewBinding(SpeedAdapter.SpeedItemHolder target, View source) {
    this.target = target;

    // Throws if rb_speed is missing from the layout or is not a RadioButton.
    target.mRbSpeed = Utils.findRequiredViewAsType(source, R.id.rb_speed, "field 'mRbSpeed'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SpeedAdapter.SpeedItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRbSpeed = null;
  }
}
