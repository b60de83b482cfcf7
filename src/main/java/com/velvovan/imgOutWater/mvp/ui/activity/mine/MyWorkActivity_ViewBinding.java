/*
 * Connects MyWorkActivity to its inflated layout. The constructor looks up each required view in
 * source, writes four of them into the activity's fields, and sets debouncing click listeners on
 * the manage button and the image and video tabs. unbind reverses both steps; a second call throws
 * IllegalStateException because target is already null.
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
 * Binds MyWorkActivity's state view, the two grids and the title-bar button, plus the tab and
 * manage clicks.
 */
public class MyWorkActivity_ViewBinding implements Unbinder {
  private MyWorkActivity target;

  /**
   * The three clicked views are held only so unbind can detach their listeners; the tabs have no
   * field in the activity.
   */
  private View viewImage;

  private View viewVideo;

  private View viewRight;

  public MyWorkActivity_ViewBinding(final MyWorkActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mRvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'mRvImage'", RecyclerView.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
    // tv_right serves as both field and click target from a single lookup; a missing or wrongly
    // typed view throws with this message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onManageClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_image, "method 'onImageClick'");
    viewImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "method 'onVideoClick'");
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the activity's fields can still be nulled
    // through it.
    MyWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mRvImage = null;
    target.mRvVideo = null;
    target.mTvRight = null;

    // Listeners are removed as well as references, so a click after unbinding no longer reaches
    // the activity.
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewImage.setOnClickListener(null);
    viewImage = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
  }
}
