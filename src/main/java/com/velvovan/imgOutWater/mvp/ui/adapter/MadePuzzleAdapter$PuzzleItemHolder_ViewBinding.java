/*
 * Fills a MadePuzzleAdapter.PuzzleItemHolder's mIvBg and mImageView from the iv_bg and imageView
 * ids in the source view, and clears both on unbind. unbind may run only once; a second call
 * throws IllegalStateException because target is already null.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class MadePuzzleAdapter$PuzzleItemHolder_ViewBinding implements Unbinder {
  private MadePuzzleAdapter.PuzzleItemHolder target;

  public MadePuzzleAdapter$PuzzleItemHolder_ViewBinding(MadePuzzleAdapter.PuzzleItemHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when its id is absent or is not an ImageView, so binding fails at once on
    // a mismatched layout.
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MadePuzzleAdapter.PuzzleItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBg = null;
    target.mImageView = null;
  }
}
