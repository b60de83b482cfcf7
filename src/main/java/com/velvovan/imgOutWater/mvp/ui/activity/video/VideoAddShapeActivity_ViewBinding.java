/*
 * Connects the activity's annotated fields to views in its layout and wires the play, back and
 * confirm clicks to its handlers, then undoes all of it on unbind. The constructor looks up each
 * view by id and type, so a layout missing one of them fails at bind time rather than later.
 * Clicks pass through a debouncing listener before reaching the activity. unbind clears the fields
 * and listeners and can run only once.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.ui.widget.ArrowView;
import com.velvovan.imgOutWater.mvp.ui.widget.ShapeView;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class VideoAddShapeActivity_ViewBinding implements Unbinder{
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private VideoAddShapeActivity target;
    /**
     * The clickable views are kept only so unbind can remove their listeners.
     */
    private View viewPlay;
    private View viewBack;
    private View viewComp;

    public VideoAddShapeActivity_ViewBinding(final VideoAddShapeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails at once if the id is missing or the view has another type,
        // naming the quoted field in the message.
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'mVideoView'", VideoView.class);
        // iv_play backs both the mIvPlay field and the play click, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onPlayClick'");
        target.mIvPlay = Utils.castView(view, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        viewPlay = view;
        // The debouncing listener drops repeat clicks arriving in quick succession, so a double
        // tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayClick();
            }
        });
        target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        target.mSbVideoPlay = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'mSbVideoPlay'", SeekBar.class);
        target.mTvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'mTvEndTime'", TextView.class);
        target.mTvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'mTvStartTime'", TextView.class);
        target.mRvShape = Utils.findRequiredViewAsType(source, R.id.rv_shape, "field 'mRvShape'", RecyclerView.class);
        target.mRvShapeColor = Utils.findRequiredViewAsType(source, R.id.rv_shapeColor, "field 'mRvShapeColor'", RecyclerView.class);
        target.mShapeView = Utils.findRequiredViewAsType(source, R.id.shapeView, "field 'mShapeView'", ShapeView.class);
        target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrowView, "field 'mArrowView'", ArrowView.class);
        target.mK4LVideoTrimmer = Utils.findRequiredViewAsType(source, R.id.timeLine, "field 'mK4LVideoTrimmer'", K4LVideoTrimmer.class);
        // tv_back and iv_comp have no field in the activity; only their click handlers are bound.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onBackClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_comp, "method 'onCompClick'");
        viewComp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCompClick();
            }
        });
    }

    @Override
    public void unbind() {
        VideoAddShapeActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Cleared fields read as null afterwards, which updateProgress and initKVideoTrimmer check
        // for.
        target.mVideoView = null;
        target.mIvPlay = null;
        target.mIvVideo = null;
        target.mSbVideoPlay = null;
        target.mTvEndTime = null;
        target.mTvStartTime = null;
        target.mRvShape = null;
        target.mRvShapeColor = null;
        target.mShapeView = null;
        target.mArrowView = null;
        target.mK4LVideoTrimmer = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // click listeners.
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewComp.setOnClickListener(null);
        viewComp = null;
    }
}
