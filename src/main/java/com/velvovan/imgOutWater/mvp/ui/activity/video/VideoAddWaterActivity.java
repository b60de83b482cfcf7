/*
 * Previews a chosen video and lets the user lay one overlay on it, either a movable WaterView
 * image or an animated GIF, then hands the work to the presenter. The video path comes from the
 * intent. The preview is sized to the video's aspect ratio, and both the original and preview
 * sizes are stored in the presenter. While playback runs, a Handler loop keeps the seek bar and
 * time label in sync. The presenter fills the panel lists through EditorView callbacks, and click
 * handlers switch which panel shows. Results from other screens swap the video, place an overlay
 * or pass a picked image on.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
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
import com.velvovan.imgOutWater.component.DaggerVideoAddWaterComponent;
import com.velvovan.imgOutWater.contract.EditorView;
import com.velvovan.imgOutWater.di.factory.VideoAddWaterModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.mvp.presenter.VideoAddWaterPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterView;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterViewLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Callers pass "videoPath". initData also reads the optional "waterPath" and
 * "dynamicStickerLocalPath" extras.
 */
@Route(path = "/video/addWater")
public class VideoAddWaterActivity extends BaseActivity<VideoAddWaterPresenter> implements EditorView {

    @BindView(R.id.videoView)
    VideoView mVideoView;
    @BindView(R.id.tv_delSticker)
    TextView mTvDelSticker;
    @BindView(R.id.seekBar)
    SeekBar mSbVideoPlay;
    @BindView(R.id.tv_startTime)
    TextView mTvStartTime;
    @BindView(R.id.tv_endTime)
    TextView mTvEndTime;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.rv_subtitle)
    RecyclerView mRvSubtitle;
    @BindView(R.id.sticker_layout)
    WaterViewLayout mWaterLayout;
    @BindView(R.id.rv_water)
    RecyclerView mRvWater;
    @BindView(R.id.rb_start)
    RadioButton mRbStart;
    @BindView(R.id.rb_still)
    RadioButton mRbStill;
    @BindView(R.id.rb_end)
    RadioButton mRbEnd;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.ll_water)
    LinearLayout mLlWater;
    @BindView(R.id.ll_sticker)
    LinearLayout mLlSticker;
    @BindView(R.id.ll_stickerEdit)
    LinearLayout mLlStickerEdit;
    @BindView(R.id.rv_sticker)
    RecyclerView mRvSticker;
    @BindView(R.id.rv_stickerType)
    RecyclerView mRvStickerType;

    @BindView(R.id.iv_gif)
    ImageView mIvGif;
    @BindView(R.id.rl_dynamic_sticker)
    RelativeLayout mRlDynamicSticker;
    @BindView(R.id.rv_dynamicStickerType)
    RecyclerView mRvDynamicStickerType;
    @BindView(R.id.rv_dynamicSticker)
    RecyclerView mRvDynamicSticker;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.tv_del)
    TextView mTvDel;

    /**
     * Message code 1 drives the progress loop, and other codes are ignored. updateProgress reposts
     * code 1, so a single send keeps the loop going until removeMessages(1) is called.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                updateProgress();
            }
        }

    };
    /**
     * Length in milliseconds of the current video. It converts between the seek bar's 0–100
     * percent and positions in milliseconds.
     */
    private int videoDuration;
    /**
     * The WaterView placed last by showToast, which replaces it each time. onRightClick hands it
     * to addWaterToVideo.
     */
    private WaterView stickerView;

    private void initListeners() {
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
        // The seek bar and start label go back to zero and the progress loop stops. The icon is
        // refreshed from isPlaying() rather than being forced to "play".
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                LogUtils.info2(TAG, "initListening: 视频播放完成");
                updatePlayIcon(mVideoView.isPlaying());
                handler.removeMessages(1);
                mSbVideoPlay.setProgress(0);
                mTvStartTime.setText("00:00");
            }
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
                // Seeking happens only when the drag ends, because onProgressChanged is empty.
                // Example: progress 25 of a 80000 ms video gives 80000 × 0.25 = 20000 ms.
                int msec = (int) (videoDuration * (seekBar.getProgress() / 100.0));
                mVideoView.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: progress=" + seekBar.getProgress() + ", msec=" + msec + ", videoSumTime=" + videoDuration);
            }
        });


    }

    /**
     * Sets up six horizontal lists, each with its own right spacing in dp (12, 10, 7, 15, 7, 8).
     * Their adapters come later through the show*Panel callbacks.
     */
    private void initRecyclerViews() {

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSubtitle.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 12)));
        ArmsUtils.configRecyclerView(mRvSubtitle, layoutManager1);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvWater.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 10)));
        ArmsUtils.configRecyclerView(mRvWater, layoutManager);


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvStickerType.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 7)));
        ArmsUtils.configRecyclerView(mRvStickerType, layoutManager2);


        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvSticker.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 15)));
        ArmsUtils.configRecyclerView(mRvSticker, layoutManager3);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this);
        layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDynamicStickerType.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 7)));
        ArmsUtils.configRecyclerView(mRvDynamicStickerType, layoutManager4);

        LinearLayoutManager layoutManager5 = new LinearLayoutManager(this);
        layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDynamicSticker.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 8)));
        ArmsUtils.configRecyclerView(mRvDynamicSticker, layoutManager5);

    }


    /**
     * 初始化视频及预览区域大小
     */
    private void initVideo() {
        // After this call the method reads the path back through mPresenter.getVideoPath() instead
        // of reading the extra again.
        mPresenter.setSourceVideoPath(getIntent().getStringExtra("videoPath"));

        mVideoView.setVideoPath(mPresenter.getVideoPath());

        //获取视频时长,毫秒
        videoDuration = CommonUtils.getVideoDuration(mPresenter.getVideoPath());
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));


        // Memory and disk caching are both off, so the frame is decoded from the file each time.
        // mIvVideo covers the VideoView until togglePlay hides it, and onResume shows it again.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(getActivity()).load(Uri.fromFile(new File(mPresenter.getVideoPath()))).apply(options).into(mIvVideo);

        updatePreviewSize(mPresenter.getVideoPath());
    }

    /**
     * Sizes the preview area to fit the given video and passes the sizes to the presenter.
     */
    private void updatePreviewSize(String path) {
        // 设置视频布局大小
        //布局区域（屏幕宽度-左右边距）
        int videoHolderWidth = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 30);
        //视频最大高度
        int videoMaxHeight = DensityUtils.dp2px(getActivity(), 340);
        // Starts from the full holder width and the maximum height, then shrinks one side to keep
        // the aspect ratio. Equal sides take the else branch, which makes the height equal the
        // width.
        int videoWidth = videoHolderWidth;
        int videoHeight = videoMaxHeight;
        int[] videoSize = CommonUtils.getVideoSize(path);
        int videoOriginWidth = videoSize[0];
        int videoOriginHeight = videoSize[1];
        //视频原始高度大于宽度
        if (videoOriginHeight > videoOriginWidth) {
            // Example (portrait): a 1080×1920 video with a 1020 px max height gives width = 1020 /
            // 1920 × 1080 = 573 px, truncated by the int cast.
            videoWidth = (int) (videoHeight * 1.0 / videoOriginHeight * videoOriginWidth);
        } else {
            // Example (landscape): a 1920×1080 video with a 1000 px holder gives height = 1000 /
            // 1920 × 1080 = 562 px.
            videoHeight = (int) (videoWidth * 1.0 / videoOriginWidth * videoOriginHeight);
        }

        //设置视频容器大小
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
        layoutParams1.addRule(RelativeLayout.CENTER_IN_PARENT);
        mWaterLayout.setLayoutParams(layoutParams1);
        // The presenter keeps both pairs: the source video's pixel size and the on-screen preview
        // size.
        mPresenter.setVideoWidth(videoOriginWidth);
        mPresenter.setVideoHeight(videoOriginHeight);
        mPresenter.setPreviewWidth(videoWidth);
        mPresenter.setPreviewHeight(videoHeight);
    }

    /**
     * Starting playback hides the cover frame and starts the progress loop at once. Pausing here
     * does not remove message 1, so the loop keeps reposting until completion or onPause.
     */
    private void togglePlay() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
        } else {
            mVideoView.start();
            mIvVideo.setVisibility(View.GONE);
            handler.sendEmptyMessage(1);
        }
        updatePlayIcon(mVideoView.isPlaying());
    }

    private void updateProgress() {
        if (mVideoView == null) {
            return;
        }
        int currentPosition = mVideoView.getCurrentPosition();

        // Integer percent of elapsed time. Example: 30000 ms into a 120000 ms video gives 30000 ×
        // 100 / 120000 = 25.
        int progress = currentPosition * 100 / videoDuration;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatDuration(currentPosition));
        // The message reschedules itself every 500 ms. In this class the loop is stopped by
        // removeMessages(1) in the completion listener and in onPause.
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Each flag shows or hides one of the four bottom panels. The click handlers pass a single
     * true so only one panel shows, and hideAllPanels passes all false.
     */
    private void setPanelVisibility(boolean showWater, boolean showSticker, boolean showDynamicSticker, boolean showText) {
        mLlWater.setVisibility(showWater ? View.VISIBLE : View.GONE);
        mLlSticker.setVisibility(showSticker ? View.VISIBLE : View.GONE);
        mRlDynamicSticker.setVisibility(showDynamicSticker ? View.VISIBLE : View.GONE);
        mRvSubtitle.setVisibility(showText ? View.VISIBLE : View.GONE);
    }

    private void updatePlayIcon(boolean isPlaying) {
        mIvPlay.setImageResource(isPlaying ? R.mipmap.pause1 : R.mipmap.play1);
    }


    /**
     * Does nothing unless playing, so calling it from onPause on a paused video is harmless.
     */
    public void pauseVideo() {
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            updatePlayIcon(mVideoView.isPlaying());
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_add_water);

        // initVideo runs first so the presenter has the video path before its adapters are built
        // and stickers are fetched.
        initVideo();
        initRecyclerViews();
        initListeners();

        mPresenter.initWaterChoiceAdapter();
        mPresenter.fetchStickers();
        mPresenter.initSubtitleAdapter();
        mPresenter.fetchDynamicStickers();
        String waterPath = getIntent().getStringExtra("waterPath");

        // A "waterPath" extra is placed through showToast. Which branch it takes there depends on
        // the presenter's dynamic-sticker state.
        if (CommonUtils.isNotBlank(waterPath)) {
            showToast(waterPath);
        }

        String dynamicStickerLocalPath = getIntent().getStringExtra("dynamicStickerLocalPath");

        // A GIF extra clears every static overlay, so if both extras are present, only the GIF
        // remains shown. The path is also stored in the presenter for later processing.
        if (CommonUtils.isNotBlank(dynamicStickerLocalPath)) {
            mWaterLayout.removeAllViews();
            mIvGif.setVisibility(View.VISIBLE);
            mPresenter.setStickerPath(dynamicStickerLocalPath);
            Glide.with(getActivity())
                    .asGif()
                    .load(dynamicStickerLocalPath)
                    .into(mIvGif);

        }

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which every other method uses.
        DaggerVideoAddWaterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new VideoAddWaterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // The status bar is colored before the layout id is returned for inflation.
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_add_water;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * When the presenter reports a dynamic sticker as selected, the path loads as a GIF into
     * mIvGif and the static layer is emptied. Otherwise the GIF is hidden, edit states are
     * cleared, and any previous overlay is swapped for one new centered WaterView at wrap_content
     * size (-2). Either way, at most one WaterView remains in mWaterLayout.
     */
    @Override
    public void showToast(String url) {
        if (mPresenter.isDynamicStickerSelected()) {
            mWaterLayout.removeAllViews();
            mIvGif.setVisibility(View.VISIBLE);
            Glide.with(getActivity())
                    .asGif()
                    .load(url)
                    .into(mIvGif);
        } else {
            mIvGif.setVisibility(View.GONE);
            mPresenter.clearStickerEditStates();
            LogUtils.info2(TAG, "1saveBitmap:  " + url);
            mWaterLayout.removeAllViews();
            stickerView = new WaterView(this, url);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            stickerView.setLayoutParams(layoutParams);
            mWaterLayout.addView(stickerView);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Callback names don't match the lists they fill. showPanel fills the water list,
     * showFilterPanel the subtitle list, showTextPanel the sticker list, showStickerPanel the
     * sticker types, showBrushPanel the dynamic stickers and showFramePanel the dynamic sticker
     * types.
     */
    @Override
    public void showPanel(DefaultAdapter adapter) {
        mRvWater.setAdapter(adapter);
    }

    @Override
    public void showFilterPanel(DefaultAdapter adapter) {
        mRvSubtitle.setAdapter(adapter);
    }

    @Override
    public void showTextPanel(DefaultAdapter adapter) {
        mRvSticker.setAdapter(adapter);
    }

    @Override
    public void showStickerPanel(DefaultAdapter adapter) {
        mRvStickerType.setAdapter(adapter);
    }

    @Override
    public void showBrushPanel(DefaultAdapter adapter) {

        mRvDynamicSticker.setAdapter(adapter);
    }

    @Override
    public void showFramePanel(DefaultAdapter adapter) {
        mRvDynamicStickerType.setAdapter(adapter);
    }

    /**
     * Shows the sticker edit row and hides the radio group and all four panels. onStickerBackClick
     * reverses the first two.
     */
    @Override
    public void hideAllPanels() {
        mLlStickerEdit.setVisibility(View.VISIBLE);
        mRadioGroup.setVisibility(View.GONE);
        setPanelVisibility(false, false, false, false);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Updates the presenter's current path, reloads the VideoView, and recomputes the duration,
     * end label and preview size. The cover image in mIvVideo is not reloaded here.
     */
    public void changeVideo(String url) {
        mPresenter.setCurrentVideoPath(url);
        mVideoView.seekTo(0);
        mVideoView.setVideoPath(url);
        videoDuration = CommonUtils.getVideoDuration(url);
        mTvEndTime.setText(CommonUtils.formatDuration(videoDuration));
        updatePreviewSize(url);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.info2(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
        // Only the first picked item is used. When c() differs from a(), c() is used instead, and
        // a path ending in "png" is first converted through the presenter. The final path goes to
        // saveScaledImage.
        if (resultCode == RESULT_OK && requestCode == 18) {
            String filePath;
            List<LocalMedia> selectList = new ArrayList<>();
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            selectList.addAll(result);
            filePath = selectList.get(0).a();
            String cutPath = selectList.get(0).c();

            if (!filePath.equals(cutPath)) {
                if (cutPath.endsWith("png")) {
                    filePath = mPresenter.convertPngToJpg(cutPath);
                } else {
                    filePath = cutPath;
                }
            }
            LogUtils.info2(TAG, "onActivityResult:  " + filePath);

            mPresenter.saveScaledImage(filePath);
        } else if (requestCode == 100) {

            // Request 100 is handled for any result code, not only RESULT_OK. Code 12 switches the
            // video, 101 places an overlay and 111 reloads the dynamic sticker types; other codes
            // are ignored.
            switch (resultCode) {
                case 12:
                    // 选择视频
                    String videoPath = data.getStringExtra("videoPath");
                    // The presenter's video path is set here, and changeVideo also sets the
                    // current path, so later actions use the new video.
                    mPresenter.setVideoPath(videoPath);
                    changeVideo(videoPath);

                    break;
                case 101:
                    showToast(data.getStringExtra("waterPath"));
                    break;
                case 111:
                    Log.i(TAG, "onActivityResult: 添加动态贴纸");
                    mPresenter.initDynamicStickerTypes();
                    break;

            }

        }

    }

    @Override
    protected void onPause() {
        // Playback is paused and the progress loop stopped, so no seek bar updates post while the
        // screen is hidden.
        super.onPause();
        pauseVideo();
        handler.removeMessages(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cover frame reappears, and only the next togglePlay start hides it again.
        mIvVideo.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_right})
    void onRightClick() {

        LogUtils.info2(TAG, "onIvRightClick: " + mWaterLayout.getWaterViewList().size());

        // The visible GIF takes priority: it is processed even if WaterViews are in the layout.
        // Next come static overlays, sent with stickerView. With neither, the screen opens the
        // save route with the unchanged video and finishes.
        if (mIvGif.getVisibility() == View.VISIBLE) {
            mPresenter.showProcessingDialog();
            mPresenter.addDynamicStickerToVideo(mPresenter.getVideoPath());
        } else if (mWaterLayout.getWaterViewList().size() > 0) {
            mPresenter.showProcessingDialog();

            mPresenter.addWaterToVideo(stickerView, mPresenter.getVideoPath());
        } else {
            ARouter.getInstance().build("/main/videoSave")
                    .withString("videoPath", mPresenter.getVideoPath())
                    .navigation();
            killMyself();
        }

    }

    /**
     * The tv_del view is bound to play and pause here, not to deleting.
     */
    @OnClick({R.id.tv_del})
    public void onPlayClick() {
        togglePlay();
    }


    @OnClick({R.id.tv_water})
    void onWaterClick() {
        setPanelVisibility(true, false, false, false);
    }

    @OnClick({R.id.rl_dynamic})
    void onDynamicStickerClick() {
    }

    @OnClick({R.id.tv_sticker})
    void onStickClick() {
        setPanelVisibility(false, true, false, false);
    }


    @OnClick({R.id.rl_dynamic})
    void onDynamicStickClick() {
        setPanelVisibility(false, false, true, false);
    }

    @OnClick({R.id.rl_text})
    void onTextClick() {
        setPanelVisibility(false, false, false, true);
    }

    /**
     * Goes back to the text panel and radio group and hides the edit row. The checked option
     * becomes a status code: start gives 301, end gives 302, and "still" or no choice gives 303.
     */
    @OnClick({R.id.rl_dynamicSticker, R.id.iv_dynamicStickerBack})
    void onStickerBackClick() {
        setPanelVisibility(false, false, false, true);
        mRadioGroup.setVisibility(View.VISIBLE);
        mLlStickerEdit.setVisibility(View.GONE);

        if (mRbStart.isChecked()) {
            mPresenter.setDynamicStickerShowStatus(301);
        } else if (mRbEnd.isChecked()) {
            mPresenter.setDynamicStickerShowStatus(302);
        } else {
            mPresenter.setDynamicStickerShowStatus(303);
        }
    }

    @OnClick({R.id.tv_delSticker})
    void onDelStickerClick() {
        // Hides only the GIF and clears the presenter's edit states. Static WaterViews stay, and
        // onRightClick no longer takes the GIF branch.
        mIvGif.setVisibility(View.GONE);
        mPresenter.clearStickerEditStates();

    }

    @OnClick({R.id.rl_water})
    public void onWaterLibClick() {
        // Uses request code 100, so the chosen item comes back through the switch in
        // onActivityResult.
        ARouter.getInstance().build("/mine/waterList").navigation(this, 100);
    }

    @OnClick({R.id.ll_sticker})
    void onStickerLibClick() {
        Postcard postcard = ARouter.getInstance()
                .build("/video/stickerLib");
        // Uses request code 100 like the water library and adds isUse = true to the route.
        postcard.withBoolean("isUse", true);
        postcard.navigation(this, 100);

    }

    @OnClick({R.id.rl_del})
    void onUpdateImgClick() {
        // The presenter starts picking an image. Any result comes back through onActivityResult.
        mPresenter.openImagePicker();
    }
}
