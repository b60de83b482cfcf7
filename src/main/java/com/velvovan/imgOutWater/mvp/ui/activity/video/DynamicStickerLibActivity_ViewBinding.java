/*
 * Connects DynamicStickerLibActivity's two view fields to the views under the layout root and
 * routes clicks on the retry view to onAgainLoadClick. unbind clears the fields and the listener,
 * and throws if it is called again.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class DynamicStickerLibActivity_ViewBinding implements Unbinder {
  private DynamicStickerLibActivity target;

  /**
   * Held only so unbind can remove the click listener. The activity has no field for this view.
   */
  private View againLoadView;

  public DynamicStickerLibActivity_ViewBinding(final DynamicStickerLibActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
    againLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgainLoadClick();
      }
    });
  }

  @Override
  public void unbind() {
    DynamicStickerLibActivity target = this.target;
    // A second unbind throws here instead of failing on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRecyclerView = null;

    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
