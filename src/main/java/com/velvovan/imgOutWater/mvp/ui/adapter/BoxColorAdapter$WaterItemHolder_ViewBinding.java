/*
 * Links the two image views of a BoxColorAdapter row to the holder's fields and clears them on
 * unbind. Each lookup names its field, so a missing or mistyped view can be reported. unbind can
 * run only once, because a second call finds target null and throws.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class BoxColorAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private BoxColorAdapter.WaterItemHolder target;

  public BoxColorAdapter$WaterItemHolder_ViewBinding(BoxColorAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mIv'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    BoxColorAdapter.WaterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mIvChoice = null;
  }
}
