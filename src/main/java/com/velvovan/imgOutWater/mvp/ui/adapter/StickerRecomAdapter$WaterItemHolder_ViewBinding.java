/*
 * Looks up the ImageView with id iv under the item view and stores it in the holder's mIv, then
 * clears that field again on unbind.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class StickerRecomAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private StickerRecomAdapter.WaterItemHolder target;

  public StickerRecomAdapter$WaterItemHolder_ViewBinding(StickerRecomAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    StickerRecomAdapter.WaterItemHolder target = this.target;
    // Unbinding works only once: target is set to null first, so a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
  }
}
