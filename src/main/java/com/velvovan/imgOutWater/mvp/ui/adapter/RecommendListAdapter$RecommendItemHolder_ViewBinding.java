/*
 * Binds the single image view of a RecommendListAdapter row holder by id from the item view and
 * clears it in unbind.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class RecommendListAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private RecommendListAdapter.RecommendItemHolder target;

  public RecommendListAdapter$RecommendItemHolder_ViewBinding(RecommendListAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendListAdapter.RecommendItemHolder target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
