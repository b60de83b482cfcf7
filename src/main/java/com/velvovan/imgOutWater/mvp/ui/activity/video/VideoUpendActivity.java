/*
 * Shows a preview player for a video passed by path and lets the user ask the presenter to reverse
 * it. initData reads the path, loads it into the VideoView, caches the duration in videoDuration
 * and shows a cover frame. The listeners set up afterwards use that cached duration for seeking
 * and progress. While the video plays, progressHandler polls the player every 500 ms. Leaving the
 * screen pauses the video and stops polling, and coming back shows the cover frame again.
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
import com.velvovan.imgOutWater.contract.ActivityViewB1;
import com.velvovan.imgOutWater.component.DaggerVideoUpendComponent;
import com.velvovan.imgOutWater.di.factory.VideoUpendModule;
import com.velvovan.imgOutWater.mvp.presenter.VideoUpendPresenter;

import java.io.File;

public class VideoUpendActivity extends BaseActivity<VideoUpendPresenter> implements ActivityViewB1 {

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.seekBar)
    SeekBar mSbVideoPlay;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;

    /**
     * Path from the intent extra "videoPath", read in initData.
     */
    private String videoPath;
    /**
     * Duration read once from the file in initData. Seek and progress math use this copy rather
     * than asking the player.
     */
    private int videoDuration;

    /**
     * Message 1 runs updateProgress, which reposts itself, so the loop lasts until
     * removeMessages(1) in togglePlay, pauseVideo or the completion listener.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateProgress();
            }
        }
    };

    private void initListening() {
        mVideoView.setOnPreparedListener(mp -> {
        });
        // On completion this stops the loop and resets the bar and elapsed time to zero. The icon
        // reads isPlaying, which is false by then.
        mVideoView.setOnCompletionListener(mp -> {
            LogUtils.info2(TAG, "initListening: 视频播放完成");
            updatePlayIcon(mVideoView.isPlaying());
            progressHandler.removeMessages(1);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });
        mSbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            //滑动状态改变，滑动进度发生改变触发监听器回调 方法
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.info2(TAG, "停止滑动！");
                // Progress is taken as a percent of videoDuration, so 25 of 60000 ms seeks to
                // 15000. The seek happens only when the drag ends.
                int msec = (int) (videoDuration * (seekBar.getProgress() / 100.0));
                mVideoView.seekTo(msec);//设置正在播放视频的位置
                LogUtils.info2(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoDuration);
            }
        });
    }

    private void initData() {
        videoPath = getIntent().getStringExtra("videoPath");
        mVideoView.setVideoPath(videoPath); // 设置视频路径
        videoDuration = CommonUtils.getVideoDuration(videoPath); // 视频时长
        LogUtils.info2(TAG, "initData: " + videoPath + ", " + videoDuration + ", " + (mTvEndTime == null));

        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration)); // 设置视频时长
        // Loads a cover frame from the video file with both caches skipped, so it is decoded from
        // the file each time.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)               // 禁用内存缓存功能
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(options).into(mIvVideo);
    }

    @OnClick(R.id.btn_comp)
    void onVideoUpendClick() {
        // Passes the path from the intent to the presenter's reverseVideo. The preview's playback
        // state is left as it is.
        mPresenter.reverseVideo(videoPath);
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        togglePlay();
    }

    /**
     * Starting hides the cover and begins the poll loop, while pausing cancels the pending tick.
     * The icon follows isPlaying after the switch.
     */
    private void togglePlay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            progressHandler.removeMessages(1);
        } else {
            mVideoView.start();
            mIvVideo.setVisibility(View.GONE);
            progressHandler.sendEmptyMessage(1);
        }
        updatePlayIcon(mVideoView.isPlaying());
    }

    /**
     * One poll tick. percent = position * 100 / videoDuration, so 15000 of 60000 ms gives 25. It
     * then reschedules itself 500 ms later. Once mVideoView has been nulled, the loop ends.
     */
    private void updateProgress() {
        if (mVideoView == null) {
            return;
        }
        int position = mVideoView.getCurrentPosition();
        int duration = videoDuration;
        int progress = (int) (position * 100) / duration;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatDuration(position));
        progressHandler.sendEmptyMessageDelayed(1, 500);
    }

    private void updatePlayIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    /**
     * Acts only while the video is playing, so calling it while paused leaves the icon and the
     * loop untouched.
     */
    public void pauseVideo() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            progressHandler.removeMessages(1);
            updatePlayIcon(mVideoView.isPlaying());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_upend);
        // initData runs before initListening so videoDuration is set before the listeners that
        // read it.
        initData();
        initListening();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_upend;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoUpendComponent.builder()
                .appComponent(appComponent)
                .videoUpendModule(new VideoUpendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback and the poll loop whenever the screen leaves the foreground.
        pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the cover frame again over the paused player; the next play hides it.
        mIvVideo.setVisibility(View.VISIBLE);
    }
}
