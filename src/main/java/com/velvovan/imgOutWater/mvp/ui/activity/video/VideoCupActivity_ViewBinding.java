/*
 * Connects VideoCupActivity to its layout. The constructor finds each view by id, assigns it to
 * the matching activity field, and wires the play and right-hand buttons to onPlayClick and
 * onFinishClick. Required lookups fail if a view is missing, while the timeline is looked up as
 * optional and may stay null. unbind clears every field and both listeners.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class VideoCupActivity_ViewBinding implements Unbinder {
    private VideoCupActivity target;

    /**
     * These views are kept so unbind can remove the click listeners set on them.
     */
    private View viewIvPlay;

    private View viewTvRight;

    public VideoCupActivity_ViewBinding(final VideoCupActivity target, View source) {
        this.target = target;

        View view;
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        viewIvPlay = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap toggles
        // playback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPlayClick();
            }
        });
        target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onFinishClick'");
        target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is forwarded because onFinishClick takes a View parameter.
                target.onFinishClick(clicked);
            }
        });
        // A layout without timeLine leaves mK4LVideoTrimmer null instead of failing, which is why
        // initTrimmer checks for null.
        target.mK4LVideoTrimmer = Utils.findOptionalViewAsType(source, R.id.timeLine, "field 'mK4LVideoTrimmer'", K4LVideoTrimmer.class);
    }

    @Override
    public void unbind() {
        VideoCupActivity target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mIvPlay = null;
        target.mIvVideo = null;
        target.mSbVideoPlay = null;
        target.mTvEndTime = null;
        target.mTvStartTime = null;
        target.mTvRight = null;
        target.mK4LVideoTrimmer = null;

        // Listeners are detached before the stored views are dropped, so the views no longer call
        // back into the activity.
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }
}
