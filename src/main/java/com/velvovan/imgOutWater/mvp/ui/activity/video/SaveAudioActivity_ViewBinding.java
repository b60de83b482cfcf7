/*
 * Connects the audio save screen's layout views to a SaveAudioActivity. The constructor looks up
 * each required view by id, stores the typed views in the activity's fields and attaches click
 * listeners that forward to its handler methods. It also keeps its own references to the four
 * clickable views, so unbind() can detach their listeners and clear the activity's fields once the
 * screen is done.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class SaveAudioActivity_ViewBinding implements Unbinder {
  private SaveAudioActivity target;

  /**
   * Clickable views are kept here rather than read back from the activity, because tv_share and
   * tv_returnHome have no matching field on the activity.
   */
  private View playView;

  private View saveToLocalView;

  private View shareView;

  private View returnHomeView;

  public SaveAudioActivity_ViewBinding(final SaveAudioActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws if the id is missing from the layout, so a renamed or
    // removed view fails at bind time rather than as a later null dereference.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released, so a quick double tap does not start playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    target.mSbPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    // Despite its name, onLookWorkClick is wired to the ll_saveToLocal row.
    view = Utils.findRequiredView(source, R.id.ll_saveToLocal, "field 'mLlSaveToLocal' and method 'onLookWorkClick'");
    target.mLlSaveToLocal = Utils.castView(view, R.id.ll_saveToLocal, "field 'mLlSaveToLocal'", LinearLayout.class);
    saveToLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookWorkClick();
      }
    });
    // Only a listener is bound here; there is no field for this view on the activity.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onSaveAndShareClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveAndShareClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnHome, "method 'onReturnHomeClick'");
    returnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReturnHomeClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and nulling the field first makes a second unbind() throw instead of clearing
    // things twice.
    SaveAudioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvPlay = null;
    target.mIvVideo = null;
    target.mSbPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mLlShare = null;
    target.mLlSaveToLocal = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach a
    // finished activity.
    playView.setOnClickListener(null);
    playView = null;
    saveToLocalView.setOnClickListener(null);
    saveToLocalView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    returnHomeView.setOnClickListener(null);
    returnHomeView = null;
  }
}
