/*
 * Binds MyDynamicStickerActivity's state view, list and right-hand label, and wires the retry and
 * manage clicks. tv_right is optional: plain findViewById fetches it, so a layout without it
 * leaves mTvRight null and attaches no listener. The other views are required, and construction
 * fails if they are absent.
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

public class MyDynamicStickerActivity_ViewBinding implements Unbinder {
  private MyDynamicStickerActivity target;

  private View viewSource;

  private View viewSource2;

  public MyDynamicStickerActivity_ViewBinding(final MyDynamicStickerActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = source.findViewById(R.id.tv_right);
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Only a view that is present gets a listener and is remembered in viewSource, which unbind
    // then checks.
    if (view != null) {
      viewSource = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onRightClick();
        }
      });
    }
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainLoadClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyDynamicStickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRecyclerView = null;
    target.mTvRight = null;

    // viewSource is null when tv_right was absent, so it is detached only if set. viewSource2 came
    // from a required lookup and is always present here.
    if (viewSource != null) {
      viewSource.setOnClickListener(null);
      viewSource = null;
    }
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
