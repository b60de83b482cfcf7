/*
 * Plays a video with its sound muted so the user can record a voice track against it while holding
 * a record button. initData stores the intent's path in the presenter, reads the duration, loads a
 * cover frame and sets the VideoView source, and later steps read the path back from the
 * presenter. Progress is driven by a Handler: each updateProgress call moves the seek bar and
 * elapsed-time label, then posts message 2 again for 500 ms later. Pressing the record button
 * calls the presenter's toggleRecording. Releasing it, or the video reaching its end, stops the
 * recording.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.net.Uri;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.PermissionView;
import com.velvovan.imgOutWater.component.DaggerAddRecordComponent;
import com.velvovan.imgOutWater.di.factory.AddRecordModule;
import com.velvovan.imgOutWater.mvp.presenter.AddRecordPresenter;

import java.io.File;

/**
 * 视频添加录音
 */
@Route(path = "/main/record")
public class AddRecordActivity extends BaseActivity<AddRecordPresenter> implements PermissionView {
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_record)
    ImageView mIvRecord;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.tv_recordHint)
    TextView mTvRecordHint;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.seekBar)
    SeekBar mSbPlay;

    RxPermissions rxPermissions;

    /**
     * Denominator for the seek bar percentage in updateProgress and the source of the end-time
     * label, both taken from the single read in initData.
     */
    private int videoDuration;//视频总时长（毫秒）

    /**
     * The Handler is built on the thread that constructs the activity, which is the main thread,
     * so handleMessage may touch views. Only what == 2 is acted on, and every send and remove call
     * in this class uses that same code, so changing it means changing all of them.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2) {
                updateProgress();
            }
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        // The path must be set first, because everything below reads it back through
        // mPresenter.getVideoPath().
        mPresenter.setVideoPath(getIntent().getStringExtra("videoPath"));
        videoDuration = CommonUtils.getVideoDuration(mPresenter.getVideoPath());

        setTitle(R.string.add_record);
        initListener();
        loadThumbnail();//加载封面
        initVideo();
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));

        mPresenter.requestRecordPermission();
    }

    /**
     * 初始化页面的一些事件监听
     */
    private void initListener() {
        // Both channels are set to 0 once the player is prepared, so the video's own sound is not
        // heard during playback.
        mVideoView.setOnPreparedListener(mp -> {
            LogUtils.info2(TAG,"initListener: setOnPreparedListener");
            mp.setVolume(0, 0);//设置声音为0
        });
        // The icon is reset from the player's state. If a recording is in progress, the pending
        // progress update is cancelled, the bar and elapsed label go back to zero and the
        // recording is stopped, so a take never runs past the end of the video.
        mVideoView.setOnCompletionListener(mp -> {//播放完毕
            updatePlayIcon(mVideoView.isPlaying());
            if (mPresenter.isRecording()) {
                progressHandler.removeMessages(2);
                mSbPlay.setProgress(0);
                mPresenter.stopRecording();//视频结束，录音也同步结束
                mTvRecordHint.setText(R.string.record_hint);
                mTvStartTime.setText("00:00");
            }
        });
        // Returning true consumes the gesture, which is what lets this listener receive ACTION_UP
        // after ACTION_DOWN. With false, only the down event would arrive.
        mIvRecord.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    mPresenter.toggleRecording();
                    mTvRecordHint.setText(R.string.recording);
                }
                break;
                case MotionEvent.ACTION_UP: {
                    // The stop only happens while recording. The video is then paused and rewound
                    // to 0, so the next take starts from the beginning.
                    if (mPresenter.isRecording()) {
                        mPresenter.stopRecording();
                        mVideoView.pause();
                        mVideoView.seekTo(0);
                        updatePlayIcon(mVideoView.isPlaying());
                        mTvRecordHint.setText(R.string.record_hint);
                    }
                }
                break;
            }
            return true;
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_add_record;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void onPermissionResult(int whichPermission, String resultCodeName) {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddRecordComponent//如找不到该类,请编译一下项目
                .newBuilder()
                .appComponent(appComponent)
                .addRecordModule(new AddRecordModule(this))
                .build()
                .inject(this);
    }

    /**
     * 加载缩略图
     */
    private void loadThumbnail() {
        // Both the memory cache and the disk cache are bypassed, so the cover is read from the
        // file on each load instead of reusing an image cached for the same path.
        RequestOptions requestOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Glide decodes a frame of the video file into the cover ImageView.
        Glide.with(getActivity()).load(Uri.fromFile(new File(mPresenter.getVideoPath()))).apply(requestOptions).into(mIvVideo);
    }

    /**
     * 设置视频源
     */
    public void initVideo() {
        LogUtils.info2(TAG,"initVideo: "+mPresenter.getVideoPath());
        mVideoView.setVideoPath(mPresenter.getVideoPath());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @OnClick({R.id.iv_play})
    void onPlayClick() {
        playVideoOrPause();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * 只能关闭使用该方法的Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 播放或者暂停视频
     */
    private void playVideoOrPause() {
        LogUtils.info2(TAG,"1 playVideoOrPause: "+mVideoView.isPlaying());
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            // Starting hides the cover image so the VideoView shows through, and posts message 2
            // to begin the progress updates.
            mVideoView.start();
            mIvVideo.setVisibility(View.GONE);
            progressHandler.sendEmptyMessage(2);
        }
        // The icon is set from the player's actual state after the call, not from the branch that
        // was taken.
        updatePlayIcon(mVideoView.isPlaying());
        LogUtils.info2(TAG,"2 playVideoOrPause: "+mVideoView.isPlaying());
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        // The recording permission is asked again on return only while
        // mPresenter.isSettingsPending() reports true.
        if (mPresenter.isSettingsPending()) {
            mPresenter.requestRecordPermission();
        }
    }

    /**
     * Restarts the video from 0 with the bar reset, hides the cover and begins progress updates.
     * The icon then follows the player's real state.
     */
    @Override
    public void requestStorage() {
        mSbPlay.setProgress(0);
        mVideoView.seekTo(0);
        mVideoView.start();
        progressHandler.sendEmptyMessage(2);
        mIvVideo.setVisibility(View.GONE);
        updatePlayIcon(mVideoView.isPlaying());
    }

    /**
     * 更新播放进度
     */
    private void updateProgress() {
        // unbind sets this field to null, so a message still queued after the views are released
        // returns here without touching them.
        if (null == mVideoView) {
            return;
        }
        int currentPosition = mVideoView.getCurrentPosition();//毫秒
        // Integer percent. For example, 15000 ms into a 60000 ms video gives 15000 * 100 / 60000 =
        // 25. Multiplying before dividing keeps precision, and the product stays within int for
        // positions up to about 21 million ms.
        int progress = currentPosition * 100 / videoDuration;
        mSbPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
        // Reposts itself every 500 ms. A pending update is dropped only by removeMessages(2).
        progressHandler.sendEmptyMessageDelayed(2, 500);
    }

    /**
     * 更新播放暂停图标
     *
     * @param isPlaying true -- 正在播放；false -- 已暂停Or已停止
     */
    public void updatePlayIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }
}
