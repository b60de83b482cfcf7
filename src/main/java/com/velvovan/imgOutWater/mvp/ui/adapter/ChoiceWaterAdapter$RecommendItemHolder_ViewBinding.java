/*
 * Links the single image view of a ChoiceWaterAdapter row to its holder field and clears it on
 * unbind. The lookup fails at construction if the row lacks an ImageView with that id. unbind
 * throws if called a second time, because it first checks for an already cleared target.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class ChoiceWaterAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private ChoiceWaterAdapter.RecommendItemHolder target;

  public ChoiceWaterAdapter$RecommendItemHolder_ViewBinding(
      ChoiceWaterAdapter.RecommendItemHolder target, View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChoiceWaterAdapter.RecommendItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
