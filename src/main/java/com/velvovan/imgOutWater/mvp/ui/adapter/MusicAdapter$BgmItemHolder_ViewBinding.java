/*
 * Connects a MusicAdapter.BgmItemHolder to the five views of its row, each found by id in the
 * source view. Two are TextViews (tv_use, tv_bgmName) and three are ImageViews (iv_play,
 * iv_playLoad, iv_videoLoad). unbind nulls the same five fields and throws if called a second
 * time.
 */
package com.velvovan.imgOutWater.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class MusicAdapter$BgmItemHolder_ViewBinding implements Unbinder {
  private MusicAdapter.BgmItemHolder target;

  public MusicAdapter$BgmItemHolder_ViewBinding(MusicAdapter.BgmItemHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or has a different view type, so item_bgm must hold
    // all five views with these types.
    target.mTvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'mTvUse'", TextView.class);
    target.mTvBgmName = Utils.findRequiredViewAsType(source, R.id.tv_bgmName, "field 'mTvBgmName'", TextView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    target.mIvPlayLoad = Utils.findRequiredViewAsType(source, R.id.iv_playLoad, "field 'mIvPlayLoad'", ImageView.class);
    target.mIvVideoLoad = Utils.findRequiredViewAsType(source, R.id.iv_videoLoad, "field 'mIvVideoLoad'", ImageView.class);
  }

  @Override
  public void unbind() {
    MusicAdapter.BgmItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUse = null;
    target.mTvBgmName = null;
    target.mIvPlay = null;
    target.mIvPlayLoad = null;
    target.mIvVideoLoad = null;
  }
}
