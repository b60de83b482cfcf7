/*
 * Connects VideoCutSizeActivity to its layout. The constructor finds each view by id and assigns
 * it to the matching activity field. It wires the play button to onPlayClick and btn_extract to
 * onRightClick. All lookups are required, so a missing view makes binding fail. unbind clears the
 * fields and removes both click listeners.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.mvp.ui.widget.CutView;

public class VideoCutSizeActivity_ViewBinding implements Unbinder {
    private VideoCutSizeActivity target;

    /**
     * Stored so unbind can remove the play button's listener.
     */
    private View viewIvPlay;

    /**
     * btn_extract has no activity field; it is kept here only to detach its listener later.
     */
    private View viewBtnExtract;

    public VideoCutSizeActivity_ViewBinding(final VideoCutSizeActivity target, View source) {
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
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
        target.mCutView = Utils.findRequiredViewAsType(source, R.id.view_cut, "field 'mCutView'", CutView.class);
        // Only a click handler is bound for btn_extract, so the view is not cast to a type.
        view = Utils.findRequiredView(source, R.id.btn_extract, "method 'onRightClick'");
        viewBtnExtract = view;
        // Repeat taps are ignored here too, so one tap starts one cutVideo call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onRightClick();
            }
        });
    }

    @Override
    public void unbind() {
        VideoCutSizeActivity target = this.target;
        // A second unbind throws, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVideoView = null;
        target.mIvPlay = null;
        target.mIvVideo = null;
        target.mSbVideoPlay = null;
        target.mTvEndTime = null;
        target.mTvStartTime = null;
        target.mRadioGroup = null;
        target.mCutView = null;

        // Listeners are detached before the stored views are dropped, so the views no longer call
        // back into the activity.
        viewIvPlay.setOnClickListener(null);
        viewIvPlay = null;
        viewBtnExtract.setOnClickListener(null);
        viewBtnExtract = null;
    }
}
