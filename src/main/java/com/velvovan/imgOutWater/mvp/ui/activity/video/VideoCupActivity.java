/*
 * Shows a local video so the user can trim it. The video path comes from the intent, and the
 * screen offers an optional trimmer timeline, a VideoView with play/pause, a seek bar, time labels
 * and a cover image. The trimmer callback stores the chosen start and end times, and the
 * right-hand button sends them with the path and duration to the presenter's cutVideo. Progress
 * runs through progressHandler: message 1 calls updateProgress, which reposts itself every 500 ms
 * until removeMessages(1) runs on pause, completion or destroy.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.annotation.SuppressLint;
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
import com.velvovan.imgOutWater.component.DaggerVideoCupComponent;
import com.velvovan.imgOutWater.di.factory.VideoCupModule;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.WebView2;
import com.velvovan.imgOutWater.mvp.presenter.VideoCupPresenter;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

public class VideoCupActivity extends BaseActivity<VideoCupPresenter> implements WebView2 {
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
    @BindView(R.id.timeLine)
    K4LVideoTrimmer mK4LVideoTrimmer;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    private String videoPath;
    /**
     * Used in milliseconds by the seek and progress math. It must be set before either runs.
     */
    private int videoDuration; // 视频时长
    /**
     * Trim bounds in milliseconds, written only by the trimmer callback. If the user never moves
     * the range, cutVideo receives 0 and 0.
     */
    private int startTime = 0;
    private int endTime = 0;


    /**
     * Only what == 1 is handled, so removeMessages(1) is enough to stop the progress loop.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateProgress();
            }
        }
    };

    /**
     * 初始化截取视频View
     */
    private void initTrimmer() {
        // The timeline is bound as optional and can be null. Without it the trimmer setup is
        // skipped and startTime and endTime stay 0.
        if (mK4LVideoTrimmer != null) {
            final Uri uri = Uri.parse(videoPath);
            mVideoView.setVideoURI(uri);
            videoDuration = CommonUtils.getVideoDuration(videoPath);
            LogUtils.info2(TAG, "initKVideoTrimmer: " + videoDuration);

            // The selectable range spans the whole video.
            mK4LVideoTrimmer.setMaxDuration(videoDuration);
            mK4LVideoTrimmer.setOnTrimVideoListener(new life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener() {


                @Override
                public void onRangeChanged(int startTime, int endTime, float starSmile, float endSmile) {
                    VideoCupActivity.this.startTime = startTime;
                    VideoCupActivity.this.endTime = endTime;

                    mVideoView.seekTo(startTime);
                    LogUtils.info2(TAG, "getDuration: " + "startTime=" + startTime + ", endTime=" + endTime);
                }

                @Override
                public void onError(String message) {
                    LogUtils.info2(TAG, "onError: " + message.toString());
                }
            });
            mK4LVideoTrimmer.setOnK4LVideoListener(() -> {
            });
            mK4LVideoTrimmer.setVideoURI(uri);
            mK4LVideoTrimmer.setVideoInformationVisibility(true);
        }
    }


    private void initListening() {

        mVideoView.setOnPreparedListener(mediaPlayer -> {

        });
        // After completion isPlaying is false, so the play icon comes back; the loop stops and the
        // seek bar and start label reset.
        mVideoView.setOnCompletionListener(mediaPlayer -> {
            LogUtils.info2(TAG, "initListening: 视频播放完成");
            // 播放结束，重置进度显示
            updatePlayIcon(mVideoView.isPlaying());
            progressHandler.removeMessages(1);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });

        mSbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.info2(TAG, "停止滑动！");
                // Treats the seek bar as a 0–100 percentage. Progress 25 on an 80,000 ms video
                // seeks to 20,000 ms; dividing by 100.0 keeps the fraction until the int cast.
                int msec = (int) (videoDuration * (seekBar.getProgress() / 100.0));
                mVideoView.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoDuration);
            }
        });
    }

    /**
     * 加载视频信息
     */
    private void loadVideoInfo() {
        mVideoView.setVideoPath(videoPath);
        LogUtils.info2(TAG, "initData: " + videoPath + ", " + videoDuration + ", " + (mTvEndTime == null));
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        // 首帧图显示
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Glide loads the video file URI and shows an image of it in mIvVideo. With both caches
        // skipped, each load reads the file again.
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(options).into(mIvVideo);
    }

    /**
     * 播放或暂停
     */
    private void togglePlay() {
        // Pausing cancels pending progress messages. Starting hides the cover and posts message 1
        // at once to begin the 500 ms loop. The icon then follows the resulting state.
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
     * 更新播放进度条
     */
    private void updateProgress() {
        // After unbind mVideoView is null, so a late message returns without reposting and the
        // loop ends.
        if (mVideoView == null) {
            return;
        }
        int currentPosition = mVideoView.getCurrentPosition();
        // Integer percentage: 45,000 ms into a 90,000 ms video gives 50. A videoDuration of 0
        // makes this division throw ArithmeticException.
        int progress = currentPosition * 100 / videoDuration;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
        progressHandler.sendEmptyMessageDelayed(1, 500);
    }


    /**
     * 更新播放按钮
     */
    private void updatePlayIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        togglePlay();
    }

    @OnClick(R.id.tv_right)
    public void onFinishClick(View view) {
        // Passes the path, total length and trimmer bounds; the presenter does the actual
        // trimming.
        mPresenter.cutVideo(videoPath, videoDuration, startTime, endTime);

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_cup);
        // If the extra is missing or false, the right button reads "next"; otherwise the layout's
        // own text stays.
        Boolean isJustCup = getIntent().getBooleanExtra("isJustCup", false);
        if (!isJustCup) {
            mTvRight.setText(R.string.next);
        }

        videoPath = getIntent().getStringExtra("videoPath");
        // Read before the three init calls because the trimmer limit and end label depend on it.
        videoDuration = CommonUtils.getVideoDuration(videoPath);

        initTrimmer();
        initListening();
        loadVideoInfo();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoCupComponent
                .builder()
                .appComponent(appComponent)
                .videoCupModule(new VideoCupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Colors the status bar, then returns the layout for this screen.
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_cup;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued message 1 so updateProgress is not called after the activity is gone.
        progressHandler.removeMessages(1);
    }
}
