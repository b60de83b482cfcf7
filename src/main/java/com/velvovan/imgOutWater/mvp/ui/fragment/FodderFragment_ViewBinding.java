/*
 * Binds FodderFragment's views and click handlers from its root view, and undoes both on unbind.
 * The constructor finds each required view by id and casts it into the matching fragment field.
 * For the water, sticker, retry and dynamic-sticker views it also attaches a debouncing click
 * listener that calls the matching fragment method. Those clicked views are kept in this object's
 * own fields, so unbind can detach their listeners after the fragment's fields are nulled.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class FodderFragment_ViewBinding implements Unbinder {
  private FodderFragment target;

  /**
   * These references exist so unbind can remove listeners. The retry and dynamic-sticker views
   * have no fragment field, so they are reachable only through here.
   */
  private View mRbWaterView;

  private View mRbStickerView;

  private View mAgainLoadView;

  private View mRbDynamicStickerView;

  public FodderFragment_ViewBinding(final FodderFragment target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    view = Utils.findRequiredView(source, R.id.rb_water, "field 'mRbWater' and method 'onWaterClick'");
    target.mRbWater = Utils.castView(view, R.id.rb_water, "field 'mRbWater'", RadioButton.class);
    mRbWaterView = view;
    // The debouncing listener drops rapid repeat clicks so each handler runs once per tap. Its
    // anonymous class captures the fragment as target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWaterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_sticker, "field 'mRbSticker' and method 'onStickerClick'");
    target.mRbSticker = Utils.castView(view, R.id.rb_sticker, "field 'mRbSticker'", RadioButton.class);
    mRbStickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStickerClick();
      }
    });
    target.mElvWater = Utils.findRequiredViewAsType(source, R.id.elv_water, "field 'mElvWater'", ExpandableListView.class);
    target.mElvSticker = Utils.findRequiredViewAsType(source, R.id.elv_sticker, "field 'mElvSticker'", ExpandableListView.class);
    target.mRvDynamicSticker = Utils.findRequiredViewAsType(source, R.id.rv_dynamicSticker, "field 'mRvDynamicSticker'", RecyclerView.class);
    // The retry view is bound only for its click. Its description names just the method, and that
    // text appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
    mAgainLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainLoadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_dynamicSticker, "method 'onDynamicStickerClick'");
    mRbDynamicStickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDynamicStickerClick();
      }
    });
  }

  @Override
  public void unbind() {
    FodderFragment target = this.target;
    // A second unbind finds target already null and throws, so listeners are never detached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRbWater = null;
    target.mRbSticker = null;
    target.mElvWater = null;
    target.mElvSticker = null;
    target.mRvDynamicSticker = null;

    // Detaching the listeners removes the views' last references back to the fragment through the
    // anonymous classes. Each view field is then nulled.
    mRbWaterView.setOnClickListener(null);
    mRbWaterView = null;
    mRbStickerView.setOnClickListener(null);
    mRbStickerView = null;
    mAgainLoadView.setOnClickListener(null);
    mAgainLoadView = null;
    mRbDynamicStickerView.setOnClickListener(null);
    mRbDynamicStickerView = null;
  }
}
