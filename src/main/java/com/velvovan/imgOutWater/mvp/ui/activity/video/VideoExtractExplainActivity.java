/*
 * Tutorial screen opened from the extract page's teach button through the "/videoExtract/explain"
 * route. initData sets the title and starts the presenter's fetchExplain request. The presenter's
 * responses arrive through the TextView2 methods, which switch the MultiStateView between the
 * loading, content, empty and error states. showResult loads the tutorial video and its cover into
 * the player.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.TextView2;
import com.velvovan.imgOutWater.component.DaggerVideoExtractExplainComponent;
import com.velvovan.imgOutWater.di.factory.VideoExtractExplainModule;
import com.velvovan.imgOutWater.mvp.presenter.VideoExtractExplainPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频提取说明页面
 */
@Route(path = "/videoExtract/explain")
public class VideoExtractExplainActivity extends BaseActivity<VideoExtractExplainPresenter> implements TextView2 {


    /**
     * Both fields are filled and later cleared by VideoExtractExplainActivity_ViewBinding.
     */
    @BindView(R.id.jc_video) JCVideoPlayerStandard mJcVideo; // 教程视频
    @BindView(R.id.multiStateView) MultiStateView mMultiStateView; // 加载布局
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoExtractExplainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new VideoExtractExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showResult(String coverUrl, String videoUrl) {
        // The second argument here is 0, while VideoExtractActivity.showVideo passes 1.
        mJcVideo.a(videoUrl, 0, " ");
        // The scale type is set before the cover is loaded so the image appears cropped.
        mJcVideo.j0.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(coverUrl).into(mJcVideo.j0);
    }

    @Override
    public void showError() {
        // Each of these four methods only switches the MultiStateView; the player's own state is
        // left unchanged.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showEmpty() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void hideLoading() {
        // Hiding the loader switches to the content state, which reveals the player.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_video_extract_explain;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.use_explain);
        // fetchExplain is the only request this screen makes.
        mPresenter.fetchExplain();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // JCVideoPlayer.C is called only here, on destroy, and not on pause.
        JCVideoPlayer.C();
    }
}
