/*
 * Connects VideoBeautifyActivity to its layout in the ButterKnife pattern. The constructor finds
 * each view in source by id, stores it in the activity's fields and attaches click listeners that
 * call the matching handler methods; unbind undoes all of it. Views that have a click handler are
 * also kept in fields of this class, so unbind can detach their listeners later. The constructor
 * needs the inflated layout, and unbind may run only once, since a second call throws.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

/**
 *
 *  视频编辑界面
 */
public class VideoBeautifyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  private VideoBeautifyActivity target;

  /**
   * Views that carry listeners. Some also fill an activity field, while the finish, delete,
   * update, choose-music and record, frame and music tab views are held here only for their click
   * handlers.
   */
  private View playView, delMusicView, subtitleView, compView, delFrameView, delSubtitleView, choiceMusicView, recordView, frameView, musicView, updateImgView;

  public VideoBeautifyActivity_ViewBinding(final VideoBeautifyActivity target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted text naming the field, when the id is missing
    // from source or the view has another type, so a layout mismatch shows up at bind time rather
    // than as a later null.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    //下面两个分别是播放按钮，和视频的第一帧图像
    playView = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    // One lookup serves both the field and the listener: the view is cast to ImageView for mIvPlay
    // and kept as playView.
    target.mIvPlay = Utils.castView(playView, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been re-enabled on the main thread, and all such listeners share this gate, so a quick
    // double tap reaches onPlayClick once.
    playView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });

    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mLlSubtitle = Utils.findRequiredViewAsType(source, R.id.ll_subtitle, "field 'mLlSubtitle'", LinearLayout.class);
    target.mRvSubtitle = Utils.findRequiredViewAsType(source, R.id.rv_subtitle, "field 'mRvSubtitle'", RecyclerView.class);

    target.mRlMusic = Utils.findRequiredViewAsType(source, R.id.rl_music, "field 'mRlMusic'", RelativeLayout.class);
    target.mSbMusicVolume = Utils.findRequiredViewAsType(source, R.id.sb_musicVolume, "field 'mSbMusicVolume'", SeekBar.class);
    target.mSbVideoVolume = Utils.findRequiredViewAsType(source, R.id.sb_videoVolume, "field 'mSbVideoVolume'", SeekBar.class);
    target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_musicName, "field 'mTvMusicName'", TextView.class);
    delMusicView = Utils.findRequiredView(source, R.id.iv_delMusic, "field 'mIvDelMusic' and method 'onDelMusicClick'");
    target.mIvDelMusic = Utils.castView(delMusicView, R.id.iv_delMusic, "field 'mIvDelMusic'", ImageView.class);
    delMusicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMusicClick();
      }
    });
    target.mIvMusicMore = Utils.findRequiredViewAsType(source, R.id.iv_MusicMore, "field 'mIvMusicMore'", ImageView.class);
    target.mLlFrame = Utils.findRequiredViewAsType(source, R.id.ll_frame, "field 'mLlFrame'", LinearLayout.class);
    target.mRvFrame = Utils.findRequiredViewAsType(source, R.id.rv_frame, "field 'mRvFrame'", RecyclerView.class);
    target.mIvFrame = Utils.findRequiredViewAsType(source, R.id.iv_frame, "field 'mIvFrame'", ImageView.class);
    // The subtitle radio button is both a field, which onRecordClick checks, and a click target.
    subtitleView = Utils.findRequiredView(source, R.id.rb_subtitle, "field 'mRbSubtitle' and method 'onSubtitleClick'");
    target.mRbSubtitle = Utils.castView(subtitleView, R.id.rb_subtitle, "field 'mRbSubtitle'", RadioButton.class);
    subtitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubtitleClick();
      }
    });

    // The finish button is bound only to its handler; the activity holds no field for it.
    compView = Utils.findRequiredView(source, R.id.btn_comp, "method 'onIvRightClick'");
    compView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvRightClick();
      }
    });

    delFrameView = Utils.findRequiredView(source, R.id.tv_delFrame, "method 'onDelClick'");
    delFrameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });

    updateImgView = Utils.findRequiredView(source, R.id.tv_updateImg, "method 'onUpdateImgClick'");
    updateImgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateImgClick();
      }
    });

    //删除字幕
    delSubtitleView = Utils.findRequiredView(source, R.id.tv_delSubtitle, "method 'onDelSubtitle'");
    delSubtitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelSubtitle();
      }
    });

    choiceMusicView = Utils.findRequiredView(source, R.id.ll_choiceMusic, "method 'onChoiceMusicClick'");
    choiceMusicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceMusicClick();
      }
    });

    // The record, frame and music tabs are likewise bound only to handlers.
    recordView = Utils.findRequiredView(source, R.id.rb_record, "method 'onRecordClick'");
    recordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordClick();
      }
    });

    frameView = Utils.findRequiredView(source, R.id.rb_frame, "method 'onFrameClick'");
    frameView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrameClick();
      }
    });

    musicView = Utils.findRequiredView(source, R.id.rb_music, "method 'onMusicClick'");
    musicView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a second unbind reaches
    // the exception.
    VideoBeautifyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the activity's view fields lets updateProgress see a null mVideoView if a progress
    // message is still queued.
    target.mVideoView = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;

    target.mLlSubtitle = null;
    target.mRvSubtitle = null;
    target.mRlMusic = null;
    target.mSbMusicVolume = null;
    target.mSbVideoVolume = null;
    target.mTvMusicName = null;
    target.mIvDelMusic = null;
    target.mIvMusicMore = null;

    target.mLlFrame = null;
    target.mRvFrame = null;
    target.mIvFrame = null;
    target.mRbSubtitle = null;

    // Listeners are detached before the views are dropped, so the views no longer hold references
    // into the activity.
    playView.setOnClickListener(null);
    playView = null;
    delMusicView.setOnClickListener(null);
    delMusicView = null;
    subtitleView.setOnClickListener(null);
    subtitleView = null;
    compView.setOnClickListener(null);
    compView = null;
    delFrameView.setOnClickListener(null);
    delFrameView = null;
    updateImgView.setOnClickListener(null);
    updateImgView = null;
    delSubtitleView.setOnClickListener(null);
    delSubtitleView = null;
    choiceMusicView.setOnClickListener(null);
    choiceMusicView = null;
    recordView.setOnClickListener(null);
    recordView = null;

    frameView.setOnClickListener(null);
    frameView = null;
    musicView.setOnClickListener(null);
    musicView = null;
  }
}
