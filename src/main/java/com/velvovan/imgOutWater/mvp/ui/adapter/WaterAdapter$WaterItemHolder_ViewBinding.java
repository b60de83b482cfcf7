/*
 * Binds a WaterItemHolder's single image view from the row view and clears it again on unbind. The
 * holder field is package-visible, so it is assigned directly. unbind drops both the holder
 * reference and the field.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class WaterAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private WaterAdapter.WaterItemHolder target;

  public WaterAdapter$WaterItemHolder_ViewBinding(WaterAdapter.WaterItemHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterAdapter.WaterItemHolder target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
