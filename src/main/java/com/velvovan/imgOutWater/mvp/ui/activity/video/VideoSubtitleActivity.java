/*
 * Lets the user pick a time range of a video, type subtitle text and hand a subtitle view plus the
 * video path to the presenter's addWaterMark. initData(Bundle) reads the path from the intent and
 * stores the duration in the presenter. It then sets up the trimmer, the preview and overlay size,
 * and the listeners; the duration has to be stored first because all three read it through
 * getVideoDuration. Pressing OK sends the typed text to the presenter's addSubtitle.
 * showSubtitleImage places a WaterView built from a given string into the overlay layout, and
 * tv_right hands that view on. While the video plays, progressHandler polls the player to move the
 * seek bar and elapsed time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.MessageView;
import com.velvovan.imgOutWater.component.DaggerVideoSubtitleComponent;
import com.velvovan.imgOutWater.di.factory.VideoSubtitleModule;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;
import com.velvovan.imgOutWater.mvp.presenter.VideoSubtitlePresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterView;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

@Route(path = "/video/subtitle")
public class VideoSubtitleActivity extends BaseActivity<VideoSubtitlePresenter> implements MessageView {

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
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.sticker_layout)
    WaterViewLayout mWaterLayout;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.timeLine)
    K4LVideoTrimmer mK4LVideoTrimmer;

    /**
     * Path from the intent extra "videoPath". It is set at the start of initData(Bundle), before
     * the trimmer, the preview and Glide read it.
     */
    private String videoPath;
    /**
     * The subtitle view most recently added by showSubtitleImage. It is null until then, and
     * onRightClick passes it to addWaterMark.
     */
    private WaterView waterView;

    /**
     * Drives the progress loop. Message 1 calls updateProgress, which posts itself again every 500
     * ms, so the loop keeps running until removeMessages(1) in the completion listener, on pause
     * or at destroy.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateProgress();
            }
        }
    };

    /**
     * Points both the preview VideoView and the trimmer timeline at the same URI, and limits the
     * trimmer's range to the full duration, so the duration must already be stored in the
     * presenter. If the timeline view was not bound, the whole setup is skipped.
     */
    private void initKVideoTrimmer() {
        if (mK4LVideoTrimmer != null) {
            Uri mySelectedUrl = Uri.parse(videoPath);
            mVideoView.setVideoURI(mySelectedUrl);

            LogUtils.info2(TAG, "initKVideoTrimmer: " + mPresenter.getVideoDuration());
            // set maximum duration
            mK4LVideoTrimmer.setMaxDuration(mPresenter.getVideoDuration());
            mK4LVideoTrimmer.setOnTrimVideoListener(new OnTrimVideoListener() {
                @Override
                public void onError(String message) {

                }

                @Override
                public void onRangeChanged(int startTime, int endTime, float startPercent, float endPercent) {
                    // Stores the chosen range in the presenter, whose two offsets onRightClick
                    // later compares. It also jumps the preview to the new start so the shown
                    // frame follows the range.
                    mPresenter.setOffset(startTime, endTime);
                    mVideoView.seekTo(startTime);
                }
            });
            mK4LVideoTrimmer.setOnK4LVideoListener(() -> {

            });
            mK4LVideoTrimmer.setVideoURI(mySelectedUrl);
            mK4LVideoTrimmer.setVideoInformationVisibility(true);
        }
    }


    private void initListening() {
        mVideoView.setOnPreparedListener(mp -> {
        });
        // On completion this stops the poll loop and resets the bar and elapsed text to the start.
        // The icon is set from isPlaying, which has turned false by now, so it shows play.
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
                // Progress is treated as a percentage of the duration: with 60000 ms and progress
                // 25, msec = 60000 * 0.25 = 15000. Seeking happens only when the drag ends, not on
                // every progress change.
                int msec = (int) (mPresenter.getVideoDuration() * (seekBar.getProgress() / 100.0));
                mVideoView.seekTo(msec);//设置正在播放视频的位置
                LogUtils.info2(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + mPresenter.getVideoDuration());
            }
        });
    }

    private void initData() {
        mVideoView.setVideoPath(videoPath);
        LogUtils.info2(TAG, "initData: " + videoPath + ", " + mPresenter.getVideoDuration() + ", " + (mTvEndTime == null));
        mTvEndTime.setText(CommonUtils.formatDuration(mPresenter.getVideoDuration()));

        // Glide loads a frame of the video file into mIvVideo as a cover that stays until playback
        // starts. Both caches are skipped, so the frame is read from the file each time.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)               // 禁用内存缓存功能
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(Uri.fromFile(new File(videoPath))).apply(options).into(mIvVideo);

        // Fits the overlay to the video's aspect ratio inside a box of screen width minus 30 dp by
        // 340 dp. At 3 px per dp on a 1080 px screen the box is 990 x 1020. A 1920x1080 video
        // keeps width 990 and gets height 990/1920*1080 = 556. A 1080x1920 video keeps height 1020
        // and gets width 1020/1920*1080 = 573. Square videos take the width branch.
        int screenWidth = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 30);
        int screenHeight = DensityUtils.dp2px(getActivity(), 340);
        int[] videoSize = CommonUtils.getVideoSize(videoPath);
        int videoWidth = videoSize[0];
        int videoHeight = videoSize[1];
        if (videoHeight > videoWidth) {//高大于宽
            screenWidth = (int) (screenHeight * 1.0 / videoHeight * videoWidth);
        } else {//宽>=高
            screenHeight = (int) (screenWidth * 1.0 / videoWidth * videoHeight);
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenWidth, screenHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mWaterLayout.setLayoutParams(params);
        // 视频原始宽高
        mPresenter.setVideoWidth(videoWidth);
        mPresenter.setVideoHeight(videoHeight);
        mPresenter.setScreenWidth(screenWidth);
        mPresenter.setScreenHeight(screenHeight);
    }

    @OnClick(R.id.iv_play)
    void onPlayClick() {
        togglePlay();
    }

    @OnClick(R.id.tv_right)
    void onRightClick() {
        DeviceUtils.hideSoftKeyboard(getActivity(), mEtContent);
        // The keyboard is hidden in every branch. Equal offsets count as no time period chosen, as
        // the toast states, and nothing is sent. Otherwise the overlay must hold at least one
        // water view before waterView and the path go to the presenter.
        if (mPresenter.getOffsetY() == mPresenter.getOffsetX()) {
            // 还没有选择字幕添加的时间段
            ToastUtils.showToast(R.string.select_subtitle_adding_time_period);
        } else if (mWaterLayout.getWaterViewList().size() > 0) {
            mPresenter.addWaterMark(waterView, videoPath);
        } else {
            ToastUtils.showToast(R.string.please_enter_subtitles);
        }
    }

    @OnClick(R.id.btn_ok)
    void onSubtitleToImgClick() {
        DeviceUtils.hideSoftKeyboard(getActivity(), mEtContent);
        // The text is read and the field is cleared before the blank check, so blank input also
        // empties the field.
        String veddText = mEtContent.getText().toString();
        mEtContent.setText(null);
        if (CommonUtils.isBlank(veddText)) {
            ToastUtils.showToast(R.string.please_enter_subtitles);
            return;
        }
        mPresenter.addSubtitle(videoPath, veddText);
    }

    /**
     * Flips between play and pause. Starting hides the cover image and kicks off the poll loop,
     * and pausing cancels the next pending tick. The icon is set from isPlaying after the switch.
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
     * One tick of the poll loop. percent = position * 100 / duration, so 15000 ms of 60000 ms
     * gives 25. It then schedules the next tick 500 ms later. Once unbind has set mVideoView to
     * null, the loop ends without rescheduling.
     */
    private void updateProgress() {
        if (mVideoView == null) {
            return;
        }
        int position = mVideoView.getCurrentPosition();
        int duration = mPresenter.getVideoDuration();
        int progress = (int) (position * 100) / duration;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatDuration(position));
        progressHandler.sendEmptyMessageDelayed(1, 500);
    }

    private void updatePlayIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.subtitle_edit);
        // The path and the stored duration must exist before the three init calls below, since
        // each of them reads them.
        videoPath = getIntent().getStringExtra("videoPath");
        mPresenter.setVideoDuration(CommonUtils.getVideoDuration(videoPath));
        initKVideoTrimmer();
        initData();
        initListening();

        // The font type from the VideoEditBean passed in the intent goes to the presenter's
        // copyFont.
        VideoEditBean videoEditBean = getIntent().getParcelableExtra("videoEditBean");
        String ttfType = videoEditBean.getTtfType();
        mPresenter.copyFont(ttfType);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_subtitle;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoSubtitleComponent.builder()
                .appComponent(appComponent)
                .videoSubtitleModule(new VideoSubtitleModule(this))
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
    public void showSubtitleImage(String s) {
        LogUtils.info2(TAG, "加字幕水印 1saveBitmap:  " + s);
        // Removes any earlier child so the overlay holds only this one centred WaterView. The
        // field keeps the view for onRightClick.
        mWaterLayout.removeAllViews();
        waterView = new WaterView(getActivity(), s);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        waterView.setLayoutParams(params);
        mWaterLayout.addView(waterView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending tick so updateProgress does not run again after the activity is
        // destroyed.
        progressHandler.removeMessages(1);
    }
}
