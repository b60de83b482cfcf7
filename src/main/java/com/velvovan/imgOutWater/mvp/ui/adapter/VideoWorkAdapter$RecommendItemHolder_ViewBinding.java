/*
 * Binds a RecommendItemHolder's three row views and releases them on unbind. The constructor looks
 * up each view by id in the row view and assigns it straight into the holder's package-visible
 * fields. unbind nulls those fields again so the holder stops referencing the row's views.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class VideoWorkAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private VideoWorkAdapter.RecommendItemHolder target;

  public VideoWorkAdapter$RecommendItemHolder_ViewBinding(VideoWorkAdapter.RecommendItemHolder target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoWorkAdapter.RecommendItemHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mImageView = null;
    target.mIvDel = null;
  }
}
