/*
 * Connects an activity instance to the views of an inflated layout. The constructor looks up each
 * required view under `source` by id, stores it in the activity's fields, and attaches debounced
 * click listeners that forward to the activity's handler methods. The views that get listeners are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * the activity's references are nulled. The constructor must run before the activity touches any
 * bound field, and unbind may run only once; a second call throws.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout;

public class VideoAddWaterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where setting it to null doubles as the "already cleared" flag.
   */
  private VideoAddWaterActivity target;

  /**
   * One field per view that got a click listener, twelve in all, so unbind can remove each
   * listener without looking the views up again.
   */
  private View ivPlayView;

  private View tvDelStickerView;

  private View tvStickerBackView;

  private View ivStickerCompView;

  private View rbDynamicStickView;

  private View rbStickerLibView;

  private View tvRightView;

  private View tvUploadImgView;

  private View tvWaterLibView;

  private View rbWaterView;

  private View rbStickView;

  private View rbTextView;

  public VideoAddWaterActivity_ViewBinding(VideoAddWaterActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is not of the given class, so a layout change shows up at bind time rather than as a
    // later null.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    View view;
    // iv_play is both a field and a click source, so it is looked up once as a plain View, cast
    // for the field, and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener ignores clicks that arrive before the main thread processes the
    // re-enable it posts, so a rapid double tap runs the handler once.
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
    target.mRvWater = Utils.findRequiredViewAsType(source, R.id.rv_water, "field 'mRvWater'", RecyclerView.class);
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    target.mWaterLayout = Utils.findRequiredViewAsType(source, R.id.sticker_layout, "field 'mWaterLayout'", WaterViewLayout.class);
    target.mTvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'mTvDel'", TextView.class);
    target.mIvGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'mIvGif'", ImageView.class);
    target.mLlStickerEdit = Utils.findRequiredViewAsType(source, R.id.ll_stickerEdit, "field 'mLlStickerEdit'", LinearLayout.class);
    target.mRbStart = Utils.findRequiredViewAsType(source, R.id.rb_start, "field 'mRbStart'", RadioButton.class);
    target.mRbEnd = Utils.findRequiredViewAsType(source, R.id.rb_end, "field 'mRbEnd'", RadioButton.class);
    target.mRbStill = Utils.findRequiredViewAsType(source, R.id.rb_still, "field 'mRbStill'", RadioButton.class);
    // Bound like iv_play: the same view supplies mTvDelSticker and triggers onDelStickerClick.
    view = Utils.findRequiredView(source, R.id.tv_delSticker, "field 'mTvDelSticker' and method 'onDelStickerClick'");
    target.mTvDelSticker = Utils.castView(view, R.id.tv_delSticker, "field 'mTvDelSticker'", TextView.class);
    tvDelStickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelStickerClick();
      }
    });
    target.mLlSticker = Utils.findRequiredViewAsType(source, R.id.ll_sticker, "field 'mLlSticker'", LinearLayout.class);
    target.mRlDynamicSticker = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_sticker, "field 'mRlDynamicSticker'", RelativeLayout.class);
    target.mRvSticker = Utils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'mRvSticker'", RecyclerView.class);
    target.mRvStickerType = Utils.findRequiredViewAsType(source, R.id.rv_stickerType, "field 'mRvStickerType'", RecyclerView.class);
    target.mRvDynamicSticker = Utils.findRequiredViewAsType(source, R.id.rv_dynamicSticker, "field 'mRvDynamicSticker'", RecyclerView.class);
    target.mRvDynamicStickerType = Utils.findRequiredViewAsType(source, R.id.rv_dynamicStickerType, "field 'mRvDynamicStickerType'", RecyclerView.class);
    target.mRvSubtitle = Utils.findRequiredViewAsType(source, R.id.rv_subtitle, "field 'mRvSubtitle'", RecyclerView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // The back text and the complete icon both run onStickerBackClick, so both taps lead to the
    // same handling.
    view = Utils.findRequiredView(source, R.id.tv_stickerBack, "method 'onStickerBackClick'");
    tvStickerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickerBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stickerComp, "method 'onStickerBackClick'");
    ivStickerCompView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickerBackClick();
      }
    });
    // One tap runs two handlers, onDynamicStickerClick first and then onDynamicStickClick;
    // reordering these lines changes the order the activity sees them.
    view = Utils.findRequiredView(source, R.id.rb_dynamicStick, "method 'onDynamicStickerClick' and method 'onDynamicStickClick'");
    rbDynamicStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDynamicStickerClick();
        target.onDynamicStickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stickerLib, "method 'onStickerLibClick'");
    rbStickerLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickerLibClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onRightClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadImg, "method 'onUpdateImgClick'");
    tvUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waterLib, "method 'onWaterLibClick'");
    tvWaterLibView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWaterLibClick();
      }
    });
    // rb_water, rb_stick and rb_text are bound only for clicks; no activity field refers to them
    // here.
    view = Utils.findRequiredView(source, R.id.rb_water, "method 'onWaterClick'");
    rbWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_stick, "method 'onStickClick'");
    rbStickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_text, "method 'onTextClick'");
    rbTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so the rest of the method can still reach
    // the activity.
    VideoAddWaterActivity target = this.target;
    // A second call finds target null and throws here, before it would reach the click-view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these activity fields sees null rather than a view.
    target.mVideoView = null;
    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mRvWater = null;
    target.mLlWater = null;
    target.mWaterLayout = null;
    target.mTvDel = null;
    target.mIvGif = null;
    target.mLlStickerEdit = null;
    target.mRbStart = null;
    target.mRbEnd = null;
    target.mRbStill = null;
    target.mTvDelSticker = null;
    target.mLlSticker = null;
    target.mRlDynamicSticker = null;
    target.mRvSticker = null;
    target.mRvStickerType = null;
    target.mRvDynamicSticker = null;
    target.mRvDynamicStickerType = null;
    target.mRvSubtitle = null;
    target.mRadioGroup = null;

    // Each listener captures the activity, so it is detached before the view reference is dropped;
    // otherwise a view that outlives the binding would still call into the activity.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    tvDelStickerView.setOnClickListener(null);
    tvDelStickerView = null;
    tvStickerBackView.setOnClickListener(null);
    tvStickerBackView = null;
    ivStickerCompView.setOnClickListener(null);
    ivStickerCompView = null;
    rbDynamicStickView.setOnClickListener(null);
    rbDynamicStickView = null;
    rbStickerLibView.setOnClickListener(null);
    rbStickerLibView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvUploadImgView.setOnClickListener(null);
    tvUploadImgView = null;
    tvWaterLibView.setOnClickListener(null);
    tvWaterLibView = null;
    rbWaterView.setOnClickListener(null);
    rbWaterView = null;
    rbStickView.setOnClickListener(null);
    rbStickView = null;
    rbTextView.setOnClickListener(null);
    rbTextView = null;
  }
}
