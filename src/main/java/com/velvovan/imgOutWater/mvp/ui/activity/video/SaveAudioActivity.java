/*
 * Plays back an audio file whose path comes from the intent, tracks progress on a seek bar, and
 * offers save, share and return-home actions. The presenter owns the player: this class asks it to
 * play, release, report the position and seek. A Handler drives the bar by reposting message 1
 * every 500 ms while playback runs. The bar works in percent of the duration read once in
 * initData, and dragging it converts back to milliseconds. refreshContent swaps the save row for
 * the share row.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import com.jess.arms.di.component.AppComponent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.component.DaggerSaveAudioComponent;
import com.velvovan.imgOutWater.di.factory.SaveAudioModule;
import com.velvovan.imgOutWater.mvp.presenter.SaveAudioPresenter;

/**
 * Audio的保存
 */
@Route(path = "/main/audioSave")
public class SaveAudioActivity extends BaseActivity<SaveAudioPresenter> implements ActivityViewD1 {
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.seekBar)
    SeekBar mSbPlay;
    @BindView(R.id.ll_saveToLocal)
    LinearLayout mLlSaveToLocal;

    AppManager launcher;

    private String audioPath;
    /**
     * Length of the audio in milliseconds, read once in initData. It scales the seek bar in both
     * directions: position to percent in updateProgress, and percent to position when the user
     * drags.
     */
    private int videoDuration;

    /**
     * Only what == 1 triggers an update. togglePlayback and onPause cancel pending updates with
     * removeMessages(1).
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1)
                updateProgress();
        }
    };

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.save_audio);

        audioPath = getIntent().getStringExtra("audioPath");
        videoDuration = CommonUtils.getAudioDuration(audioPath);
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        initSeekBar();
    }

    /**
     * 进度条的点击拖动监听
     */
    private void initSeekBar() {
        mSbPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.info2(TAG, "停止滑动！");
                // Percent back to milliseconds: progress 25 on a 60000 ms file gives 60000 * 0.25
                // = 15000. Dividing by 100.0 keeps the fraction, whereas integer division would
                // turn every value below 100 into 0.
                int msec = (int) (videoDuration * (seekBar.getProgress() / 100.0));
                mPresenter.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: " + "progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoDuration);
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSaveAudioComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .saveAudioModule(new SaveAudioModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_save_audio;
    }

    @Override
    public void refreshContent() {
        // Shows the share row and hides the save row.
        mLlShare.setVisibility(View.VISIBLE);
        mLlSaveToLocal.setVisibility(View.GONE);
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

    /**
     * 只能关闭使用该方法的Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.iv_play})
    public void onPlayClick() {
        togglePlayback();
    }

    /**
     * 播放或停止音频
     */
    private void togglePlayback() {
        // Stopping cancels the pending update before releasing the player, so updateProgress does
        // not query a released player. The bar returns to 0, and the next tap calls playAudio with
        // the path again.
        if (mPresenter.isPlaying()) {
            progressHandler.removeMessages(1);
            mPresenter.releasePlayer();
            mSbPlay.setProgress(0);
            updatePlayIcon(false);
        } else {
            // The icon is set from the branch before playback starts, not from the player's
            // reported state.
            updatePlayIcon(true);
            mPresenter.playAudio(audioPath);
            mIvVideo.setVisibility(View.GONE);
            // Starts the progress loop immediately, and from then on each update posts the next
            // one.
            progressHandler.sendEmptyMessage(1);
        }
    }


    @OnClick({R.id.tv_share})
    void onSaveAndShareClick() {
        mPresenter.shareAudioFile();
    }

    @OnClick({R.id.ll_saveToLocal})
    void onLookWorkClick() {
        mPresenter.onVisibilityChanged(false);
        mPresenter.checkPermissionAndSave();
    }

    @OnClick({R.id.tv_returnHome})
    void onReturnHomeClick() {
        killMyself();
        launcher.killActivity(VideoAudioExtractActivity.class);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelled before the release so no queued update asks a freed player for its position.
        progressHandler.removeMessages(1);
        mPresenter.releasePlayer();
    }

    /**
     * 更新播放进度
     */
    private void updateProgress() {
        int currentPosition = mPresenter.getPlayPosition();//毫秒
        // Integer percent: 15000 ms into a 60000 ms file gives 15000 * 100 / 60000 = 25.
        int progress = currentPosition * 100 / videoDuration;
        mSbPlay.setProgress(progress);
        // The next update is posted for 500 ms later and keeps repeating until removeMessages(1)
        // is called.
        progressHandler.sendEmptyMessageDelayed(1, 500);
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
    }

    /**
     * 更新播放暂停图标
     *
     * @param isPlaying true 表示正在播放，则展示 '暂停' 按钮，false 表示已暂停Or已停止，则展示 '播放' 按钮；
     */
    private void updatePlayIcon(boolean isPlaying) {
        LogUtils.info2(TAG, "setPlayPauseViewIcon: isPlaying=" + isPlaying);
        // A pause icon while playing and a play icon otherwise, matching the action the next tap
        // will take.
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }
}
