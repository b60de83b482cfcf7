/*
 * Looks up the ImageView with id imageView under the item view and stores it in the holder's
 * mImageView. It throws if that view is missing or is not an ImageView. unbind clears the field.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class VideoShapeAdapter$MyItemHolder_ViewBinding implements Unbinder {
  private VideoShapeAdapter.MyItemHolder target;

  public VideoShapeAdapter$MyItemHolder_ViewBinding(VideoShapeAdapter.MyItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoShapeAdapter.MyItemHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
  }
}
