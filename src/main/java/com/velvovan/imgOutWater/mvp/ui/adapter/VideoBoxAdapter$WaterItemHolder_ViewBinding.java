/*
 * Looks up four views under the item view: the ImageView imageView, the TextView tv_title, and the
 * LinearLayouts ll_edit and ll_box. It stores them in the matching holder fields. Each lookup
 * throws if its view is missing or of another type, naming the field in the message. unbind clears
 * all four fields.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class VideoBoxAdapter$WaterItemHolder_ViewBinding implements Unbinder {
  private VideoBoxAdapter.WaterItemHolder target;

  public VideoBoxAdapter$WaterItemHolder_ViewBinding(VideoBoxAdapter.WaterItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    target.mLlBox = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'mLlBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoBoxAdapter.WaterItemHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mTvTitle = null;
    target.mLlEdit = null;
    target.mLlBox = null;
  }
}
