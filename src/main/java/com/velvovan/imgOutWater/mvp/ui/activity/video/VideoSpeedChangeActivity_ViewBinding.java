/*
 * Binds `VideoSpeedChangeActivity`'s seven view fields and its two click handlers to views found
 * in `source`. The constructor throws if any required id is missing or has the wrong type.
 * `unbind` clears those fields, detaches both listeners and may be called only once.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class VideoSpeedChangeActivity_ViewBinding implements Unbinder {
  private VideoSpeedChangeActivity target;

  /**
   * Kept only so `unbind` can remove the listeners on the play icon and the compose button.
   */
  private View viewIvPlay;

  private View viewBtnComp;

  public VideoSpeedChangeActivity_ViewBinding(final VideoSpeedChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    // One lookup fills `mIvPlay` and attaches the debounced listener that calls `onPlayClick`.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    viewIvPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    // The layout id `seekBar` fills the field `mSbVideoPlay`. The field name and the id differ.
    target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    // `btn_comp` is bound by method only. It calls the package-private `onRightClick`, which this
    // binding can reach because it is in the same package.
    view = Utils.findRequiredView(source, R.id.btn_comp, "method 'onRightClick'");
    viewBtnComp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoSpeedChangeActivity target = this.target;
    // Throws on a second call, because the first call nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mVideoView = null;
    target.mIvVideo = null;
    target.mIvPlay = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;

    // Removing the listeners drops their captured reference to the activity.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewBtnComp.setOnClickListener(null);
    viewBtnComp = null;
  }
}
