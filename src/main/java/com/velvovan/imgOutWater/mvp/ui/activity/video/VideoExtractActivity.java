/*
 * Screen where the user pastes text containing a video link, has the presenter extract it, and
 * then plays, saves or copies the result. initData sets the hint image and starts the presenter's
 * VIP-time and platform-list requests. onExtractClick checks the link, the network and the login
 * in turn. It then uses the VIP state, the daily counts and a stored flag to choose between
 * showing an ad and calling fetchExtraVideoKey directly. showVideo, the save button and the copy
 * button all read the video URL from the presenter, so they rely on an extraction having set it.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.ad.init.AdSdkManager;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.config.lifecycle.AppInitializer;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.IntArrayUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ActivityViewD2;
import com.velvovan.imgOutWater.component.DaggerVideoExtractComponent;
import com.velvovan.imgOutWater.di.factory.VideoExtractModule;
import com.velvovan.imgOutWater.mvp.presenter.VideoExtractPresenter;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频提取页面
 */
@Route(path = "/video/videoExtract")
public class VideoExtractActivity extends BaseActivity<VideoExtractPresenter> implements ActivityViewD2 {

    /**
     * These stay null until VideoExtractActivity_ViewBinding fills them, and its unbind sets them
     * back to null.
     */
    @BindView(R.id.et_videoPath)EditText mEtVideoPath;
    @BindView(R.id.ll_save)LinearLayout mLlSave;
    @BindView(R.id.jc_video)JCVideoPlayerStandard mJcVideo;
    @BindView(R.id.iv_video) ImageView mIvVideo;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerVideoExtractComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new VideoExtractModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setAdapter(DefaultAdapter f) {
        // The adapter comes in through the view contract; the activity only attaches it and keeps
        // no reference.
        mRecyclerView.setAdapter(f);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.video_extract);
        // The sdkEnabled flag picks between two hint images; mIvVideo shows the chosen one until
        // showVideo hides it.
        Glide.with(this).load(AppInitializer.sdkEnabled ? R.mipmap.adv_hint2: R.mipmap.adv_hint).into(mIvVideo);
        // Both presenter requests start as soon as the screen opens; onExtractClick later reads
        // VIP state through isForeverVip and isNormalVip.
        mPresenter.fetchVipTime();
        mPresenter.loadPlatformList();
    }

    @OnClick(R.id.iv_teach) void onTeachClick(){
        ARouter.getInstance()
                .build("/videoExtract/explain")
                .navigation();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_video_extract;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    // 先展示广告,再开始提取
    private void showAd() {
        // Only the ad and the rewarded-ad load are started here; unlike the direct branch in
        // onExtractClick, fetchExtraVideoKey is not called.
        AdSdkManager.showAd(this);
        mPresenter.loadRewardedAd();
    }

    //按钮(1)提取
    @OnClick(R.id.btn_extract) void onExtractClick(){
        // extractUrl pulls the link out of whatever text was pasted, so surrounding words in the
        // field are tolerated.
        String url = CommonUtils.extractUrl(mEtVideoPath.getText().toString());
        LogUtils.info2(TAG, "onExtractClick: " + url);
        if(CommonUtils.isBlank(url)){
            ToastUtils.showToast(R.string.please_enter_video_link);
            return;
        }else
            mPresenter.setClientId(url);
        // A result of 0 from DeviceUtils.a ends the click with a network-error toast.
        if(DeviceUtils.a(this) == 0){
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        // When checkLoginOrRedirect returns false, nothing else happens on this click.
        if(!CommonUtils.checkLoginOrRedirect(this, null)){
            return;
        }
        // The flag is read from a preference file named "isAdv" under the key "isAdv", and is
        // false when never stored.
        boolean isAdv = new PreferenceHelper(this, "isAdv").getBoolean2("isAdv", false);
        // For a forever VIP with 0 free extractions left and isAdv true, the ad path runs. With 2
        // left, or with isAdv false, fetchExtraVideoKey runs at once with no ad.
        if(mPresenter.isForeverVip()){
            if(VideoExtractPresenter.getTodayVipFreeExtractNum(this) <= 0 && isAdv)
                showAd();
            else  mPresenter.fetchExtraVideoKey();
        }else {
            // The normal-VIP branch and the other branch behave the same. A count of 0 or less
            // shows the extraction_times toast, and any positive count goes to the ad.
            if (mPresenter.isNormalVip()) {
                if (VideoExtractPresenter.getTodayExtractNum(this) <= 0) {
                    ToastUtils.showToast(R.string.extraction_times);
                } else {
                    showAd();
                }
            } else {
                LogUtils.info2(TAG, "onExtractClick: " + VideoExtractPresenter.getTodayExtractNum(this));
                if (VideoExtractPresenter.getTodayExtractNum(this) <= 0) {
                    ToastUtils.showToast(R.string.extraction_times);
                } else {
                    showAd();
                }
            }
        }
    }

    @Override
    public void showVideo() {
        // The player and save row replace the hint image, which is why mIvVideo is set to GONE.
        mJcVideo.setVisibility(View.VISIBLE);
        mLlSave.setVisibility(View.VISIBLE);
        mIvVideo.setVisibility(View.GONE);               //视频布局切换
        mJcVideo.a(mPresenter.getVideoUrl(), 1, " ");
        // The scale type is set before Glide loads the cover so the image is cropped on its first
        // display.
        mJcVideo.j0.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(mPresenter.getCoverUrl()).into(mJcVideo.j0);
    }

//按钮(3)保存
    @OnClick(R.id.btn_saveToLocal) void onSaveClick(){
        // On Android Q and above the download starts without a permission request; below Q it
        // waits for the storage permissions, with the given rationale text shown to the user.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            if(null != mPresenter)
                mPresenter.downloadVideo();
        }else
            PermissionHelper.requestPermission(this, PermissionHelper.storagePermissions, "\u662f\u5426\u540c\u610f\u83b7\u53d6\u5b58\u50a8\u6743\u9650\uff0c\u5b58\u50a8\u6743\u9650\u4fdd\u5b58\u89c6\u9891\u6587\u4ef6\uff0c\u7528\u4e8e\u63a5\u4e0b\u6765\u7684\u5904\u7406\u3002",
                    ()->{
                if(null != mPresenter)
                    mPresenter.downloadVideo();
            });
    }

//按钮(4)复制链接
    @OnClick(R.id.btn_copyLink) void onCopyLinkClick(){
        // The URL copied is whatever the presenter currently holds; the toast appears only when
        // copyToClipboard returns true.
        if(CommonUtils.copyToClipboard(this, mPresenter.getVideoUrl()))
            ToastUtils.showToast(R.string.link_copy);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JCVideoPlayer.C();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // JCVideoPlayer.C is called both here and in onDestroy.
        JCVideoPlayer.C();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 is handled. Android reports each granted permission as 0, so an
        // all-zero array means every permission was granted.
        if(requestCode == 10){
            if(IntArrayUtils.isAllZero(grantResults)){
                if(null != mPresenter)
                    mPresenter.downloadVideo();
            }else {
                //用户拒绝
                ToastUtils.showToast(R.string.no_get_permission);
            }
        }
    }


}
