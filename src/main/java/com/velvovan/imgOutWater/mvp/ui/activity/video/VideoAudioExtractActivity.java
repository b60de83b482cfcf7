/*
 * Plays a video whose path arrives in the launching intent and lets the user ask the presenter to
 * extract its audio. initData reads the path, sets up the video, the duration label and a preview
 * image, then installs the completion and seek-bar listeners. Starting playback begins a Handler
 * loop that refreshes the seek bar and elapsed time every 500 ms. Pausing, completion or onPause
 * removes the pending message and so ends the loop. videoDuration is read once in initVideo and
 * shared by the seek and progress math.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.SettingsView2;
import com.velvovan.imgOutWater.component.DaggerVideoAudioExtractComponent;
import com.velvovan.imgOutWater.di.factory.VideoAudioExtractModule;
import com.velvovan.imgOutWater.mvp.presenter.VideoAudioExtractPresenter;

import java.io.File;

public class VideoAudioExtractActivity extends BaseActivity<VideoAudioExtractPresenter> implements SettingsView2 {

    /**
     * Message 1 is the only kind handled; each updateProgress queues the next one, so removing
     * message 1 is what stops the loop.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateProgress();
                    break;
            }
        }
    };
    private int videoDuration;
    private String videoPath;
    @BindView(R.id.videoView) VideoView mVideoView;
    @BindView(R.id.iv_play) ImageView mIvPlay;
    @BindView(R.id.iv_video) ImageView mIvVideo;
    @BindView(R.id.seekBar) SeekBar mSbVideoPlay;
    @BindView(R.id.tv_endTime) TextView mTvEndTime;
    @BindView(R.id.tv_startTime) TextView mTvStartTime;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the view and injects mPresenter; this
        // must happen before any click reaches mPresenter.
        DaggerVideoAudioExtractComponent.builder().appComponent(appComponent).videoAudioExtractModule(new VideoAudioExtractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Sets the status bar color, then returns the layout id for the base class to inflate.
        CommonUtils.setStatusBarColor(getActivity() , R.color.bg_2);
        return R.layout.activity_video_audio_extract;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.aduio_extract);
        // initVideo runs first so videoDuration is set before the seek listener can use it.
        initVideo();
        initListeners();
    }

    private void initListeners() {
        //video播放准备中
        mVideoView.setOnPreparedListener(mp -> {

        });

        //video播放完毕
        mVideoView.setOnCompletionListener(mp -> {
            // On completion the play icon, the progress loop, the seek bar and the elapsed label
            // are all reset to the start state.
            LogUtils.info2(TAG, "initListening: 视频播放完成");
            updatePlayIcon(mVideoView.isPlaying());
            progressHandler.removeMessages(1);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });

        //播放滑动条拖拽
        mSbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.info2(TAG, "停止滑动！");
                // Treats progress as a percentage of the full length: with videoDuration 120000 ms
                // and progress 25, percent is 0.25 and the video seeks to 30000 ms.
                double percent = seekBar.getProgress() / 100.0;
                int msec = (int) (videoDuration * percent);
                mVideoView.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoDuration);
            }
        });
    }

    private void initVideo() {
        videoPath = getIntent().getStringExtra("videoPath");
        mVideoView.setVideoPath(videoPath);
        // Duration in milliseconds. It is the denominator in updateProgress and the scale factor
        // in the seek listener.
        videoDuration = CommonUtils.getVideoDuration(videoPath);

        LogUtils.info2(TAG, "initData: " + videoPath + ", " + videoDuration + ", " + (mTvEndTime == null));
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));

        // Both Glide caches are skipped, so the preview is decoded from the file on every load.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(options).into(mIvVideo);
    }

    private void togglePlay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            progressHandler.removeMessages(1);
        } else {
            mVideoView.start();
            // Hides the preview image once playback starts; onResume shows it again.
            mIvVideo.setVisibility(View.GONE);
            // Sends message 1 at once to start the refresh loop.
            progressHandler.sendEmptyMessage(1);
        }
        updatePlayIcon(mVideoView.isPlaying());
    }

    private void updateProgress() {
        if (mVideoView == null) return;

        int msec = mVideoView.getCurrentPosition();
        // Maps the position to a 0–100 scale: position 30000 of 120000 ms gives 30000*100/120000 =
        // 25.
        int progress = msec * 100/videoDuration;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatDuration(msec));
        // Queues the next refresh 500 ms later, which keeps the loop going while playing.
        progressHandler.sendEmptyMessageDelayed(1, 500);
    }

    private void updatePlayIcon(boolean isPlay) {
        mIvPlay.setImageResource(isPlay ? R.mipmap.pause1 : R.mipmap.play1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Makes the preview visible again; togglePlay hides it on the next start.
        mIvVideo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }

    public void pauseVideo() {
        // Does nothing when playback is already stopped, so onPause after completion leaves the
        // icon and progress untouched.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            progressHandler.removeMessages(1);
            updatePlayIcon(mVideoView.isPlaying());
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.btn_extract)
    void onVideoUpendClick() {
        // Hands the video path from the intent to the presenter, which performs the extraction.
        mPresenter.extractAudio(videoPath);
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        // Bound to iv_play by the generated binding.
        togglePlay();
    }

}
