/*
 * Connects BgmActivity's three view fields to the views under the layout root and sends clicks on
 * the retry view to onAgainLoadClick. unbind reverses both steps and throws if it runs a second
 * time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class BgmActivity_ViewBinding implements Unbinder {
  private BgmActivity target;

  /**
   * The retry view is not a field of the activity, so it is held here only so unbind can remove
   * its listener.
   */
  private View againLoadView;

  public BgmActivity_ViewBinding(final BgmActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRvMusicType = Utils.findRequiredViewAsType(source, R.id.rv_musicType, "field 'mRvMusicType'", RecyclerView.class);
    // Only the method is bound for this id, so a missing again_load view fails here with that
    // method named in the message.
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
    BgmActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRecyclerView = null;
    target.mRvMusicType = null;

    againLoadView.setOnClickListener(null);
    againLoadView = null;
  }
}
