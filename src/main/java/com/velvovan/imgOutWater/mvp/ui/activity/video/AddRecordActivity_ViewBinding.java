/*
 * Connects AddRecordActivity's view fields to the views under the given layout root and sends
 * clicks on the play button to onPlayClick. The constructor looks up each id through Utils, which
 * throws when a view is missing or has the wrong type. unbind nulls every field and removes the
 * listener, and it may run only once.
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

public class AddRecordActivity_ViewBinding implements Unbinder {
  private AddRecordActivity target;

  /**
   * Kept so unbind can detach the click listener after the target reference has been cleared.
   */
  private View playView;

  public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.iv_record, "field 'mIvRecord'", ImageView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvRecordHint = Utils.findRequiredViewAsType(source, R.id.tv_recordHint, "field 'mTvRecordHint'", TextView.class);
    // The play view is both a field and a click target, so it is found once and then cast. The
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive too soon after one it has
    // accepted, so a quick double tap produces a single onPlayClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbPlay'", SeekBar.class);
  }

  @Override
  public void unbind() {
    AddRecordActivity target = this.target;
    // A second unbind throws instead of failing later on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvRecord = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvRecordHint = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbPlay = null;

    playView.setOnClickListener(null);
    playView = null;
  }
}
