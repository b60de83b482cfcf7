/*
 * Wires a HomeCaseAdapter.RecommendItemHolder to its row layout. The constructor finds tv_title
 * and imageView in source and fails if either is missing or of the wrong type. unbind clears both
 * fields.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class HomeCaseAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private HomeCaseAdapter.RecommendItemHolder target;

  public HomeCaseAdapter$RecommendItemHolder_ViewBinding(HomeCaseAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCaseAdapter.RecommendItemHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mImageView = null;
  }
}
