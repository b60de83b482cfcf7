/*
 * Binds the two image views of an OutWaterAdapter row holder to views in its item layout, looked
 * up by id, and releases them again through unbind.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class OutWaterAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private OutWaterAdapter.RecommendItemHolder target;

  public OutWaterAdapter$RecommendItemHolder_ViewBinding(OutWaterAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'mIvDownload'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutWaterAdapter.RecommendItemHolder target = this.target;
    // A second unbind call fails here because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mIvDownload = null;
  }
}
