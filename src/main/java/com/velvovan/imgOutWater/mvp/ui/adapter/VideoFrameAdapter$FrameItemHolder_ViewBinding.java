/*
 * Looks up the ImageView imageView, the LinearLayout ll_edit and the ImageView iv_choice under the
 * item view, and stores them in mImageView, mLlEdit and mIvChoice. The constructor throws if any
 * of them is missing or of the wrong type. unbind clears all three.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class VideoFrameAdapter$FrameItemHolder_ViewBinding implements Unbinder {
  private VideoFrameAdapter.FrameItemHolder target;

  public VideoFrameAdapter$FrameItemHolder_ViewBinding(VideoFrameAdapter.FrameItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'mLlEdit'", LinearLayout.class);
    target.mIvChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'mIvChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoFrameAdapter.FrameItemHolder target = this.target;
    // Unbinding twice throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mLlEdit = null;
    target.mIvChoice = null;
  }
}
