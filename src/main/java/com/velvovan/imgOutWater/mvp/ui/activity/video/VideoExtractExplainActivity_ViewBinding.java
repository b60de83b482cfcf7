/*
 * Binds the explain screen's state view and player fields to a root view, with no click handlers.
 * unbind sets both fields to null and throws if it is called a second time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoExtractExplainActivity_ViewBinding implements Unbinder {
  private VideoExtractExplainActivity target;

  @UiThread
  public VideoExtractExplainActivity_ViewBinding(VideoExtractExplainActivity target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a mismatched type fails at bind time.
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JCVideoPlayerStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoExtractExplainActivity target = this.target;
    // The null target marks bindings that have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mJcVideo = null;
  }
}
