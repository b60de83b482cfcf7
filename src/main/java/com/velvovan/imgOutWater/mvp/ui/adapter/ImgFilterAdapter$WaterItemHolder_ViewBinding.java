/*
 * Binds a ImgFilterAdapter.WaterItemHolder to its row: the image, the title and the choice overlay
 * are looked up by id in source. Any missing or mistyped view fails at construction. unbind clears
 * all three.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class ImgFilterAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private ImgFilterAdapter.WaterItemHolder target;

  public ImgFilterAdapter$WaterItemHolder_ViewBinding(ImgFilterAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlChoice = Utils.findRequiredViewAsType(source, R.id.rl_choice, "field 'mRlChoice'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImgFilterAdapter.WaterItemHolder target = this.target;
    // Throws on a repeated unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitle = null;
    target.mRlChoice = null;
  }
}
