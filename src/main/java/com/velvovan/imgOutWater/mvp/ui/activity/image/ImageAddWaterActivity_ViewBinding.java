/*
 * Connects ImageAddWaterActivity to its layout. The constructor looks up each view by id under
 * source, stores it in the activity's package-private fields, and attaches click listeners that
 * call the activity's handler methods. Views that take a click are also kept in fields of this
 * binder, so unbind can detach their listeners later. unbind clears the target, nulls every field
 * the constructor set, and removes every listener; calling it a second time throws.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ImageAddWaterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null as the mark that the bindings are
   * already cleared.
   */
  private ImageAddWaterActivity target;

  /**
   * Each view* field holds a view whose click listener the constructor attached, so unbind can
   * detach it without a new lookup.
   */
  private View viewRbText;

  private View viewTvRight;

  private View viewCardExample1;

  private View viewCardExample2;

  private View viewBackTextInput;

  private View viewConfirmAddText;

  private View viewRbWater;

  private View viewRbSticker;

  private View viewRbBrush;

  private View viewRbFrame;

  private View viewUndo;

  private View viewRedo;

  private View viewWaterLib;

  private View viewUploadImg;

  /**
   * The description strings only name the field or method in error messages. The lookups are the
   * required kind, so a missing id or a wrong view type fails here rather than later in the
   * activity.
   */
  public ImageAddWaterActivity_ViewBinding(final ImageAddWaterActivity target, View source) {
    this.target = target;

    // Temporary, reused for each view that is looked up and then given a listener.
    View view;
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'mPhotoEditorView'", PhotoEditorView.class);
    target.mRvSubtitle = Utils.findRequiredViewAsType(source, R.id.rv_subtitle, "field 'mRvSubtitle'", RecyclerView.class);
    target.mRvWater = Utils.findRequiredViewAsType(source, R.id.rv_water, "field 'mRvWater'", RecyclerView.class);
    target.mRlInputText = Utils.findRequiredViewAsType(source, R.id.rl_inputText, "field 'mRlInputText'", RelativeLayout.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    target.mRlText = Utils.findRequiredViewAsType(source, R.id.rl_text, "field 'mRlText'", RelativeLayout.class);
    // rb_text is both a field and a click target. It is found once as a plain View, cast to
    // RadioButton for mRbText, and kept in viewRbText.
    view = Utils.findRequiredView(source, R.id.rb_text, "field 'mRbText' and method 'onTextClick'");
    target.mRbText = Utils.castView(view, R.id.rb_text, "field 'mRbText'", RadioButton.class);
    viewRbText = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes too quickly after
    // another, so a fast double tap does not run the handler twice. Every listener in this class
    // uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
    target.mLlWater = Utils.findRequiredViewAsType(source, R.id.ll_water, "field 'mLlWater'", LinearLayout.class);
    target.mLlExample = Utils.findRequiredViewAsType(source, R.id.ll_example, "field 'mLlExample'", LinearLayout.class);
    target.mRgTools = Utils.findRequiredViewAsType(source, R.id.rg_tools, "field 'mRgTools'", RadioGroup.class);
    // tv_right is the right-hand action that onRightClick turns into a save. setCropEnabled hides
    // and shows this same view.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // The seek bar and the brush radio group get no listener here. initListeners in the activity
    // attaches theirs, so it needs these fields bound first.
    target.mSbWaterTrans = Utils.findRequiredViewAsType(source, R.id.sb_waterTrans, "field 'mSbWaterTrans'", SeekBar.class);
    target.mLlBrush = Utils.findRequiredViewAsType(source, R.id.ll_brush, "field 'mLlBrush'", LinearLayout.class);
    target.mRvBrushColor = Utils.findRequiredViewAsType(source, R.id.rv_brushColor, "field 'mRvBrushColor'", RecyclerView.class);
    target.mRvStickerType = Utils.findRequiredViewAsType(source, R.id.rv_stickerType, "field 'mRvStickerType'", RecyclerView.class);
    target.mLlSticker = Utils.findRequiredViewAsType(source, R.id.ll_sticker, "field 'mLlSticker'", LinearLayout.class);
    target.mRvSticker = Utils.findRequiredViewAsType(source, R.id.rv_sticker, "field 'mRvSticker'", RecyclerView.class);
    target.mRvFrame = Utils.findRequiredViewAsType(source, R.id.rv_frame, "field 'mRvFrame'", RecyclerView.class);
    target.mRgBrush = Utils.findRequiredViewAsType(source, R.id.rg_brush, "field 'mRgBrush'", RadioGroup.class);
    // From here on the views only take clicks and have no activity field. Their only reference is
    // the matching view* field.
    view = Utils.findRequiredView(source, R.id.rl_cardExample1, "method 'onCardExample1Click'");
    viewCardExample1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardExample1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cardExample2, "method 'onCardExample2Click'");
    viewCardExample2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardExample2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backTextInput, "method 'onBackTextInputClick'");
    viewBackTextInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackTextInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirmAddText, "method 'onCompTextInputClick'");
    viewConfirmAddText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompTextInputClick();
      }
    });
    // rb_water, rb_sticker, rb_brush and rb_frame are bound for clicks only. rb_text is the one
    // tool button that also has a field.
    view = Utils.findRequiredView(source, R.id.rb_water, "method 'onWaterClick'");
    viewRbWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sticker, "method 'onStickerClick'");
    viewRbSticker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStickerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_brush, "method 'onBrushClick'");
    viewRbBrush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrushClick();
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
    // Undo and redo only forward to the activity, which passes them on to its editor.
    view = Utils.findRequiredView(source, R.id.iv_undo, "method 'onUndoClick'");
    viewUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "method 'onRedoClick'");
    viewRedo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waterLib, "method 'onWaterLibClick'");
    viewWaterLib = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterLibClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadImg, "method 'onUpdateImgClick'");
    viewUploadImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateImgClick();
      }
    });
  }

  /**
   * Clears the bindings once. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  public void unbind() {
    ImageAddWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above still trips on a repeat call even if a
    // later step throws.
    this.target = null;

    // After this the activity's view fields are null, so activity code that touches a view after
    // unbind gets a NullPointerException rather than a stale view.
    target.mPhotoEditorView = null;
    target.mRvSubtitle = null;
    target.mRvWater = null;
    target.mRlInputText = null;
    target.mEtContent = null;
    target.mRlText = null;
    target.mRbText = null;
    target.mLlWater = null;
    target.mLlExample = null;
    target.mRgTools = null;
    target.mTvRight = null;
    target.mSbWaterTrans = null;
    target.mLlBrush = null;
    target.mRvBrushColor = null;
    target.mRvStickerType = null;
    target.mLlSticker = null;
    target.mRvSticker = null;
    target.mRvFrame = null;
    target.mRgBrush = null;

    // Removing each listener drops its reference to the activity. The view* fields are then
    // nulled, so this binder holds no views either.
    viewRbText.setOnClickListener(null);
    viewRbText = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewCardExample1.setOnClickListener(null);
    viewCardExample1 = null;
    viewCardExample2.setOnClickListener(null);
    viewCardExample2 = null;
    viewBackTextInput.setOnClickListener(null);
    viewBackTextInput = null;
    viewConfirmAddText.setOnClickListener(null);
    viewConfirmAddText = null;
    viewRbWater.setOnClickListener(null);
    viewRbWater = null;
    viewRbSticker.setOnClickListener(null);
    viewRbSticker = null;
    viewRbBrush.setOnClickListener(null);
    viewRbBrush = null;
    viewRbFrame.setOnClickListener(null);
    viewRbFrame = null;
    viewUndo.setOnClickListener(null);
    viewUndo = null;
    viewRedo.setOnClickListener(null);
    viewRedo = null;
    viewWaterLib.setOnClickListener(null);
    viewWaterLib = null;
    viewUploadImg.setOnClickListener(null);
    viewUploadImg = null;
  }
}
