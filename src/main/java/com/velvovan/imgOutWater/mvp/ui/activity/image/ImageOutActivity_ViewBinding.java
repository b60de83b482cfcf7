/*
 * Connects ImageOutActivity to its inflated layout: each required id is looked up in source and
 * cast onto the activity's package-visible fields, and every clickable id gets a debouncing
 * listener that calls the matching handler. The seven clickable views are kept in fields so unbind
 * can detach their listeners and clear every reference, and a second unbind throws.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public class ImageOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ImageOutActivity target;

  private View undoView;
  private View redoView;
  private View frameView;
  private View brushView;
  private View updateImgView;
  private View rightView;
  private View fuzzyView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view has
   * another class, so the layout must hold every id below with a matching type; the quoted strings
   * only name the member in that error.
   */
  public ImageOutActivity_ViewBinding(final ImageOutActivity target, View source) {
    this.target = target;

    View view;
    target.mPhotoEditorView = Utils.findRequiredViewAsType(source, R.id.photoEditorView, "field 'mPhotoEditorView'", PhotoEditorView.class);
    // undo, redo and frame are both fields and click targets, so each view is found once, cast
    // into its field and then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_undo, "field 'mIvUndo' and method 'onUndoClick'");
    target.mIvUndo = Utils.castView(view, R.id.iv_undo, "field 'mIvUndo'", ImageView.class);
    undoView = view;
    // The debouncing listener filters out rapid repeated taps before the handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUndoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redo, "field 'mIvRedo' and method 'onRedoClick'");
    target.mIvRedo = Utils.castView(view, R.id.iv_redo, "field 'mIvRedo'", ImageView.class);
    redoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRedoClick();
      }
    });
    target.mLlBrush = Utils.findRequiredViewAsType(source, R.id.ll_brush, "field 'mLlBrush'", LinearLayout.class);
    target.mRvBrushColor = Utils.findRequiredViewAsType(source, R.id.rv_brushColor, "field 'mRvBrushColor'", RecyclerView.class);
    target.mRgBrush = Utils.findRequiredViewAsType(source, R.id.rg_brush, "field 'mRgBrush'", RadioGroup.class);
    target.mRvFrame = Utils.findRequiredViewAsType(source, R.id.rv_frame, "field 'mRvFrame'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_frame, "field 'mRbFrame' and method 'onFrameClick'");
    target.mRbFrame = Utils.castView(view, R.id.rb_frame, "field 'mRbFrame'", RadioButton.class);
    frameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFrameClick();
      }
    });
    // rb_brush, rb_img, tv_right and rb_fuzzy have handlers only; no field is assigned, and just
    // the reference for unbind is kept.
    view = Utils.findRequiredView(source, R.id.rb_brush, "method 'onBrushClick'");
    brushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrushClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_img, "method 'onUpdateImgClick'");
    updateImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateImgClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onRightClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_fuzzy, "method 'onFuzzyClick'");
    fuzzyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFuzzyClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and nulled first, so a repeated unbind throws instead of touching cleared
    // fields.
    ImageOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view hierarchy once unbound.
    target.mPhotoEditorView = null;
    target.mIvUndo = null;
    target.mIvRedo = null;
    target.mLlBrush = null;
    target.mRvBrushColor = null;
    target.mRgBrush = null;
    target.mRvFrame = null;
    target.mRbFrame = null;

    // Removing each listener drops the view's hold on the anonymous listener, which captures the
    // activity.
    undoView.setOnClickListener(null);
    undoView = null;
    redoView.setOnClickListener(null);
    redoView = null;
    frameView.setOnClickListener(null);
    frameView = null;
    brushView.setOnClickListener(null);
    brushView = null;
    updateImgView.setOnClickListener(null);
    updateImgView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    fuzzyView.setOnClickListener(null);
    fuzzyView = null;
  }
}
