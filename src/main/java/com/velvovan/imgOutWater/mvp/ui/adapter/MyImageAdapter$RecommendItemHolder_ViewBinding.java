/*
 * Binds a MyImageAdapter.RecommendItemHolder to its row: iv and iv_del are looked up in the source
 * view and stored in mImageView and mIvDel, each required to exist and be an ImageView. unbind
 * nulls both and throws IllegalStateException if it was already called.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class MyImageAdapter$RecommendItemHolder_ViewBinding implements Unbinder {
  private MyImageAdapter.RecommendItemHolder target;

  public MyImageAdapter$RecommendItemHolder_ViewBinding(MyImageAdapter.RecommendItemHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    target.mIvDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'mIvDel'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyImageAdapter.RecommendItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mIvDel = null;
  }
}
