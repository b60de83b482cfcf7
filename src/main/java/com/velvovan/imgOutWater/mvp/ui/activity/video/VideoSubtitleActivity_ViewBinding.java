/*
 * Binds VideoSubtitleActivity's views and clicks. The constructor finds each view by id in source,
 * casts it into the matching activity field, and attaches debouncing click listeners to iv_play,
 * tv_right and btn_ok, which call onPlayClick, onRightClick and onSubtitleToImgClick. The clicked
 * views are kept so unbind can detach their listeners after nulling every bound field. Each quoted
 * string names the field or method for the error raised when a required view is missing.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class VideoSubtitleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private VideoSubtitleActivity target;

  /**
   * Views that carry click listeners. They are kept only so unbind can remove those listeners.
   */
  private View viewPlay;

  private View viewRight;

  private View viewOk;

  public VideoSubtitleActivity_ViewBinding(final VideoSubtitleActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    // iv_play is looked up once and serves both as the mIvPlay field and as a click source.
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
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    target.mWaterLayout = Utils.findRequiredViewAsType(source, R.id.sticker_layout, "field 'mWaterLayout'", WaterViewLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mK4LVideoTrimmer = Utils.findRequiredViewAsType(source, R.id.timeLine, "field 'mK4LVideoTrimmer'", K4LVideoTrimmer.class);
    // btn_ok has no field in the activity, so only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onSubtitleToImgClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubtitleToImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoSubtitleActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mTvRight = null;
    target.mWaterLayout = null;
    target.mEtContent = null;
    target.mK4LVideoTrimmer = null;

    // Clearing the listeners stops these views from calling back into the activity after its
    // fields are nulled.
    viewPlay.setOnClickListener(null);
    viewPlay = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
