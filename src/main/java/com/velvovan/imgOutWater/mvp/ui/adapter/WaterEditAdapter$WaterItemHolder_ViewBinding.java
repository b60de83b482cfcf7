/*
 * Binds a WaterEditAdapter row's two image views, the swatch and the choice mark, into the holder.
 * unbind nulls both fields and the target, so a second call throws IllegalStateException instead
 * of clearing anything twice.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class WaterEditAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private WaterEditAdapter.WaterItemHolder target;

  public WaterEditAdapter$WaterItemHolder_ViewBinding(WaterEditAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterEditAdapter.WaterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvChoice = null;
  }
}
