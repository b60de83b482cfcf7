/*
 * Shows a single sample video. initData sets the title and passes the intent's "videoUrl" extra to
 * the JCVideoPlayerStandard bound from the layout, and the same URL is loaded with Glide into
 * mJcVideo.j0 after its scale type is set to centre crop. onPause calls the static
 * JCVideoPlayer.C().
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.component.DaggerVideoCaseComponent;
import com.velvovan.imgOutWater.contract.GalleryView;
import com.velvovan.imgOutWater.di.factory.VideoCaseModule;
import com.velvovan.imgOutWater.mvp.presenter.VideoCasePresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

@Route(path = "/video/case")
public class VideoCaseActivity extends BaseActivity<VideoCasePresenter> implements GalleryView {

    @BindView(R.id.jc_video)
    JCVideoPlayerStandard mJcVideo;

    private void setupVideo() {
        // A missing extra gives null, which is passed unchanged to both the player and Glide.
        String videoPath = getIntent().getStringExtra("videoUrl");
        mJcVideo.a(videoPath, 1, new Object[]{" "});
        mJcVideo.j0.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(videoPath).into(mJcVideo.j0);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component with this activity as the module's view and injects the
        // presenter.
        DaggerVideoCaseComponent.builder().appComponent(appComponent)
                .videoCaseModule(new VideoCaseModule( this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_video_case;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_case);
        setupVideo();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs after super.onPause, each time the screen leaves the foreground.
        JCVideoPlayer.C();
    }
}
