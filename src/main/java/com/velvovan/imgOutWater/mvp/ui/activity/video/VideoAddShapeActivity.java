/*
 * Plays a chosen video and lets the user place a shape or arrow overlay on it for a selected time
 * range. The video path comes from the intent and is stored in the presenter, which also holds the
 * duration, the source and displayed sizes and the trim range; the activity reads them back as it
 * sets up. Playback progress reaches the seek bar through a Handler loop on message 1, started by
 * togglePlay and removed on pause, completion and destroy. The trimmer's range changes update the
 * presenter and seek the video. The PagerView callbacks fill the two horizontal lists and switch
 * overlays, and the confirm button passes both overlay views to the presenter to save.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.component.DaggerVideoAddShapeComponent;
import com.velvovan.imgOutWater.contract.PagerView;
import com.velvovan.imgOutWater.di.factory.VideoAddShapeModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.mvp.presenter.VideoAddShapePresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.ArrowView;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;
import com.velvovan.imgOutWater.mvp.ui.widget.ShapeView;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;

/**
 * Registered with ARouter under this path; initData reads the video file path from the "videoPath"
 * string extra, so callers must supply it.
 */
@Route(path = "/video/addShape")
public class VideoAddShapeActivity extends BaseActivity<VideoAddShapePresenter> implements PagerView {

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
    @BindView(R.id.rv_shape)
    RecyclerView mRvShape;
    @BindView(R.id.rv_shapeColor)
    RecyclerView mRvShapeColor;
    @BindView(R.id.shapeView)
    ShapeView mShapeView;
    @BindView(R.id.arrowView)
    ArrowView mArrowView;

    /**
     * Timeline widget whose selected range becomes the presenter's start and end time for the
     * overlay.
     */
    @BindView(R.id.timeLine)
    K4LVideoTrimmer mK4LVideoTrimmer;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVideoAddShapeComponent
                .builder()
                .appComponent(appComponent)
                .module(new VideoAddShapeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 初始化 轨迹控制 添加控件
     */
    private void initKVideoTrimmer() {
        // Returns before any trimmer setup when the timeline view is absent, leaving the
        // presenter's time range untouched.
        if (mK4LVideoTrimmer == null) {
            return;
        }
        //设置视频地址
        Uri uri = Uri.parse(mPresenter.getVideoPath());
        mVideoView.setVideoURI(uri);
        LogUtils.info2(TAG, "initKVideoTrimmer: " + mPresenter.getDuration());
        //设置最大裁剪时长
        mK4LVideoTrimmer.setMaxDuration(mPresenter.getDuration());
        //监听数据
        mK4LVideoTrimmer.setOnTrimVideoListener(new life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener() {
            @Override
            public void onRangeChanged(int i, int i1, float v, float v1) {
                // The range start is passed straight to seekTo, so the bounds are treated as
                // milliseconds; seeking shows the frame at the new start, and the stored range is
                // what onCompClick compares.
                mPresenter.setTimeRange(i, i1);
                mVideoView.seekTo(i);
            }

            @Override
            public void onError(String s) {

            }
        });
        //加载完成监听
        mK4LVideoTrimmer.setOnK4LVideoListener(() -> {

        });
        //刷新数据
        mK4LVideoTrimmer.setVideoURI(uri);
        mK4LVideoTrimmer.setVideoInformationVisibility(true);

    }

    private void initVideoListeners() {
        // 视频媒体信息准备就绪时的回调
        mVideoView.setOnPreparedListener(mediaPlayer -> {

        });
        // 设置监听播放完成后的回调
        mVideoView.setOnCompletionListener(mediaPlayer -> {
            LogUtils.info2(TAG, "initListening: 视频播放完成");
            // After completion isPlaying() is false, so the icon resets to play; removing message
            // 1 ends the progress loop, and the bar and elapsed label return to zero.
            updatePlayIcon(mVideoView.isPlaying());
            mHandler.removeMessages(1);
            mSbVideoPlay.setProgress(0);
            mTvStartTime.setText("00:00");
        });
        //拖动 进度条 时的监听对象
        mSbVideoPlay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.info2(TAG, "停止滑动！");
                // The bar's progress is read as a percentage of the duration, e.g. progress 25 on
                // an 8000 ms video gives seekTo(2000); only the release is handled, so the video
                // does not move while dragging.
                double percent = seekBar.getProgress() / 100.0;
                int msec = (int) (mPresenter.getDuration() * percent);
                //跳转到对应百分比位置
                mVideoView.seekTo(msec);
                LogUtils.info2(TAG, "onProgressChanged: "
                        + "progress=" + seekBar.getProgress()
                        + ", msec=" + msec
                        + ", videoSumTime=" + mPresenter.getDuration());
            }
        });
    }

    private void initRecyclerViews() {
        // Each list gets its own horizontal manager because a LayoutManager can be attached to
        // only one RecyclerView; the shape list uses a 25 dp right gap, the color list 20 dp.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvShape.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 25f)));
        ArmsUtils.configRecyclerView(mRvShape, linearLayoutManager);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvShapeColor.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 20f)));
        ArmsUtils.configRecyclerView(mRvShapeColor, linearLayoutManager);

    }

    /**
     * This callback fills the color list; bindPagerPresenterI fills the shape list.
     */
    @Override
    public void bindPagerPresenter(DefaultAdapter adapter) {
        mRvShapeColor.setAdapter(adapter);
    }

    @Override
    public void bindPagerPresenterI(DefaultAdapter adapter) {
        mRvShape.setAdapter(adapter);
    }

    @Override
    public void setPage(int shape, int color, boolean b) {
        // Shape value 11 shows the arrow overlay and hides the shape overlay; any other value does
        // the reverse. Both views still receive the shape and color, so whichever one is shown is
        // already current.
        if (shape == 11) {
            mArrowView.setVisibility(View.VISIBLE);
            mShapeView.setVisibility(View.GONE);
        } else {
            mArrowView.setVisibility(View.GONE);
            mShapeView.setVisibility(View.VISIBLE);
        }
        mShapeView.setShapeAndColor(shape, color);
        mArrowView.setColor(shape, color);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_add_shape;
    }

    /**
     * Order matters: the path must be set before the duration is read from it, both must exist
     * before the video box, trimmer and seek handling use them, and the lists are configured
     * before the presenter loads their data.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        //设置视频路径
        mPresenter.setVideoPath(getIntent().getStringExtra("videoPath"));
        //设置视频时长
        mPresenter.setDuration(CommonUtils.getVideoDuration(mPresenter.getVideoPath()));
        //进入页面后 初始化视频框数据
        initVideoData();
        //初始化ktVideoTrimmer控件 （轨道）
        initKVideoTrimmer();
        //初始化 视频播放 以及监听
        initVideoListeners();
        //初始化 图标选择器 recyclerView
        initRecyclerViews();
        //初始化 列表数据
        mPresenter.initData();
    }

    /**
     * 初始化视频数据
     */
    private void initVideoData() {
        mVideoView.setVideoPath(mPresenter.getVideoPath());
        LogUtils.info2(TAG, "initData: " + mPresenter.getVideoPath() + ", "
                + mPresenter.getDuration() + ", " + (mTvEndTime == null));
        //刷新时间数据
        mTvEndTime.setText(CommonUtils.formatTime(mPresenter.getDuration()));
        //加载待进入视频的首帧图片
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        // With memory and disk caching off, the first-frame cover is decoded from the file each
        // time; togglePlay hides it once playback starts.
        Glide.with(getActivity()).load(Uri.fromFile(new File(mPresenter.getVideoPath()))).apply(options).into(mIvVideo);
        //根据视频尺寸 调整画面比例
        int maxWidth = DensityUtils.getScreenWidth(getActivity());
        int maxHeight = DensityUtils.dp2px(getActivity(), 340f);
        int width;
        int height;
        int[] videoSize = CommonUtils.getVideoSize(mPresenter.getVideoPath());
        width = videoSize[0];
        height = videoSize[1];
        // Fits the overlay box to the video's aspect ratio: portrait video is scaled to the fixed
        // 340 dp height, anything else, squares included, to the screen width. E.g. 1920x1080 on a
        // 1080 px wide screen gives 1080x607; 1080x1920 with a 1020 px max height gives 573x1020.
        if (height > width) {
            width = (int) (maxHeight * 1.0 / height * width);
            height = maxHeight;
        } else {
            height = (int) (maxWidth * 1.0 / width * height);
            width = maxWidth;
        }
        // One LayoutParams object is shared by both overlays, so they sit centered with identical
        // bounds over the video.
        RelativeLayout.LayoutParams groupLayoutParams = new RelativeLayout.LayoutParams(width, height);
        groupLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mShapeView.setLayoutParams(groupLayoutParams);
        mArrowView.setLayoutParams(groupLayoutParams);
        //设置视频的实际尺寸
        mShapeView.setBitmapWidth(videoSize[0]);
        mShapeView.setBitmapHeight(videoSize[1]);
        mArrowView.setBitmapWidth(videoSize[0]);
        mArrowView.setBitmapHeight(videoSize[1]);
        mPresenter.setWidth(videoSize[0]);
        mPresenter.setHeight(videoSize[1]);
        mPresenter.setViewWidth(width);
        mPresenter.setViewHeight(height);

    }

    private void togglePlay() {
        // Pausing stops the progress loop; starting hides the cover frame and begins the loop with
        // an immediate message 1. The icon follows isPlaying() read after the call.
        if (mVideoView.isPlaying()) {
            mVideoView.pause();
            mHandler.removeMessages(1);
        } else {
            mVideoView.start();
            mIvVideo.setVisibility(View.GONE);
            mHandler.sendEmptyMessage(1);
        }
        updatePlayIcon(mVideoView.isPlaying());
    }

    /**
     * Only message 1 is handled; updateProgress re-posts it, so one send keeps it running until
     * removeMessages(1).
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://发送更新进度消息
                    updateProgress();
                    break;
            }
        }
    };

    private void updateProgress() {
        // Returns without re-posting once the views are unbound, which also ends the loop.
        if (mVideoView == null) {
            return;
        }
        int currentPosition = mVideoView.getCurrentPosition();
        int vidieoTotalTime = mPresenter.getDuration();
        // Integer percentage of elapsed time: 3000 ms into a 12000 ms video gives 3000*100/12000 =
        // 25.
        int progress = currentPosition * 100 / vidieoTotalTime;
        mSbVideoPlay.setProgress(progress);
        mTvStartTime.setText(CommonUtils.formatTime(currentPosition));
        //每500毫秒刷新一次
        mHandler.sendEmptyMessageDelayed(1, 500);
    }

    private void updatePlayIcon(boolean playing) {
        mIvPlay.setImageResource(playing ? R.mipmap.pause1 : R.mipmap.play1);
    }

    @OnClick(R.id.tv_back)
    void onBackClick() {
        killMyself();
    }

    @OnClick(R.id.iv_comp)
    void onCompClick() {
        // Saving requires a visible overlay, which setPage arranges once a shape is chosen; a hint
        // toast appears when start and end time are equal.
        if (mShapeView.getVisibility() == View.VISIBLE || mArrowView.getVisibility() == View.VISIBLE) {
            if (mPresenter.getStartTime() == mPresenter.getEndTime()) {
                ToastUtils.showToast(R.string.select_subtitle_adding_time_period);
            }
            mPresenter.saveShapeImage(mShapeView, mArrowView);
        } else {
            ToastUtils.showToast(R.string.first_add_shapes);
        }
    }

    @OnClick(R.id.iv_play)
    void onPlayClick() {
        togglePlay();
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
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending progress message so the loop does not touch the views after the screen
        // is gone.
        mHandler.removeMessages(1);
    }
}
