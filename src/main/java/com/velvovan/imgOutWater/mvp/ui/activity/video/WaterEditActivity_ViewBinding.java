/*
 * Connects WaterEditActivity to its layout: each field is looked up by id in the source view and
 * assigned, and each clickable view gets a DebouncingOnClickListener that calls the matching
 * activity handler. Views that carry listeners are also kept in fields so unbind can detach them
 * later. unbind nulls the activity fields and removes the listeners, and it may run only once,
 * because a second call finds target already null and throws.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class WaterEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private WaterEditActivity target;

  /**
   * Each of these view fields exists only so unbind can remove the listener set on that view.
   */
  private View viewTitle1;

  private View viewTitle2;

  private View viewBtnUse;

  private View viewUseImg;

  private View viewUseVideo;

  private View viewDel;

  private View viewCode;

  private View viewChoiceCode;

  private View viewOk;

  public WaterEditActivity_ViewBinding(final WaterEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout that drops a view fails here rather than at first use.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mIv'", ImageView.class);
    // tv_title1 is both a bound field and a click target, so the same view is cast, stored and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title1, "field 'mTvTitle1' and method 'onTitle1Click'");
    target.mTvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    viewTitle1 = view;
    // The debouncing listener drops repeat clicks that arrive right after one it has just
    // forwarded, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitle1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title2, "field 'mTvTitle2' and method 'onTitle2Click'");
    target.mTvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    viewTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTitle2Click();
      }
    });
    target.mEtText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'mEtText'", EditText.class);
    target.mLlPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'mLlPopup'", LinearLayout.class);
    target.mLlTitle2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'mLlTitle2'", LinearLayout.class);
    target.mLlTitle1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'mLlTitle1'", LinearLayout.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.ll_image, "field 'mLlImage'", LinearLayout.class);
    target.mLlUse = Utils.findRequiredViewAsType(source, R.id.ll_use, "field 'mLlUse'", LinearLayout.class);
    // btn_use, tv_useImg and tv_useVideo all pass the clicked view to onUseWaterImgClick, which
    // picks the type from its id.
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'mBtnUse' and method 'onUseWaterImgClick'");
    target.mBtnUse = Utils.castView(view, R.id.btn_use, "field 'mBtnUse'", Button.class);
    viewBtnUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUseWaterImgClick(v);
      }
    });
    target.mSbWaterTrans = Utils.findRequiredViewAsType(source, R.id.sb_waterTrans, "field 'mSbWaterTrans'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_useImg, "method 'onUseWaterImgClick'");
    viewUseImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUseWaterImgClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_useVideo, "method 'onUseWaterImgClick'");
    viewUseVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUseWaterImgClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onDelClick'");
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDelClick();
      }
    });
    // iv_code and iv_choiceCode both open the image picker through onImageClick.
    view = Utils.findRequiredView(source, R.id.iv_code, "method 'onImageClick'");
    viewCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choiceCode, "method 'onImageClick'");
    viewChoiceCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageClick();
      }
    });
    // tv_ok sends the edited text back to the chosen title through onOkClick.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onOkClick'");
    viewOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaterEditActivity target = this.target;
    // Clearing target first makes a repeat call fail fast instead of nulling the fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIv = null;
    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mEtText = null;
    target.mLlPopup = null;
    target.mLlTitle2 = null;
    target.mLlTitle1 = null;
    target.mLlImage = null;
    target.mLlUse = null;
    target.mBtnUse = null;
    target.mSbWaterTrans = null;

    // Removing each listener drops the reference that the anonymous listener holds to the
    // activity.
    viewTitle1.setOnClickListener(null);
    viewTitle1 = null;
    viewTitle2.setOnClickListener(null);
    viewTitle2 = null;
    viewBtnUse.setOnClickListener(null);
    viewBtnUse = null;
    viewUseImg.setOnClickListener(null);
    viewUseImg = null;
    viewUseVideo.setOnClickListener(null);
    viewUseVideo = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewCode.setOnClickListener(null);
    viewCode = null;
    viewChoiceCode.setOnClickListener(null);
    viewChoiceCode = null;
    viewOk.setOnClickListener(null);
    viewOk = null;
  }
}
