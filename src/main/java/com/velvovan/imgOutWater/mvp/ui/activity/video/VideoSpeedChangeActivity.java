/*
 * Previews a video passed in the intent and hands speed changes to its presenter.
 * `initData(Bundle)` sets up in order: the horizontal speed list, then the video path, duration
 * label and thumbnail frame, then the player listeners. Last, it asks the presenter for speeds,
 * which arrive through `setAdapter`. Playing starts a `Handler` loop on message 1 that refreshes
 * the seek bar and elapsed time every 500 ms. Completion, pause and `onDestroy` stop that loop.
 * The seek bar is handled as a percentage of `videoDuration`.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.component.VideoSpeedChangeComponentImpl;
import com.velvovan.imgOutWater.contract.ActivityViewL2;
import com.velvovan.imgOutWater.di.factory.VideoSpeedChangeModule;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.presenter.VideoSpeedChangePresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import java.io.File;

public class VideoSpeedChangeActivity extends BaseActivity<VideoSpeedChangePresenter> implements ActivityViewL2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.seekBar)
    SeekBar mSbVideoPlay;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;

    /**
     * Created with the no-arg constructor, so it runs on the looper of the thread that builds the
     * activity. Message 1 is the only `what` value handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://视频播放进度的条目跟着视频播放而更新
                    updateProgress();
                    break;
            }
        }
    };
    /**
     * Duration in milliseconds from `CommonUtils`. It is the base for converting between seek-bar
     * percent and playback position.
     */
    private int videoDuration;
    private String videoPath;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initListening() {
        // On completion the view is no longer playing, so the icon switches to play. The bar and
        // the start label are reset to zero.
        mVideoView.setOnCompletionListener(mp -> {
            LogUtils.info2(TAG, "initListening: 视频播放完成");
            updatePlayIcon(mVideoView.isPlaying());
            // Without this, the update loop would keep rescheduling itself after playback ends.
            handler.removeMessages(1);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });

        //拖动进度条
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
                int progress = seekBar.getProgress();
                // Dividing by `100.0` keeps the fraction. For example, a 60000 ms video at
                // progress 25 seeks to 15000 ms. Integer division would give 0 for any progress
                // below 100.
                int msec = (int) (videoDuration * (progress / 100.0));
                mVideoView.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: progress=" + progress + ", msec=" + msec + ", videoSumTime=" + videoDuration);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds a 15 dp gap, converted to pixels, after each item in the speed list.
        mRecyclerView.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dpToPx(getActivity(), 15.0F)));
        ArmsUtils.configRecyclerView(mRecyclerView, manager);
    }

    private void initData() {
        // The path comes from the intent extra `"videoPath"`. It drives the player, the duration
        // and the thumbnail.
        videoPath = getIntent().getStringExtra("videoPath");
        mVideoView.setVideoPath(videoPath);
        videoDuration = CommonUtils.getVideoDuration(videoPath);
        LogUtils.info2(TAG, "initData: " + videoPath + ", " + videoDuration + ", " + (mTvEndTime == null));
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        // Both caches are skipped, so the frame is decoded from the file each time rather than
        // reused from an earlier load.
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Glide loads a frame from the video file into `mIvVideo`. That image covers the player
        // until playback starts.
        Glide.with(getActivity())
                .load(Uri.fromFile(new File(videoPath)))
                .apply(requestOptions)
                .into(mIvVideo);
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        togglePlay();
    }

    /**
     * Pausing cancels any pending progress update. Starting hides the thumbnail for good and kicks
     * off the update loop.
     */
    private void togglePlay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            handler.removeMessages(1);
        } else {
            mVideoView.start();
            mIvVideo.setVisibility(View.GONE);
            //开始启动视频进度监听
            handler.sendEmptyMessage(1);
        }
        // Reads `isPlaying()` after the change, so the icon reflects the new state.
        updatePlayIcon(mVideoView.isPlaying());
    }

    private void updateProgress() {
        // Returns without rescheduling, which ends the loop.
        if (mVideoView == null) {
            return;
        }
        int currentPosition = mVideoView.getCurrentPosition();
        // Multiplying before dividing keeps integer precision. For example, 15000 ms of 60000
        // gives 15000*100/60000 = 25.
        int p = currentPosition * 100 / videoDuration;
        mSbVideoPlay.setProgress(p);
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
        // Reschedules itself every 500 ms until a `removeMessages(1)` call or the null check stops
        // it.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    private void updatePlayIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters. The list is configured before the presenter supplies its adapter
        // through `setupSpeeds`, and listeners are attached after the path and duration are set.
        setTitle(R.string.video_speed_change);
        initRecyclerView();
        initData();
        initListening();
        mPresenter.setupSpeeds();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // `inject(this)` supplies `mPresenter`, which `initData` and `onRightClick` use. The
        // module receives this activity as its view.
        VideoSpeedChangeComponentImpl.Builder builder = VideoSpeedChangeComponentImpl.builder();
        builder.initialize(appComponent);
        builder.videoSpeedChangeModule(new VideoSpeedChangeModule(this));
        builder.build().inject(this);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Colours the status bar, then returns the layout for the base class to inflate.
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_white);
        return R.layout.activity_video_speed_change;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Bound to `btn_comp`. The actual speed change is done by the presenter.
     */
    @OnClick(R.id.btn_comp)
    void onRightClick() {
        mPresenter.changeSpeed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending update, so `updateProgress` does not run after the activity is
        // destroyed.
        handler.removeMessages(1);
    }
}
