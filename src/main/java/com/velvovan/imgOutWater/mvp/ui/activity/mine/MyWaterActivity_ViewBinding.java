/*
 * Wires MyWaterActivity to its inflated layout. The constructor finds each required view in
 * source, stores three of them in the activity's fields, and puts debouncing click listeners on
 * the manage and upload buttons. unbind undoes this by nulling the fields and listeners; it works
 * once, and a second call throws.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

/**
 * Binds MyWaterActivity's state view, grid and title-bar button, plus the manage and upload clicks.
 */
public class MyWaterActivity_ViewBinding implements Unbinder {
  private MyWaterActivity target;

  /**
   * The clicked views are kept here only so unbind can remove their listeners.
   */
  private View viewRight;

  private View viewUpload;

  public MyWaterActivity_ViewBinding(final MyWaterActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_right is both a field and a click target, so one lookup serves both; the message names
    // both for the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onUploadClick'");
    viewUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the activity's fields can still be nulled
    // through it; a second unbind finds the field null and throws.
    MyWaterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRecyclerView = null;
    target.mTvRight = null;

    // Listeners are removed as well as references, so a later click no longer reaches the
    // activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewUpload.setOnClickListener(null);
    viewUpload = null;
  }
}
