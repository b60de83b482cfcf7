/*
 * Shows a finished video after processing, with a cover image, play and pause, a seek bar and
 * elapsed and total time. Starting playback posts message 1, and each message updates the bar and
 * time and queues the next one 500 ms later until pause, completion or destroy removes it. Saving
 * goes through the injected presenter; afterwards refreshContent hides the save button and shows
 * the share row. The return-home and my-works buttons close this screen and the three editing
 * activities, and the share buttons hand videoPath to VideoCutHelper.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.component.DaggerSaveVideoComponent;
import com.velvovan.imgOutWater.di.factory.SaveVideoModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.IntArrayUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.mvp.presenter.SaveVideoPresenter;

import java.io.File;

import javax.inject.Inject;

/**
 * 功能：视频处理成功页面
 */
@Route(path = "/main/videoSave")
public class SaveVideoActivity extends BaseActivity<SaveVideoPresenter> implements ActivityViewD1 {

    // 播放的VideoView
    @BindView(R.id.videoView)
    VideoView mVideoView;
    // 封面
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    // 播放
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    // 滑块
    @BindView(R.id.seekBar)
    SeekBar mSbVideoPlay;
    // 结束时间
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    // 当前时间
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    // 保存到本地
    @BindView(R.id.tv_saveToLocal)
    TextView mTvSaveToLocal;
    // 分享按钮
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    // 右边回到首页
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Supplied by the Dagger component built in setupActivityComponent, and used to close the
     * editing activities further back in the stack.
     */
    @Inject
    AppManager navigator;

    // 更新进度UI
    private Handler messageHandler = new Handler(msg -> {
        // Only message 1 is used. Each updateProgress call posts another message 1, so this forms
        // the refresh loop.
        if (msg.what == 1) {
            updateProgress();
        }
        // Returning false leaves the message unclaimed, so Handler's own handleMessage still runs
        // after this callback.
        return false;
    });
    /**
     * The value is in milliseconds, the unit VideoView positions and seekTo use. It also serves as
     * the divisor in updateProgress and the multiplier for seeking.
     */
    private int videoDuration;           // 视频总时长
    private String videoPath;            // 视频路径

    @Override
    protected void onResume() {
        super.onResume();
        // The cover is shown again whenever the screen returns to the foreground; only togglePlay
        // hides it.
        mIvVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_save_video;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The refresh loop is stopped here so that no delayed message 1 reaches updateProgress
        // after the activity is gone.
        messageHandler.removeMessages(1);
        // 清空缓存文件
        FileUtils2.deleteFilesInDir(CommonUtils.getCacheDirPath(SaveVideoActivity.this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.debug2(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode);
        // Request code 120 is treated as a completed share whatever resultCode is returned.
        if (requestCode == 120) {         // 分享成功
            ToastUtils.showToast(R.string.shared);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_produce_succ);
        mTvRight.setText(R.string.return_home2);
        // The intent extra "videoPath" must name a local file. It is used for playback, duration,
        // the cover and sharing.
        videoPath = getIntent().getStringExtra("videoPath");
        LogUtils.info2(TAG, "initData: " + videoPath);


        mVideoView.setVideoPath(videoPath);
        // The total time is read once here; the end label and all later percent and seek math
        // depend on it.
        videoDuration = CommonUtils.getVideoDuration(videoPath);
        // 初始化时间
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        // 加载封面
        RequestOptions requestOptions = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The cover is taken from the video file itself. Memory and disk caching are both off, so
        // an earlier image cached under the same path is never shown.
        Glide.with(getActivity())
                .load(Uri.fromFile(new File(videoPath)))
                .apply(requestOptions)
                .into(mIvVideo);
        // 监听
        initListeners();
    }

    /**
     * 监听。
     */
    private void initListeners() {
        // 播放监听
        mVideoView.setOnPreparedListener(player -> {
        });
        // 播放结束后
        mVideoView.setOnCompletionListener(mp -> {
            LogUtils.info2(TAG, "initListening: 视频播放完成");
            // The icon follows isPlaying(), which is false once playback ends. The bar and start
            // label are reset to the beginning and the refresh loop is stopped.
            updatePlayIcon(mVideoView.isPlaying());
            messageHandler.removeMessages(1);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });

        // 滑块进度监听
        mSbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release of the thumb seeks; progress is treated as a percent of the
                // total. Example: with videoDuration 60000 and progress 25, msec = 60000 * 0.25 =
                // 15000.
                LogUtils.info2(TAG, "停止滑动！");
                // 视频播放的时间点
                int msec = (int) (videoDuration * (seekBar.getProgress() / 100.0));
                // 定位到该时间点
                mVideoView.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoDuration);
            }
        });
    }

    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        // 播放/暂停视频
        togglePlay();
    }

    @OnClick(R.id.tv_saveToLocal)
    void onLookWorkClick() {
        // The presenter is informed first, then asked to check VIP status and save. Each call is
        // skipped if no presenter is set.
        if (mPresenter != null) {
            mPresenter.onVisibilityChanged(false);
        }
        // 保存到本地
        if (mPresenter != null) {
            mPresenter.checkVipAndSave();
        }
    }

    @OnClick({R.id.tv_right, R.id.tv_lookWork, R.id.tv_shareMoments, R.id.tv_shareWeChat, R.id.tv_shareQQFriend, R.id.tv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:    // 右边（返回首页）
            case R.id.tv_lookWork: // 我的作品
                // Both buttons close this screen and the three editing activities. Only
                // tv_lookWork then opens the my-works route; tv_right just lands on whatever
                // remains underneath.
                finishActivity();
                navigator.killActivity(VideoOutWaterActivity.class);
                navigator.killActivity(VideoAddWaterActivity.class);
                navigator.killActivity(VideoBeautifyActivity.class);
                // 我的作品：直接跳转到我的作品界面
                if (view.getId() == R.id.tv_lookWork) {
                    ARouter.getInstance()
                            .build("/mine/myWork")
                            .navigation();
                } else {
                    LogUtils.info2(TAG, "onClick: 返回首页");
                }
                break;
            case R.id.tv_share:          // 分享到其它平台
            case R.id.tv_shareWeChat:    // 微信好友
            case R.id.tv_shareQQFriend:  // QQ好友
                // The generic share and two of the app-specific buttons all share the file the
                // same way.
                VideoCutHelper.shareVideo(videoPath);
                break;
            case R.id.tv_shareMoments:   // 微信朋友圈
                // This one targets a specific package and activity name, rather than going through
                // the generic share.
                VideoCutHelper.shareVideoToApp(videoPath
                        , "com.tencent.mm"
                        , "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                break;
        }

    }

    // 更新播放ui
    private void updateProgress() {
        // The view can be null once unbinding has cleared the fields, so the loop stops silently
        // in that case.
        if (mVideoView == null) {
            return;
        }
        // 视频播放的时间点
        int currentPosition = mVideoView.getCurrentPosition();
        // 视频播放的百分比
        int percent = currentPosition * 100 / videoDuration;
        // 设置滑块进度
        mSbVideoPlay.setProgress(percent);
        // 设置当前滑块进度
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
        // 延迟0.5s再进行下次调用
        messageHandler.sendEmptyMessageDelayed(1, 500);
    }

    // 播放视频
    private void togglePlay() {
        // Pausing removes the pending refresh message; starting hides the cover and sends one at
        // once, so the bar moves without the 500 ms wait.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            messageHandler.removeMessages(1);
        } else {
            mVideoView.start();
            // 隐藏封面图
            mIvVideo.setVisibility(View.GONE);
            // 开始更新UI
            messageHandler.sendEmptyMessage(1);
        }
        // 更新播放图标
        updatePlayIcon(mVideoView.isPlaying());
    }

    /**
     * 更新播放按钮图标
     *
     * @param isPlaying 是否正在播放
     */
    private void updatePlayIcon(boolean isPlaying) {
        if (isPlaying) {
            mIvPlay.setImageResource(R.mipmap.pause1);
        } else {
            mIvPlay.setImageResource(R.mipmap.play1);
        }
    }

    // 授权回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 10 leads into the same save path as the save button. Android's
        // PERMISSION_GRANTED is 0, so all-zero results mean every permission was granted.
        if (requestCode == 10) {
            if (IntArrayUtils.isAllZero(grantResults)) {
                // 保存到本地
                if (mPresenter != null) {
                    mPresenter.checkVipAndSave();
                }
            } else {
                ToastUtils.showToast(R.string.no_get_permission);
            }
        }
    }

    // 当前页面刷新
    @Override
    public void refreshContent() {
        // 分享等按钮显示
        mLlShare.setVisibility(View.VISIBLE);
        // 保存到本地隐藏
        mTvSaveToLocal.setVisibility(View.GONE);
    }

    // 关闭当前页面
    public void finishActivity() {
        finish();
    }

    // 当前界面
    @Override
    public Activity getActivity() {
        // The view interface is served by the activity itself.
        return this;
    }

    /**
     * Loading feedback is a no-op on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the view. inject() then fills its @Inject fields,
        // including navigator.
        DaggerSaveVideoComponent
                .newBuilder()
                .appComponent(appComponent)
                .saveVideoModule(new SaveVideoModule(this))
                .build()
                .inject(this);
    }
}
