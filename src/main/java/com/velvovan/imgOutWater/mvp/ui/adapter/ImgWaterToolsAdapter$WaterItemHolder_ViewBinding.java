/*
 * Assigns tv_toolName from the row view to an ImgWaterToolsAdapter.WaterItemHolder, failing if it
 * is absent or not a TextView. unbind clears the field.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class ImgWaterToolsAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private ImgWaterToolsAdapter.WaterItemHolder target;

  public ImgWaterToolsAdapter$WaterItemHolder_ViewBinding(ImgWaterToolsAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mTvToolName = Utils.findRequiredViewAsType(source, R.id.tv_toolName, "field 'mTvToolName'", TextView.class);
  }

  @Override
  public void unbind() {
    ImgWaterToolsAdapter.WaterItemHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvToolName = null;
  }
}
