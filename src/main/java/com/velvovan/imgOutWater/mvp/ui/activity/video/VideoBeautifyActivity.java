/*
 * Runs the video edit screen: a VideoView preview with a seek bar, plus subtitle, background-music
 * and frame panels, while the VideoBeautifyPresenter holds the current video path and does the
 * music, frame and merge work. initData reads the path from the intent, wires the player and
 * slider listeners and sets up the lists. While the video plays, a Handler message with what 1
 * re-posts itself every 500 ms to move the seek bar. Pages opened with request 100 or 18 report
 * back through onActivityResult, which swaps in a new video, music track or frame image. The
 * finish button chooses merge, frame or plain save from musicPath and the frame overlay's
 * visibility.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.component.VideoBeautifyComponent;
import com.velvovan.imgOutWater.contract.ProfileView;
import com.velvovan.imgOutWater.di.factory.VideoBeautifyModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.mvp.presenter.VideoBeautifyPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/beautify")
public class VideoBeautifyActivity extends BaseActivity<VideoBeautifyPresenter> implements ProfileView {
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
    @BindView(R.id.ll_subtitle)
    LinearLayout mLlSubtitle;
    @BindView(R.id.rv_subtitle)
    RecyclerView mRvSubtitle;
    @BindView(R.id.rl_music)
    RelativeLayout mRlMusic;
    @BindView(R.id.sb_musicVolume)
    SeekBar mSbMusicVolume;
    @BindView(R.id.sb_videoVolume)
    SeekBar mSbVideoVolume;
    @BindView(R.id.tv_musicName)
    TextView mTvMusicName;
    @BindView(R.id.iv_delMusic)
    ImageView mIvDelMusic;
    @BindView(R.id.iv_MusicMore)
    ImageView mIvMusicMore;
    @BindView(R.id.ll_frame)
    LinearLayout mLlFrame;
    @BindView(R.id.rv_frame)
    RecyclerView mRvFrame;
    @BindView(R.id.iv_frame)
    ImageView mIvFrame;
    @BindView(R.id.rb_subtitle)
    RadioButton mRbSubtitle;

    /**
     * Uses the same 0 to 1 scale as videoVolume; it is handed to the presenter on each slider
     * move, on play and when merging.
     */
    private float musicVolume = 1;//音乐的音量大小
    /**
     * Slider value divided by 100, so 0 to 1; it is applied to the VideoView's MediaPlayer on each
     * prepare and whenever the video-volume slider moves.
     */
    private float videoVolume = 1;

    /**
     * Uses the same milliseconds VideoView.seekTo takes; set in initVideo and showPhone and used for every
     * percent-to-position conversion.
     */
    private int videoDuration;

    /**
     * Drives the progress loop: message 1 calls updateProgress, which posts message 1 again 500 ms
     * later, so the loop runs until removeMessages(1) is called on pause, completion or stop.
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
     * Path of the chosen background music; togglePlay, the completion reset and onIvRightClick all
     * read it, and onDelMusicClick sets it to an empty string.
     */
    private String musicPath;

    /**
     * Wires the playback and slider listeners. The one-slot array lets the prepared-listener
     * lambda hand its MediaPlayer to the video-volume listener, and the slot stays null until the
     * video has been prepared once.
     */
    private void initListeners() {
        //视频画面显示相关设置
        MediaPlayer[] mediaPlayers = new MediaPlayer[1];
        mVideoView.setOnPreparedListener(mp -> {
            mediaPlayers[0] = mp;
            // Applies the current slider value on each prepare, so a volume chosen before the
            // video was ready, or before showPhone loaded another file, still takes effect.
            mp.setVolume(videoVolume, videoVolume);
        });
        mVideoView.setOnCompletionListener(mp -> {
            LogUtils.info2(TAG, "initListening: 视频播放完成");

            //显示播放按钮，并取消隐藏
            updatePlayButton(mVideoView.isPlaying());
            // Stops the progress loop before the bar and start-time label are set back to zero, so
            // a late updateProgress cannot overwrite them; the music path goes to
            // mPresenter.resetMusic in the same step.
            progressHandler.removeMessages(1);
            mPresenter.resetMusic(musicPath);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });
        //播放进度显示相关监听
        mSbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Left empty, so dragging does not seek; the seek happens once, when the finger is
            // lifted.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.info2(TAG, "停止滑动！");
                //停止滑动的时候，获取当前progress，转换为具体的进度值
                //播放页面并seekTo()这个进度值
                int msec = (int) (videoDuration * (seekBar.getProgress() / 100.0));
                // Converts the 0-100 bar value to milliseconds: with videoDuration 60000 and
                // progress 25, 60000 * 0.25 gives 15000. The same position goes to the VideoView
                // and to mPresenter.seekTo.
                mVideoView.seekTo(msec);
                mPresenter.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec="
                        + msec + ", videoSumTime=" + videoDuration);
            }
        });
        //音量相关设置
        mSbMusicVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the 0-100 bar to 0.0-1.0, so progress 40 gives 0.4. The value is pushed to
                // the presenter on every change, whether or not the user made it.
                musicVolume = (float) (progress / 100.0);
                mPresenter.setVolume(musicVolume);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        mSbVideoVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                videoVolume = (float) (progress / 100.0);
                // Skipped until the first prepare has stored a player; the value is still kept in
                // videoVolume and applied when preparation happens.
                if (mediaPlayers[0] != null) {
                    mediaPlayers[0].setVolume(videoVolume, videoVolume);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @OnClick(R.id.iv_play)
    void onPlayClick() {
        togglePlay();
    }

    /**
     * Each tab shows exactly one of the three panels and hides the other two.
     */
    @OnClick(R.id.rb_subtitle)
    void onSubtitleClick() {
        setPanelVisibility(true, false, false);
    }

    @OnClick(R.id.rb_frame)
    void onFrameClick() {
        setPanelVisibility(false, false, true);
    }

    @OnClick(R.id.rb_music)
    void onMusicClick() {
        setPanelVisibility(false, true, false);
    }

    //选择音乐---------------------------------------------------------------------------------------
    @OnClick(R.id.iv_delMusic)
    void onDelMusicClick() {
        // Puts the music row back to its no-music look, the same state onActivityResult sets when
        // an empty bgmPath comes back.
        this.musicPath = "";
        mPresenter.pauseMusic();
        mIvDelMusic.setVisibility(View.GONE);
        mIvMusicMore.setVisibility(View.VISIBLE);
        mTvMusicName.setText(R.string.please_choice_music);
    }

    @OnClick(R.id.ll_choiceMusic)
    void onChoiceMusicClick() {
        // Opens the music picker with request 100; onActivityResult reads a result code of 10 as a
        // music choice carrying bgmPath and bgmName.
        ARouter.getInstance().build("/main/videoBgm").navigation(this, 100);
    }

    //加相框---------------------------------------------------------------------------------------
    @OnClick(R.id.btn_comp)
    void onIvRightClick() {
        // Frame mode is read from the overlay's visibility, which showNickname sets to VISIBLE and
        // onDelClick sets to GONE.
        boolean isFrameMode = mIvFrame.getVisibility() == View.VISIBLE;
        // There are three outcomes. With music, one mPresenter.connectMusic call also carries the
        // frame flag. With only a frame, mPresenter.addBoxToVideo runs. With neither, the current
        // path goes to the save page and this screen closes.
        if (CommonUtils.isNotBlank(musicPath)) {
            mPresenter.showProcessingDialog();
            mPresenter.connectMusic(videoDuration, musicPath, musicVolume, videoVolume, isFrameMode);
        } else {
            if (isFrameMode) {
                mPresenter.showProcessingDialog();
                mPresenter.addBoxToVideo();
            } else {
                //直接跳转到保存页面
                Postcard path = ARouter.getInstance().build("/main/videoSave");
                // Without any edits, the presenter's current path is passed on as it stands,
                // including any file that showPhone swapped in.
                path.withString("videoPath", mPresenter.getVideoPath());
                path.navigation();
                killMyself();
            }

        }
    }

    // The picked picture comes back as request 18 and becomes the frame.
    @OnClick(R.id.tv_updateImg)
    void onUpdateImgClick() {
        com.luck.picture.lib.PictureSelector.create(this).a(com.luck.picture.lib.config.PictureMimeType.e()).f(1).a(18);
    }

    @OnClick(R.id.tv_delFrame)
    void onDelClick() {
        // Hiding the overlay is the only removal step; onIvRightClick then no longer sees frame
        // mode.
        mIvFrame.setVisibility(View.GONE);
    }

    @Override
    public void showNickname(String nickname) {
        // Making the overlay visible also turns on frame mode for onIvRightClick; Glide loads the
        // given string as the image source.
        mIvFrame.setVisibility(View.VISIBLE);
        Glide.with(getActivity()).load(nickname).into(mIvFrame);
    }

    @Override
    public void showAvatarPanel(DefaultAdapter adapter) {
        // The presenter supplies the subtitle list's adapter; initRecyclerViews has already made
        // the list horizontal.
        mRvSubtitle.setAdapter(adapter);
    }

    //配字幕---------------------------------------------------------------------------------------
    @OnClick(R.id.tv_delSubtitle)
    void onDelSubtitle() {
        mPresenter.showDeleteSubtitleDialog();
    }

    @OnClick(R.id.rb_record)
    void onRecordClick() {
        Postcard path = ARouter.getInstance().build("/main/record");
        // The recorder gets getLastVideoPath rather than getVideoPath; onActivityResult updates
        // that value only for result code 12.
        path.withString("videoPath", mPresenter.getLastVideoPath());
        path.navigation(this, 100);

        // Switches to the subtitle tab right away, so the radio button and the panel agree when
        // this screen returns.
        mRbSubtitle.setChecked(true);
        setPanelVisibility(true, false, false);
    }
    //-----------------------------------------------------

    /**
     * 切换播放/暂停
     */
    private void togglePlay() {
        // Pausing removes the pending message so the progress loop stops. Starting hides the
        // first-frame cover, starts the music at musicVolume and posts message 1 at once, so the
        // bar updates without a 500 ms wait. The icon is then set from the player's real state.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            progressHandler.removeMessages(1);
            mPresenter.pauseMusic();
        } else {
            mVideoView.start();
            mIvVideo.setVisibility(View.GONE);
            mPresenter.startMusic(musicPath, musicVolume);
            progressHandler.sendEmptyMessage(1);
        }
        updatePlayButton(mVideoView.isPlaying());
    }

    /**
     * 播放进度显示相关(每隔500ms更新)
     */
    private void updateProgress() {
        // The binding's unbind nulls mVideoView while a delayed message can still be queued, so
        // the loop ends here in that case.
        if (mVideoView == null) return;
        int currentPosition = mVideoView.getCurrentPosition();
        // Integer percent, rounded down: 15000 ms of 60000 gives 25, and 14999 gives 24.
        // videoDuration must be above zero, as set by initVideo or showPhone.
        int progress = currentPosition * 100 / videoDuration;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
        //守护通知：每隔500ms执行一次！
        progressHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * 设置字幕、音乐、相框面板的显示
     */
    private void setPanelVisibility(boolean flagSubtitle, boolean flagBgm, boolean flagFrame) {
        if (!flagSubtitle) mLlSubtitle.setVisibility(View.GONE);
        else mLlSubtitle.setVisibility(View.VISIBLE);

        if (!flagBgm) mRlMusic.setVisibility(View.GONE);
        else mRlMusic.setVisibility(View.VISIBLE);

        if (!flagFrame) mLlFrame.setVisibility(View.GONE);
        else mLlFrame.setVisibility(View.VISIBLE);
    }

    /**
     * 根据播放状态，设置播放按钮的显示
     *
     * @param isPlaying
     */
    private void updatePlayButton(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    /**
     * Called from onPause. It does nothing when the video is already paused; otherwise it stops
     * the video, the progress loop and the music together and shows the play icon.
     */
    public void pauseIfPlaying() {
        //暂停播放
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            progressHandler.removeMessages(1);
            mPresenter.pauseMusic();
            updatePlayButton(mVideoView.isPlaying());
        }
    }

    /**
     * 播放视频初始化
     */
    private void initVideo() {
        // The "videoPath" extra is only the starting file; player, duration and cover all read it
        // back through mPresenter.getVideoPath().
        String videoPath = getIntent().getStringExtra("videoPath");
        mPresenter.setInitialVideoPath(videoPath);
        mVideoView.setVideoPath(mPresenter.getVideoPath());
        // The duration is read from the file before any playback, because the seek and progress
        // math need it from the first touch.
        videoDuration = CommonUtils.getVideoDuration(mPresenter.getVideoPath());
        LogUtils.info2(TAG, "initData: " + mPresenter.getVideoPath() + ", " + videoDuration + ", " + (mTvEndTime == null));
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        //选择完视频后，把默认显示第一帧图像的效果！
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Shows the video file's image as a cover over the player, with memory and disk caches off
        // so every load reads the file again; togglePlay hides the cover and onResume shows it.
        Glide.with(getActivity())
                .load(Uri.fromFile(new File(mPresenter.getVideoPath())))//显示本地文件
                .apply(options)//跳过缓存
                .into(mIvVideo);
    }

    private void initRecyclerViews() {
        // Each list needs its own horizontal LayoutManager, since one LayoutManager can serve only
        // one RecyclerView; the decorations add 12 dp and 15 dp of right-hand spacing.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRvSubtitle.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 12)));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRvSubtitle, linearLayoutManager);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        mRvFrame.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 15)));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRvFrame, linearLayoutManager1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cover comes back whenever the screen resumes, since onPause has already paused
        // playback; togglePlay hides it again on the next start.
        mIvVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the module's view and injects the
        // presenter.
        VideoBeautifyComponent.VideoBeautifyComponentBuilder builder = VideoBeautifyComponent.builder();
        builder.appComponent(appComponent);
        builder.videoBeautifyModule(new VideoBeautifyModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_video_beautify;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_beatify);

        // initVideo runs first, so the presenter holds the video path and videoDuration is known
        // before the listeners are attached and the presenter's own set-up runs.
        initVideo();
        initListeners();//播放Listener
        initRecyclerViews();
        //加载默认字幕
        mPresenter.initSubtitleList();
        mPresenter.onInit();

    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseIfPlaying();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.info2(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
        // A picked image arrives as request 18 with RESULT_OK. Any other result for request 18 is
        // ignored, because the next branch matches only request 100.
        if (resultCode == RESULT_OK && requestCode == 18) {
            // 图片选择结果回调
            List<LocalMedia> selectList = new ArrayList<>();
            selectList.addAll(com.luck.picture.lib.PictureSelector.obtainMultipleResult(data));
            //获取最终的文件路径(判断是否裁剪过)
            // 裁剪过就保存的是裁剪图片路径;没有裁剪，就保存的原始路径
            String path = selectList.get(0).a();
            String cutPath = selectList.get(0).c();
            if (!path.equals(cutPath)) {
                // A cropped PNG goes through mPresenter.convertPngToJpg; other cropped files are
                // used as they are.
                if (cutPath.endsWith("png")) {
                    path = mPresenter.convertPngToJpg(cutPath);
                } else {
                    path = cutPath;
                }
            }
            LogUtils.info2(TAG, "onActivityResult:  " + path);
            // The final path, whether original, cropped or converted, goes to the presenter.
            mPresenter.saveScaledThumbnail(path);
        } else if (requestCode == 100) {
            // Result code 404 shows a toast and closes this screen. Codes 10, 11 and 12 are
            // handled below, and any other code is ignored.
            if (resultCode != 404) {
                String videoPath = "";
                int resCode = resultCode;
                switch (resCode) {
                    case 10:
                        // An empty bgmPath resets the music row to its no-music state, as
                        // onDelMusicClick does, but here the presenter's music is not paused.
                        this.musicPath = data.getStringExtra("bgmPath");
                        if (CommonUtils.isNotBlank(musicPath)) {
                            mTvMusicName.setText(data.getStringExtra("bgmName"));
                            LogUtils.info2(TAG, "onActivityResult: prepareMusic " + musicPath);
                            mPresenter.loadMusic(musicPath);
                            mIvDelMusic.setVisibility(View.VISIBLE);
                            mIvMusicMore.setVisibility(View.GONE);
                        } else {
                            mIvDelMusic.setVisibility(View.GONE);
                            mIvMusicMore.setVisibility(View.VISIBLE);
                            mTvMusicName.setText(R.string.please_choice_music);
                        }
                        break;
                    case 11:
                        // The returned video replaces the current one, and the subtitle panel is
                        // shown.
                        videoPath = data.getStringExtra("videoPath");
                        showPhone(videoPath);
                        LogUtils.info2(TAG, "onActivityResult: " + videoPath);
                        mLlSubtitle.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        videoPath = data.getStringExtra("videoPath");
                        // The path is also stored as the last video path, which onRecordClick
                        // passes to the recorder next time.
                        mPresenter.setLastVideoPath(videoPath);
                        showPhone(videoPath);
                        break;
                    default:
                        break;
                }
            } else {
                ToastUtils.showToast("文件路径已失效，请重新选择");
                killMyself();
            }
        }
    }

    @Override
    public void showPhone(String mediaPath) {
        // The presenter's path is switched first, so the finish button and later calls use the new
        // file. The duration is then re-read so the seek and percent math match its length, and
        // the view is rewound before the new path is loaded.
        mPresenter.setVideoPath(mediaPath);
        videoDuration = CommonUtils.getVideoDuration(mediaPath);
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        //设置指定视频路径替换，界面完成
        mVideoView.seekTo(0);
        mVideoView.setVideoPath(mediaPath);
    }
}
