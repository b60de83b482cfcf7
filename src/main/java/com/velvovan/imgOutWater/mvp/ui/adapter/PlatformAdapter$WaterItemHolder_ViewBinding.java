/*
 * Binds the icon image and title text of a PlatformAdapter row holder by id from the item view;
 * unbind nulls both and refuses to run twice.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class PlatformAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private PlatformAdapter.WaterItemHolder target;

  public PlatformAdapter$WaterItemHolder_ViewBinding(PlatformAdapter.WaterItemHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformAdapter.WaterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat unbind hit the check above.
    this.target = null;

    target.mIv = null;
    target.mTvTitle = null;
  }
}
