/*
 * Lets the user pick a crop region of a video. A CutView is sized and placed over the video using
 * the presenter's computed dimensions, its aspect ratio follows the radio group, and the extract
 * button sends the path and the getCutArr result to the presenter's cutVideo. Playback uses a
 * VideoView with play/pause, a seek bar and time labels; progressHandler refreshes progress by
 * reposting message 1 every 500 ms until removed. initData runs initCutView, loadVideoInfo and
 * initListeners in that order, and loadVideoInfo sets the duration the seek math needs.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.velvovan.imgOutWater.component.DaggerVideoCutSizeComponent;
import com.velvovan.imgOutWater.di.factory.VideoCutSizeModule;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.mvp.presenter.VideoCutSizePresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.CutView;

import java.io.File;

/**
 * 视频画面裁剪
 */
public class VideoCutSizeActivity extends BaseActivity<VideoCutSizePresenter> implements ActivityViewB0 {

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
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.view_cut)
    CutView mCutView;

    private String videoPath;
    /**
     * Used in milliseconds. It stays 0 until loadVideoInfo sets it.
     */
    private int videoDuration; // 视频时长

    /**
     * Only message 1 is handled, so removeMessages(1) stops the progress loop.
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
     * 初始化View事件
     */
    private void initListeners() {
        mRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Assumes a button is checked and has a tag; otherwise radioButton or its tag is null
            // here.
            RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
            String tag = radioButton.getTag().toString();
            // The tag is first mapped to a type and then to a ratio. An unknown tag leaves type at
            // -1, which matches no case, so the aspect stays unchanged.
            int type = -1;
            switch (tag) {
                case "16:9":
                    type = 0;
                    break;
                case "9:16":
                    type = 1;
                    break;
                case "1:1":
                    type = 2;
                    break;
                case "3:4":
                    type = 3;
                    break;

                case "4:3":
                    type = 4;
                    break;

                default:

            }
            switch (type) {
                case 0: // 16:9
                    // The float literal forces float division; 16 / 9 in ints would give 1.
                    mCutView.setAspect(16.0f / 9);

                    break;
                case 1: // 9:16
                    mCutView.setAspect(9.0f / 16);

                    break;
                case 2: // 1:1
                    mCutView.setAspect(1.0f);

                    break;
                case 3: // 3:4
                    mCutView.setAspect(3.0f / 4);

                    break;
                case 4: // 4:3
                    mCutView.setAspect(4.0f / 3);

                    break;
            }
        });


        mVideoView.setOnPreparedListener(mediaPlayer -> {

        });
        // After completion isPlaying is false, so the play icon returns; the loop stops and
        // progress resets to the start.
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
                // Treats the seek bar as a 0–100 percentage. Progress 50 on a 60,000 ms video
                // seeks to 30,000 ms.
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
        // Set here, and initListeners runs after this method, so seek handling never sees 0 from
        // an unset field.
        videoDuration = CommonUtils.getVideoDuration(videoPath);
        LogUtils.info2(TAG, "initData: " + videoPath + ", " + videoDuration + ", " + (mTvEndTime == null));
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        // 首帧图显示
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Both caches are skipped, so each load reads the file again to show an image of the video
        // in mIvVideo.
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(options).into(mIvVideo);
    }

    /**
     * 初始化剪切VIew设置
     */
    private void initCutView() {
        // Called before the size and offset getters below are read.
        mPresenter.calcShowSize(videoPath);
        // The presenter's width, height and margins place the cut view over the shown video inside
        // the RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mPresenter.getViewWidth(), mPresenter.getViewHeight());
        params.leftMargin = mPresenter.getOffsetLeft();
        params.topMargin = mPresenter.getOffsetTop();
        params.rightMargin = mPresenter.getOffsetRight();
        mCutView.setLayoutParams(params);
        // Starts at 16:9 until a radio button changes it.
        mCutView.setAspect(16.0f / 9);
    }

    /**
     * 播放或暂停
     */
    private void togglePlay() {
        // Pausing cancels queued progress messages. Starting hides the cover and begins the 500 ms
        // loop at once. The icon then follows the resulting state.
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
        // After unbind mVideoView is null, so a late message ends the loop without reposting.
        if (mVideoView == null) {
            return;
        }
        int currentPosition = mVideoView.getCurrentPosition();
        // Integer percentage: 30,000 ms of a 120,000 ms video gives 25. A videoDuration of 0 makes
        // this division throw ArithmeticException.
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

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Acts only while playing, so calling it when already paused changes nothing.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            progressHandler.removeMessages(1);
            updatePlayIcon(mVideoView.isPlaying());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_cut_size);
        videoPath = getIntent().getStringExtra("videoPath");
        initCutView();
        loadVideoInfo();
        initListeners();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoCutSizeComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new VideoCutSizeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_cut_size;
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

    @OnClick(R.id.btn_extract)
    void onRightClick() {
        // Sends the path and the crop region taken from CutView; the presenter does the cutting.
        mPresenter.cutVideo(videoPath, mCutView.getCutArr());
    }

    @OnClick({R.id.iv_play})
    void onPlayClick() {
        togglePlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback and the progress loop whenever the screen leaves the foreground.
        pausePlayback();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the cover again on return; togglePlay hides it on the next start.
        mIvVideo.setVisibility(View.VISIBLE);
    }
}
