/*
 * Looks up three ImageViews under the item view, iv_bg, iv and iv_choice, and stores them in
 * mIvBg, mIv and mIvChoice. A missing or wrongly typed view makes the constructor throw, with the
 * field name in the message. unbind clears all three.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class TextColorAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private TextColorAdapter.WaterItemHolder target;

  public TextColorAdapter$WaterItemHolder_ViewBinding(TextColorAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    TextColorAdapter.WaterItemHolder target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mIv = null;
    target.mIvChoice = null;
  }
}
