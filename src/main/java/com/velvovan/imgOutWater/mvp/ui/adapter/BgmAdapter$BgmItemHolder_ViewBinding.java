/*
 * Connects the five views of a BgmAdapter row to the holder's fields and disconnects them again.
 * The constructor looks up each view by id inside the row view and stores it, cast to its type, on
 * the target. unbind clears those fields and the stored target, so it can run only once per
 * binding.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class BgmAdapter$BgmItemHolder_ViewBinding implements Unbinder {
  private BgmAdapter.BgmItemHolder target;

  public BgmAdapter$BgmItemHolder_ViewBinding(BgmAdapter.BgmItemHolder target, View source) {
    this.target = target;

    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    target.mTvBgmName = Utils.findRequiredViewAsType(source, R.id.tv_bgmName, "field 'mTvBgmName'", TextView.class);
    target.mIvVideoLoad = Utils.findRequiredViewAsType(source, R.id.iv_videoLoad, "field 'mIvVideoLoad'", ImageView.class);
    target.mIvPlayLoad = Utils.findRequiredViewAsType(source, R.id.iv_playLoad, "field 'mIvPlayLoad'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    BgmAdapter.BgmItemHolder target = this.target;
    // A second unbind call finds target already null and throws, rather than silently clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUse = null;
    target.mTvBgmName = null;
    target.mIvVideoLoad = null;
    target.mIvPlayLoad = null;
    target.mTvTime = null;
  }
}
