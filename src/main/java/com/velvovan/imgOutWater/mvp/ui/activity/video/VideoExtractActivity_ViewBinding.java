/*
 * Connects VideoExtractActivity's view fields and click handlers to a root view, and can undo that
 * connection once. The constructor looks up five views by id into the activity's fields. It then
 * finds four clickable views, keeps each in a field and attaches a listener that forwards to the
 * matching handler method. unbind clears the fields and listeners and throws if it runs a second
 * time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoExtractActivity_ViewBinding implements Unbinder {
  /**
   * A null value here means unbind has already run.
   */
  private VideoExtractActivity target;

  /**
   * The clickable views are kept in these fields only so that unbind can remove their listeners.
   */
  private View view2131296658;

  private View view2131296384;

  private View view2131296386;

  private View view2131296405;

  @UiThread
  public VideoExtractActivity_ViewBinding(final VideoExtractActivity target, View source) {
    this.target = target;

    // This single local is reused for each of the four clickable views in turn.
    View view;
    // Each lookup is required, so a missing id or a view of the wrong type fails here rather than
    // leaving a null field for later.
    target.mJcVideo = Utils.findRequiredViewAsType(source, R.id.jc_video, "field 'mJcVideo'", JCVideoPlayerStandard.class);
    target.mEtVideoPath = Utils.findRequiredViewAsType(source, R.id.et_videoPath, "field 'mEtVideoPath'", EditText.class);
    target.mLlSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_teach, "method 'onTeachClick'");
    view2131296658 = view;
    // The debouncing listener filters out repeated rapid taps; doClick forwards to the activity's
    // onTeachClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extract, "method 'onExtractClick'");
    view2131296386 = view;
    // A tap on the extract button starts the whole check chain in onExtractClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtractClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_saveToLocal, "method 'onSaveClick'");
    view2131296405 = view;
    // The save button goes to onSaveClick, which decides between downloading at once and asking
    // for permission first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copyLink, "method 'onCopyLinkClick'");
    view2131296384 = view;
    // The copy button goes to onCopyLinkClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyLinkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoExtractActivity target = this.target;
    // A second call to unbind throws instead of failing on the already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are set to null so no view is reached through them after
    // unbinding.
    target.mJcVideo = null;
    target.mEtVideoPath = null;
    target.mLlSave = null;
    target.mIvVideo = null;
    target.mRecyclerView = null;

    // Each listener is removed before its reference is dropped, so those views stop calling into
    // the activity.
    view2131296658.setOnClickListener(null);
    view2131296658 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
