/*
 * Video detail screen at route /video/detail that plays the file whose path arrives in the
 * videoPath extra. initData sets the title and starts playback, storing the path that the export
 * handler later passes to FileUtils.exportVideo after a storage permission check. The delete icon
 * defers to VideoPlayPresenter's dialog, and each pause of the screen calls the player library's
 * static JCVideoPlayer.C().
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.FileUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.ActivityViewB1;
import com.velvovan.imgOutWater.component.VideoPlayComponentImpl;
import com.velvovan.imgOutWater.di.factory.VideoPlayViewModule;
import com.velvovan.imgOutWater.mvp.presenter.VideoPlayPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频播放页面
 */
@Route(path = "/video/detail")
public class VideoPlayActivity extends BaseActivity<VideoPlayPresenter> implements ActivityViewB1 {

    @BindView(R.id.jc_video)
    JCVideoPlayerStandard mJcVideo;
    /**
     * Null when the launching intent has no videoPath extra; set in playVideo and reused by the
     * export handler.
     */
    private String videoPath;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_detail);
        playVideo();
    }


    /**
     * 播放视频
     */
    private void playVideo() {
        // The same path feeds both the player call and the Glide load below.
        videoPath = getIntent().getStringExtra("videoPath");
        mJcVideo.a(videoPath, 1, " ");
        // The scale type is set before the Glide load so the loaded image fills j0 and is cropped
        // to its bounds.
        mJcVideo.j0.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(videoPath).into(mJcVideo.j0);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from AppComponent and a VideoPlayViewModule bound to this view,
        // then injects this activity, which supplies the mPresenter used by onDelClick.
        VideoPlayComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new VideoPlayViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_play;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_exportImg)
    void onExportImgClick() {
        // When storage write is not granted, API 23 and up asks the user for it with request code
        // 121, while older versions only get the no_file_read_and_write_permissions toast.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        121);
            } else {
                ToastUtils.showToast(R.string.no_file_read_and_write_permissions);
            }
        }
        FileUtils.exportVideo(this, videoPath);
    }

    /**
     * The view contract's loading callbacks are no-ops here.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Lets code holding only the view interface close this screen.
     */
    @Override
    public void killMyself() {
        finish();

    }

    @OnClick(R.id.iv_right)
    void onDelClick() {
        mPresenter.showDeleteDialog();
    }

    /**
     * Runs on every pause, after the base class, including when another screen covers this one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        JCVideoPlayer.C();
    }
}
