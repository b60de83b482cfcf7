/*
 * Connects the video watermark-removal screen's layout to its activity. The constructor looks up
 * each required view in `source` and stores it in the activity's fields. It also attaches click
 * listeners that forward to the activity's handler methods. The thirteen views that get listeners
 * are also kept here so `unbind` can detach them. `unbind` reverses all of this by clearing the
 * activity's fields, removing the listeners and dropping `target`, and it can run only once per
 * binding.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.ui.widget.MosaicView;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout;

public class VideoOutWaterActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. `unbind` sets it to null and uses that null to detect
   * a second call.
   */
  private VideoOutWaterActivity target;

  /**
   * These views are held only so `unbind` can remove their click listeners. Only `iv_play` and
   * `tv_right` are also stored in an activity field. The others are bound by method alone.
   */
  private View viewIvPlay;

  private View viewTvRight;

  private View viewRbFuzzy;

  private View viewTvBoxColorBack;

  private View viewIvCompBoxColorChoice;

  private View viewTvDelBox;

  private View viewTvDelFrame;

  private View viewRbShape;

  private View viewRbFrame;

  private View viewRbBox;

  private View viewTvUploadImg;

  private View viewTvWaterLib;

  private View viewRbWater;

  public VideoOutWaterActivity_ViewBinding(final VideoOutWaterActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws `IllegalStateException` if the id is absent or the view is
    // not of the given class. The quoted text names the field in that error, so the layout and the
    // field type must agree.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    // A single lookup serves both the field and the listener. The description names both, so an
    // error for a missing view says which member needed it.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    viewIvPlay = view;
    // `DebouncingOnClickListener` drops clicks that arrive before its posted re-enable step runs,
    // so a rapid double tap does not call `onPlayClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    // `mViewAddImg` must be declared as `WaterViewLayout` in the layout, or this cast check fails.
    target.mViewAddImg = Utils.findRequiredViewAsType(source, R.id.view_addImg, "field 'mViewAddImg'", WaterViewLayout.class);
    target.mIvBox = Utils.findRequiredViewAsType(source, R.id.iv_box, "field 'mIvBox'", ImageView.class);
    target.mRvBox = Utils.findRequiredViewAsType(source, R.id.rv_box, "field 'mRvBox'", RecyclerView.class);
    target.mRvFrame = Utils.findRequiredViewAsType(source, R.id.rv_frame, "field 'mRvFrame'", RecyclerView.class);
    target.mRvBoxColor = Utils.findRequiredViewAsType(source, R.id.rv_boxColor, "field 'mRvBoxColor'", RecyclerView.class);
    target.mLlBoxColor = Utils.findRequiredViewAsType(source, R.id.ll_boxColor, "field 'mLlBoxColor'", LinearLayout.class);
    target.mLlBox = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'mLlBox'", LinearLayout.class);
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    target.mLlShape = Utils.findRequiredViewAsType(source, R.id.ll_shape, "field 'mLlShape'", LinearLayout.class);
    target.mRgTools = Utils.findRequiredViewAsType(source, R.id.rg_tools, "field 'mRgTools'", RadioGroup.class);
    target.mRvWater = Utils.findRequiredViewAsType(source, R.id.rv_water, "field 'mRvWater'", RecyclerView.class);
    target.mLlFrame = Utils.findRequiredViewAsType(source, R.id.ll_frame, "field 'mLlFrame'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    target.mRvShape = Utils.findRequiredViewAsType(source, R.id.rv_shape, "field 'mRvShape'", RecyclerView.class);
    target.mRvShapeColor = Utils.findRequiredViewAsType(source, R.id.rv_shapeColor, "field 'mRvShapeColor'", RecyclerView.class);
    // `mMosaicView` has the same rule: the layout must declare a `MosaicView` at this id.
    target.mMosaicView = Utils.findRequiredViewAsType(source, R.id.mosaicView, "field 'mMosaicView'", MosaicView.class);
    // `rb_fuzzy` has no activity field. Only its listener is set, and that listener calls
    // `onBoxClearClick`.
    view = Utils.findRequiredView(source, R.id.rb_fuzzy, "method 'onBoxClearClick'");
    viewRbFuzzy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoxClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boxColorBack, "method 'onColorBackClick'");
    viewTvBoxColorBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onColorBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_compBoxColorChoice, "method 'onChoiceClick'");
    viewIvCompBoxColorChoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoiceClick();
      }
    });
    // `tv_delBox` and `tv_delFrame` both route to the same `onDelClick`. The clicked view `p0` is
    // discarded, so the handler cannot tell which button was pressed from its arguments.
    view = Utils.findRequiredView(source, R.id.tv_delBox, "method 'onDelClick'");
    viewTvDelBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delFrame, "method 'onDelClick'");
    viewTvDelFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelClick();
      }
    });
    // The shape, frame and box radio buttons each get their own handler and no activity field.
    view = Utils.findRequiredView(source, R.id.rb_shape, "method 'onShapeClick'");
    viewRbShape = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShapeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_frame, "method 'onFrameClick'");
    viewRbFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_box, "method 'onBoxClick'");
    viewRbBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBoxClick();
      }
    });
    // The upload and watermark-library buttons are also method-only bindings.
    view = Utils.findRequiredView(source, R.id.tv_uploadImg, "method 'onUpdateImgClick'");
    viewTvUploadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waterLib, "method 'onWaterLibClick'");
    viewTvWaterLib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterLibClick();
      }
    });
    // `rb_water` calls `onAddImgClick`, not a method named after the water tool.
    view = Utils.findRequiredView(source, R.id.rb_water, "method 'onAddImgClick'");
    viewRbWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    VideoOutWaterActivity target = this.target;
    // A second `unbind` call throws, because the first call nulled `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding view references after unbinding.
    target.mVideoView = null;
    target.mIvVideo = null;
    target.mIvPlay = null;
    target.seekBar = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mViewAddImg = null;
    target.mIvBox = null;
    target.mRvBox = null;
    target.mRvFrame = null;
    target.mRvBoxColor = null;
    target.mLlBoxColor = null;
    target.mLlBox = null;
    target.mLlWater = null;
    target.mLlShape = null;
    target.mRgTools = null;
    target.mRvWater = null;
    target.mLlFrame = null;
    target.mTvRight = null;
    target.mRvShape = null;
    target.mRvShapeColor = null;
    target.mMosaicView = null;

    // Each anonymous listener captures `target`. Removing them keeps the views from reaching the
    // activity after unbind. The view references are then dropped as well.
    viewIvPlay.setOnClickListener(null);
    viewIvPlay = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewRbFuzzy.setOnClickListener(null);
    viewRbFuzzy = null;
    viewTvBoxColorBack.setOnClickListener(null);
    viewTvBoxColorBack = null;
    viewIvCompBoxColorChoice.setOnClickListener(null);
    viewIvCompBoxColorChoice = null;
    viewTvDelBox.setOnClickListener(null);
    viewTvDelBox = null;
    viewTvDelFrame.setOnClickListener(null);
    viewTvDelFrame = null;
    viewRbShape.setOnClickListener(null);
    viewRbShape = null;
    viewRbFrame.setOnClickListener(null);
    viewRbFrame = null;
    viewRbBox.setOnClickListener(null);
    viewRbBox = null;
    viewTvUploadImg.setOnClickListener(null);
    viewTvUploadImg = null;
    viewTvWaterLib.setOnClickListener(null);
    viewTvWaterLib = null;
    viewRbWater.setOnClickListener(null);
    viewRbWater = null;
  }
}
