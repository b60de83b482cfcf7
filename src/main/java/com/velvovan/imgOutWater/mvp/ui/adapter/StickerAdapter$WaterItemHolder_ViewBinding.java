/*
 * Binds the sticker image and edit icon of a StickerAdapter row holder by id from the item view,
 * and nulls both in unbind.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class StickerAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private StickerAdapter.WaterItemHolder target;

  public StickerAdapter$WaterItemHolder_ViewBinding(StickerAdapter.WaterItemHolder target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerAdapter.WaterItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeat unbind fail at the check above.
    this.target = null;

    target.mIv = null;
    target.mIvEdit = null;
  }
}
