/*
 * Binds the audio-extract activity's player views from the inflated layout into its fields and
 * wires two debounced clicks: iv_play to onPlayClick and btn_extract to onVideoUpendClick. unbind
 * nulls those fields, detaches both listeners, and throws if it is called a second time.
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

public class VideoAudioExtractActivity_ViewBinding implements Unbinder {
  private VideoAudioExtractActivity target;

  private View ivPlayView;

  /**
   * Kept only so unbind can detach the extract button's listener; the activity has no field for
   * this button.
   */
  private View btnExtractView;

  public VideoAudioExtractActivity_ViewBinding(VideoAudioExtractActivity target, View source) {
    this.target = target;

    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    View view;
    // Looked up once and then cast, because iv_play is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    // If btn_extract is missing from the layout, this throws at bind time and the message names
    // onVideoUpendClick.
    view = Utils.findRequiredView(source, R.id.btn_extract, "method 'onVideoUpendClick'");
    btnExtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoUpendClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable after this.target is cleared, and the cleared
    // field marks the binding as spent.
    VideoAudioExtractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;

    // Detached because each listener holds the activity; a view kept past unbind would otherwise
    // still forward clicks into it.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    btnExtractView.setOnClickListener(null);
    btnExtractView = null;
  }
}
