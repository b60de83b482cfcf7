/*
 * An Android screen that previews one video, lets the user cover part of it with a mosaic box, a
 * watermark image or a chosen picture, and then exports or moves on to saving. initData sets up
 * the horizontal option lists, loads the video from the "videoPath" extra, sizes the overlay views
 * to the video's aspect ratio and asks the presenter to fill the adapters. Click handlers switch
 * the visible panels through applyFlags and set three presenter flags (box, mosaic, processing);
 * onRightClick reads those flags to pick an export path. A Handler polls playback every 500 ms to
 * move the seek bar and time label, and that loop is stopped on pause, on completion and in
 * onPause.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.component.DaggerVideoOutWaterComponent;
import com.velvovan.imgOutWater.di.factory.VideoOutWaterModule;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.SettingsView;
import com.velvovan.imgOutWater.mvp.presenter.VideoOutWaterPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.MosaicView;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterView;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter so other screens open it by this path; callers must put the source file
 * path under "videoPath", which initVideo reads.
 */
@Route(path = "/video/outWater")
public class VideoOutWaterActivity extends BaseActivity<VideoOutWaterPresenter> implements SettingsView {
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.rv_water)
    RecyclerView mRvWater;
    @BindView(R.id.rg_tools)
    RadioGroup mRgTools;
    @BindView(R.id.rv_box)
    RecyclerView mRvBox;
    @BindView(R.id.ll_water)
    LinearLayout mLlWater;
    @BindView(R.id.ll_box)
    LinearLayout mLlBox;
    @BindView(R.id.ll_frame)
    LinearLayout mLlFrame;
    @BindView(R.id.ll_shape)
    LinearLayout mLlShape;
    @BindView(R.id.ll_boxColor)
    LinearLayout mLlBoxColor;
    @BindView(R.id.rv_boxColor)
    RecyclerView mRvBoxColor;
    @BindView(R.id.iv_box)
    ImageView mIvBox;
    @BindView(R.id.rv_frame)
    RecyclerView mRvFrame;
    @BindView(R.id.mosaicView)
    MosaicView mMosaicView;
    @BindView(R.id.rv_shape)
    RecyclerView mRvShape;
    @BindView(R.id.rv_shapeColor)
    RecyclerView mRvShapeColor;
    @BindView(R.id.view_addImg)
    WaterViewLayout mViewAddImg;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Duration in milliseconds, read once in initVideo; the seek bar works in percent (0 to 100),
     * and this value converts between percent and playback position in both directions.
     */
    private int videoSumTime; // 视频总时长
    // 进度更新Handler
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is used; each updateProgress posts the next one, so removeMessages(1)
            // is the only way the polling loop stops.
            if (msg.what == 1) {
                updateProgress();
            }
        }
    };
    /**
     * Current watermark overlay, created in showName and null until then; onRightClick passes it
     * to the presenter for export.
     */
    private WaterView waterView;

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout id is what the base activity inflates; the status bar colour is set
        // before that.
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_out_water;
    }

    private void initListeners() {
        // 播放完成的监听和拖动进度条的监听
        mVideoView.setOnPreparedListener(mediaPlayer -> {
        });
        // After playback ends, isPlaying is false, so the button shows the play icon; polling is
        // cancelled first so a pending tick cannot overwrite the reset seek bar and time.
        mVideoView.setOnCompletionListener(mediaPlayer -> {
            LogUtils.debug(TAG, "initListening: VideoView  setOnCompletionListener");
            updatePlayButton(mVideoView.isPlaying());
            progressHandler.removeMessages(1);
            // 播放完成，重置到开始位置
            seekBar.setProgress(0);
            mTvStartTime.setText("00:00");
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.debug(TAG, "停止滑动！");
                int progress = seekBar.getProgress();
                // Percent to milliseconds: with videoSumTime 60000 and progress 25, 25 / 100.0 =
                // 0.25 and msec = 15000. Dividing by 100.0 keeps the fraction, where int division
                // would give 0 for any progress below 100.
                int msec = (int) (videoSumTime * (progress / 100.0));
                mVideoView.seekTo(msec);
                LogUtils.debug(TAG, "onProgressChanged: progress=" + progress + ", msec=" + msec + ", videoSumTime=" + videoSumTime);
            }
        });
    }


    /**
     * Every list scrolls horizontally with a right-hand gap given in dp; no adapters are attached
     * here, they arrive later through the set*Adapter callbacks the presenter calls.
     */
    private void initRecyclerViews() {
        // 形状
        RecyclerView.LayoutManager shapeManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) shapeManager).setOrientation(RecyclerView.HORIZONTAL);
        mRvShape.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 25)));
        ArmsUtils.configRecyclerView(mRvShape, shapeManager);
        // 形状颜色
        RecyclerView.LayoutManager shapeColorManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) shapeColorManager).setOrientation(RecyclerView.HORIZONTAL);
        mRvShapeColor.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 15)));
        ArmsUtils.configRecyclerView(mRvShapeColor, shapeColorManager);
        // 边框
        RecyclerView.LayoutManager frameManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) frameManager).setOrientation(RecyclerView.HORIZONTAL);
        mRvFrame.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 15)));
        ArmsUtils.configRecyclerView(mRvFrame, frameManager);
        RecyclerView.LayoutManager boxManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) boxManager).setOrientation(RecyclerView.HORIZONTAL);
        mRvBox.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 6)));
        ArmsUtils.configRecyclerView(mRvBox, boxManager);
        // 颜色
        RecyclerView.LayoutManager colorManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvBoxColor.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvBoxColor, colorManager);
        // 水印库
        RecyclerView.LayoutManager waterManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) waterManager).setOrientation(RecyclerView.HORIZONTAL);
        mRvWater.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 6)));
        ArmsUtils.configRecyclerView(mRvWater, waterManager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_out_water);
        // Order matters: the lists are configured and the output path is set before the presenter
        // builds adapters and loads frames, so those steps find both ready.
        initRecyclerViews();
        initVideo();
        mPresenter.initAdapters();
        mPresenter.loadFrames();
    }

    private void initVideo() {
        // The output path starts as the incoming video; later results such as an edited video
        // (result code 14) replace it, and every export and save reads it from the presenter.
        mPresenter.setOutputPath(getIntent().getStringExtra("videoPath"));

        String videoPath = mPresenter.getOutputPath();
        mVideoView.setVideoPath(videoPath);
        // 获取视频时长
        videoSumTime = CommonUtils.getVideoDuration(videoPath);
        mTvEndTime.setText(CommonUtils.formatDuration(videoSumTime));
        // 监听滑动条
        initListeners();

        // 加载并显示视频首帧图片
        RequestOptions options = new RequestOptions().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Both caches are skipped, so each call decodes a frame from the file again instead of
        // reusing an earlier image for the same path.
        Glide.with(getActivity())
                .load(Uri.fromFile(new File(videoPath)))
                .apply(options)
                .into(mIvVideo);

        // 获取屏幕可用宽度（减去左右margin）
        int screenWidth = DensityUtils.getScreenWidth(getActivity());
        int horizontalMargin = DensityUtils.dp2px(getActivity(), 30); // 左右margin
        // Usable width is the screen width minus 30 dp of side margin; it becomes the design width
        // for landscape video.
        int availableWidth = screenWidth - horizontalMargin;

        // 获取设计尺寸（VideoView的设计尺寸）
        int designWidth = availableWidth;
        int designHeight = DensityUtils.dp2px(getActivity(), 340); // 设计时的高度

        // 获取原始视频的实际尺寸
        int[] videoSize = CommonUtils.getVideoSize(videoPath);
        int videoWidth = videoSize[0];  // 原始视频宽度
        int videoHeight = videoSize[1]; // 原始视频高度

        // 根据视频比例计算实际显示尺寸
        int finalWidth, finalHeight;

        // Example with availableWidth 1000 px and a 1920x1080 video: finalHeight = 1000 / 1920 *
        // 1080 = 562. For a portrait 720x1280 video with designHeight 1020 px: finalWidth = 1020 /
        // 1280 * 720 = 573. Square video takes the width branch.
        if (videoWidth >= videoHeight) {
            // 实际视频是横屏或方形，宽度不变，高度按比例缩小
            finalWidth = designWidth;
            finalHeight = (int) (designWidth * 1.0 / videoWidth * videoHeight);
        } else {
            // 实际视频是竖屏，高度不变，宽度按比例缩小
            finalHeight = designHeight;
            finalWidth = (int) (designHeight * 1.0 / videoHeight * videoWidth);
        }

        // 创建布局参数，居中显示
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(finalWidth, finalHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        mMosaicView.setLayoutParams(params);
        mViewAddImg.setLayoutParams(params);

        // 保存原始尺寸和最终显示尺寸
        mPresenter.setVideoWidth(videoWidth);
        mPresenter.setVideoHeight(videoHeight);
        mPresenter.setDisplayWidth(finalWidth);
        mPresenter.setPreviewHeight(finalHeight);
    }

    @Override
    public void bindSettingsPresenter(DefaultAdapter adapter) {
        // Each of these view callbacks plugs an adapter built by the presenter into its matching
        // list.
        mRvBox.setAdapter(adapter);
    }

    @Override
    public void setWaterAdapter(DefaultAdapter adapter) {
        mRvWater.setAdapter(adapter);
    }

    @Override
    public void setShapeColorAdapter(DefaultAdapter adapter) {
        mRvShapeColor.setAdapter(adapter);
    }

    @Override
    public void setShapeAdapter(DefaultAdapter adapter) {
        mRvShape.setAdapter(adapter);
    }

    @Override
    public void setBoxColorAdapter(DefaultAdapter adapter) {
        mRvBoxColor.setAdapter(adapter);
    }

    @Override
    public void setFrameAdapter(DefaultAdapter adapter) {
        mRvFrame.setAdapter(adapter);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module holding this view;
        // inject fills mPresenter.
        DaggerVideoOutWaterComponent.builder()
                .appComponent(appComponent)
                .module(new VideoOutWaterModule(this))
                .build().inject(this);
    }

    /**
     * Intentionally empty; export progress is shown through the presenter's showLoadingDialog
     * instead.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void exit() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // 工具：选择/对比
    @OnClick(R.id.tv_choice)
    void onChoiceClick() {
        // Shows the tool row and the box panel, then asks the presenter to generate the box image.
        mRgTools.setVisibility(View.VISIBLE);
        applyFlags(false, false, true, false, false);
        mPresenter.generateBoxImage();
    }

    @OnClick(R.id.tv_addImg)
    void onAddImgClick() {
        // Drops any selected box and shows only the watermark panel.
        mPresenter.clearBoxSelection();
        applyFlags(false, true, false, false, false);
    }

    // 触发：播放/暂停
    @OnClick(R.id.iv_play)
    public void onPlayClick() {
        togglePlay();
    }

    // 立即生成/导出
    @OnClick(R.id.tv_right)
    void onRightClick() {
        // 根据已开启的编辑方式选择导出流程，都未开启时直接进入保存页
        if (mPresenter.isProcessing()) {
            // Branches are checked in order: processing (set by showStatus) wins, then box
            // together with mosaic, then box alone, then mosaic alone. Each export branch shows
            // the loading dialog first; with no flag set, the current output path goes straight to
            // the save screen and this screen closes.
            mPresenter.showLoadingDialog();
            mPresenter.addBoxToVideo(mPresenter.getOutputPath());
        } else if (mPresenter.isBoxEnabled() && mPresenter.isMosaicEnabled()) {
            mPresenter.showLoadingDialog();
            mPresenter.exportWatermarkedVideo(waterView, mMosaicView, mPresenter.getOutputPath(), true);
        } else if (mPresenter.isBoxEnabled()) {
            mPresenter.showLoadingDialog();
            mPresenter.delogoVideo(mMosaicView, mPresenter.getOutputPath());
        } else if (mPresenter.isMosaicEnabled()) {
            mPresenter.showLoadingDialog();
            mPresenter.exportWatermarkedVideo(waterView, null, mPresenter.getOutputPath(), false);
        } else {
            ARouter.getInstance().build("/main/videoSave").withString("videoPath", mPresenter.getOutputPath()).navigation();
            exit();
        }
    }

    @OnClick(R.id.tv_box)
    void onBoxClick() {
        applyFlags(false, false, true, false, false);
    }

    @OnClick({R.id.iv_del, R.id.tv_del})
    void onDelClick() {
        // Hides the chosen picture and clears the selection, but leaves the three presenter flags
        // as they were.
        mIvBox.setVisibility(View.GONE);
        mPresenter.clearBoxSelection();
    }

    // 字颜色返回
    @OnClick(R.id.rl_colorBack)
    void onColorBackClick() {
        mRgTools.setVisibility(View.VISIBLE);
        applyFlags(false, false, true, false, false);
    }

    // 边框
    @OnClick(R.id.tv_frame)
    void onFrameClick() {
        applyFlags(false, false, false, true, false);
    }

    // 清除
    @OnClick(R.id.tv_boxClear)
    void onBoxClearClick() {
        // 清除所有，显示马赛克，开启可操作状态
        mMosaicView.setVisibility(View.VISIBLE);
        // Resets to mosaic editing: all panels hidden except the tool row (applyFlags shows it
        // when boxColor is false), overlays removed, box on, mosaic and processing off.
        applyFlags(false, false, false, false, false);
        mPresenter.setBoxEnabled(true);
        mViewAddImg.removeAllViews();
        mPresenter.setMosaicEnabled(false);
        mIvBox.setVisibility(View.GONE);
        mPresenter.setProcessing(false);
        mPresenter.clearBoxSelection();
    }

    // 形状
    @OnClick(R.id.tv_shape)
    void onShapeClick() {
        // Request code 100 is shared with the watermark list; onActivityResult tells them apart by
        // result code, 14 here and 101 there.
        ARouter.getInstance().build("/video/addShape").withString("videoPath", mPresenter.getOutputPath()).navigation(this, 100);
    }

    @OnClick(R.id.tv_updateImg)
    void onUpdateImgClick() {
        mPresenter.openImagePicker();
    }

    @OnClick(R.id.tv_waterLib)
    public void onWaterLibClick() {
        // 水印库
        ARouter.getInstance().build("/mine/waterList").navigation(this, 100);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the screen always stops the progress loop, even when the video is not playing.
        pauseVideo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 16 is read as a PictureSelector result and only the first item is used. If
        // the compressed path differs from the original, the compressed file is used, except that
        // a path ending in "png" is first converted by the presenter and its returned path used.
        if (resultCode == RESULT_OK && requestCode == 16) {
            List<LocalMedia> medias = new ArrayList<>();
            medias.addAll(PictureSelector.obtainMultipleResult(data));
            String path = medias.get(0).a();
            String compressPath = medias.get(0).c();
            if (!path.equals(compressPath)) {
                if (!compressPath.endsWith("png")) {
                    path = compressPath;
                } else {
                    path = mPresenter.convertPngToJpg(compressPath);
                }
            }
            LogUtils.debug(TAG, "onActivityResult:  " + path);
            mPresenter.createThumbnail(path);
            LogUtils.debug(TAG, "onActivityResult: CompressPath=" + medias.get(0).c() + ", Path=" + medias.get(0).k());
        }

        // Handled without checking RESULT_OK; result 14 swaps in a new video and reloads the
        // player, result 101 adds the returned watermark and refreshes the list, and any other
        // code is ignored.
        if (requestCode == 100) {
            switch (resultCode) {
                case 14:
                    String videoPath = data.getStringExtra("videoPath");
                    mPresenter.setOutputPath(videoPath);
                    resetVideo();
                    break;
                case 101:
                    // 添加水印返回结果
                    String waterPath = data.getStringExtra("waterPath");
                    showName(waterPath);
                    mPresenter.refreshWaterList();
                    break;
            }
        }
    }

    public void pauseVideo() {
        // Polling is cancelled before the check so no tick stays queued; the icon changes only
        // when something was actually paused.
        progressHandler.removeMessages(1);
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            updatePlayButton(mVideoView.isPlaying());
        }
    }

    public void resetVideo() {
        // Rewinds, then reloads the player from the presenter's current output path.
        mVideoView.seekTo(0);
        mVideoView.setVideoPath(mPresenter.getOutputPath());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 显示视频首帧图片
        mIvVideo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showName(String imgPath) {
        LogUtils.debug(TAG, "onActivityResult: imgPath=" + imgPath);
        // Any earlier overlay is replaced by a single centred WaterView and the mosaic is hidden;
        // with box off, mosaic on and processing off, onRightClick then takes the branch that
        // exports the watermark without a mosaic view.
        mViewAddImg.removeAllViews();
        mMosaicView.setVisibility(View.GONE);
        mPresenter.setBoxEnabled(false);
        mPresenter.setMosaicEnabled(true);
        mPresenter.setProcessing(false);
        mIvBox.setVisibility(View.GONE);
        waterView = new WaterView(getActivity(), imgPath);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        waterView.setLayoutParams(params);
        mViewAddImg.addView(waterView);
    }

    @Override
    public void showStatus(String imagePath) {
        // 隐藏马赛克
        mMosaicView.setVisibility(View.GONE);
        // 显示图片
        mIvBox.setVisibility(View.VISIBLE);
        // With processing on and the other two flags off, the next onRightClick goes to
        // addBoxToVideo; any watermark overlay is removed first.
        mViewAddImg.removeAllViews();
        mPresenter.setBoxEnabled(false);
        mPresenter.setMosaicEnabled(false);
        mPresenter.setProcessing(true);
        Glide.with(getActivity()).load(imagePath).into(mIvBox);
    }

    @Override
    public void applyFlags(boolean boxColor, boolean water, boolean box, boolean frame, boolean shape) {
        // Each flag shows or hides its own panel; the tool row is the one exception, hidden
        // exactly when the box colour panel is shown.
        mLlWater.setVisibility(water ? View.VISIBLE : View.GONE);
        mLlBox.setVisibility(box ? View.VISIBLE : View.GONE);
        mLlBoxColor.setVisibility(boxColor ? View.VISIBLE : View.GONE);
        mRgTools.setVisibility(boxColor ? View.GONE : View.VISIBLE);
        mLlFrame.setVisibility(frame ? View.VISIBLE : View.GONE);
        mLlShape.setVisibility(shape ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新进度条
     */
    private void updateProgress() {
        // Guards against a tick arriving after the video view is gone.
        if (mVideoView == null) return;
        int currentPosition = mVideoView.getCurrentPosition();
        // Example: position 15000 of 60000 gives 15000 * 100 / 60000 = 25. Multiplying before
        // dividing keeps precision that integer division would lose.
        int progress = (int) ((currentPosition * 100) / videoSumTime);
        seekBar.setProgress(progress);
        // 更新左侧播放时间
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
        // 延时安排下一次
        progressHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * 更新播放按钮状态
     */
    private void updatePlayButton(boolean isPlaying) {
        // The icon mirrors the state passed in: the pause icon while playing, the play icon
        // otherwise.
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }

    /**
     * 切换播放/暂停状态
     */
    private void togglePlay() {
        // Pausing cancels polling; starting hides the first-frame image and sends an immediate
        // tick that begins the 500 ms loop. The icon is then set from the player's actual state.
        if (mVideoView.isPlaying()) {
            // 暂停播放
            mVideoView.pause();
            progressHandler.removeMessages(1);
        } else {
            // 开始播放
            mVideoView.start();
            // 隐藏视频首帧图片
            mIvVideo.setVisibility(View.GONE);
            progressHandler.sendEmptyMessage(1);
        }
        // 更新播放按钮图片
        updatePlayButton(mVideoView.isPlaying());
    }
}
