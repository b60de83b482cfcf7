/*
 * Binds VideoUpendActivity's views and clicks. Fields are filled from source by id, and iv_play
 * and btn_comp get debouncing listeners that call onPlayClick and onVideoUpendClick. unbind nulls
 * the fields and removes both listeners.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class VideoUpendActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a second unbind throws.
   */
  private VideoUpendActivity target;

  /**
   * Kept only so unbind can detach the play listener.
   */
  private View viewPlay;

  private View viewComp;

  public VideoUpendActivity_ViewBinding(final VideoUpendActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    // iv_play is looked up once and used for both the field and the click.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    viewPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    // btn_comp has no field, so only its click is bound, to onVideoUpendClick.
    view = Utils.findRequiredView(source, R.id.btn_comp, "method 'onVideoUpendClick'");
    viewComp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoUpendClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoUpendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;

    // Removing the listeners stops the views from calling into the activity once its fields are
    // null.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewComp.setOnClickListener(null);
    viewComp = null;
  }
}
