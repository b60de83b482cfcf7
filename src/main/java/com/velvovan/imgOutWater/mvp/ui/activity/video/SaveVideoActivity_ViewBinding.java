/*
 * Connects the video save screen's layout views to a SaveVideoActivity. The constructor finds each
 * required view by id, assigns the typed ones to the activity's annotated fields and sets
 * debounced click listeners that forward to onPlayClick, onLookWorkClick or onClick. The clickable
 * views are also kept here so unbind() can remove their listeners and null the activity's fields,
 * and it may run only once.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class SaveVideoActivity_ViewBinding implements Unbinder {
  private SaveVideoActivity target;

  private View playView;

  private View saveToLocalView;

  /**
   * These six views all route to onClick. Only tv_right is also stored on the activity; the rest
   * exist here only so their listeners can be removed.
   */
  private View rightView;

  private View lookWorkView;

  private View shareMomentsView;

  private View shareWeChatView;

  private View shareQQFriendView;

  private View shareView;

  public SaveVideoActivity_ViewBinding(final SaveVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws during construction, so every id listed
    // must exist in the activity's layout.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
    target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClick();
      }
    });
    target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
    target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
    target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_saveToLocal, "field 'mTvSaveToLocal' and method 'onLookWorkClick'");
    target.mTvSaveToLocal = Utils.castView(view, R.id.tv_saveToLocal, "field 'mTvSaveToLocal'", TextView.class);
    saveToLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLookWorkClick();
      }
    });
    target.mLlShare = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'mLlShare'", LinearLayout.class);
    // This view feeds both the mTvRight field, whose text initData sets, and the shared onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onClick'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through because onClick chooses its action by switching on
        // view.getId().
        target.onClick(v);
      }
    });
    // tv_lookWork has no field on the activity, so only its listener is attached.
    view = Utils.findRequiredView(source, R.id.tv_lookWork, "method 'onClick'");
    lookWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareMoments, "method 'onClick'");
    shareMomentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareWeChat, "method 'onClick'");
    shareWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shareQQFriend, "method 'onClick'");
    shareQQFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and nulling target at the start makes a repeated unbind() throw "Bindings already
    // cleared." instead of touching fields twice.
    SaveVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mIvVideo = null;
    target.mIvPlay = null;
    target.mSbVideoPlay = null;
    target.mTvEndTime = null;
    target.mTvStartTime = null;
    target.mTvSaveToLocal = null;
    target.mLlShare = null;
    target.mTvRight = null;

    // Each listener is detached before its reference is dropped. This keeps late clicks, including
    // those from debounced listeners, from calling into a destroyed activity.
    playView.setOnClickListener(null);
    playView = null;
    saveToLocalView.setOnClickListener(null);
    saveToLocalView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    lookWorkView.setOnClickListener(null);
    lookWorkView = null;
    shareMomentsView.setOnClickListener(null);
    shareMomentsView = null;
    shareWeChatView.setOnClickListener(null);
    shareWeChatView = null;
    shareQQFriendView.setOnClickListener(null);
    shareQQFriendView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
