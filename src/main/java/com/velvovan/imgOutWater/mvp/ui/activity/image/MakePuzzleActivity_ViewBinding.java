/*
 * Binds MakePuzzleActivity's four view fields from the inflated layout and routes five debounced
 * clicks to its handlers: save, retry and the three puzzle-type buttons. Each clickable view is
 * kept so unbind can remove its listener; unbind also nulls the fields and throws if called twice.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class MakePuzzleActivity_ViewBinding implements Unbinder {
  private MakePuzzleActivity target;

  private View rightView;
  private View loadView;
  private View templateView;
  private View posterView;
  private View freeView;

  /**
   * Each lookup throws if the id is missing or the view has another class, so the layout must
   * define multiStateView, rl_imgEdit, recyclerView and tv_right with the types cast here.
   */
  public MakePuzzleActivity_ViewBinding(final MakePuzzleActivity target, View source) {
    this.target = target;

    View view;
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    target.mRlImgEdit = Utils.findRequiredViewAsType(source, R.id.rl_imgEdit, "field 'mRlImgEdit'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_right is both the mTvRight field that the loading states show and hide and the save click
    // target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onRightClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    // again_load, rb_template, rb_poster and rb_free have handlers but no fields.
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onLoadClick'");
    loadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_template, "method 'OnTemplateClick'");
    templateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnTemplateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_poster, "method 'OnPosterClick'");
    posterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPosterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_free, "method 'OnFreeClick'");
    freeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFreeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind fail fast with IllegalStateException.
    MakePuzzleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.multiStateView = null;
    target.mRlImgEdit = null;
    target.mRecyclerView = null;
    target.mTvRight = null;

    // Detaching each listener releases the anonymous listener, which holds the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    loadView.setOnClickListener(null);
    loadView = null;
    templateView.setOnClickListener(null);
    templateView = null;
    posterView.setOnClickListener(null);
    posterView = null;
    freeView.setOnClickListener(null);
    freeView = null;
  }
}
