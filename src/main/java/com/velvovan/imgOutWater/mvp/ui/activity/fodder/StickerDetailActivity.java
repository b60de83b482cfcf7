/*
 * Shows a single sticker image and lets the user apply it to a picked image or video. initData
 * asks the presenter to prepare the sticker, then loads the presenter's image URL with Glide. Each
 * button passes its own request code to downloadAndPickImage, and onActivityResult matches that
 * code to choose the next route: 206 opens the image watermark screen and 219 the video one. Both
 * routes receive the picked path and the presenter's sticker path as "waterPath".
 */
package com.velvovan.imgOutWater.mvp.ui.activity.fodder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.ActivityViewP2;
import com.velvovan.imgOutWater.di.component.DaggerStickerDetailComponent;
import com.velvovan.imgOutWater.di.factory.StickerDetailModule;
import com.velvovan.imgOutWater.mvp.presenter.StickerDetailPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/fodder/sticker/detail")
public class StickerDetailActivity extends BaseActivity<StickerDetailPresenter> implements ActivityViewP2 {

    @BindView(R.id.iv)
    ImageView mIv;

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_white);
        return R.layout.activity_sticker_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerStickerDetailComponent
                .builder()
                .appComponent(appComponent)
                .stickerDetailModule(new StickerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.sticker_detail);
        // Runs before getStickerImageUrl is read on the next line, so the URL shown is whatever
        // the presenter returns after this call.
        mPresenter.initStickerImage();
        Glide.with(getActivity())
                .load(mPresenter.getStickerImageUrl())
                .into(mIv);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.tv_useImg)
    void onUseImgClick() {
        // Request code 206 must match the image case in onActivityResult; changing one without the
        // other leaves the result unhandled.
        mPresenter.downloadAndPickImage(206);
    }

    @OnClick(R.id.tv_useVideo)
    void onUseVideoClick() {
        // Likewise, 219 must match the video case below.
        mPresenter.downloadAndPickImage(219);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            // Declared before the switch so that both cases can assign them.
            List<LocalMedia> selectList;
            Postcard postcard;
            switch (requestCode) {
                case 219:
                    // 视频选择结果回调
                    selectList = new ArrayList<>(PictureSelector.obtainMultipleResult(data));
                    // Only the first picked item is used; an empty selection would make get(0)
                    // throw.
                    String path = selectList.get(0).a();
                    postcard = ARouter.getInstance().build("/video/addWater");
                    postcard.withString("videoPath", path);
                    postcard.withString("waterPath", mPresenter.getStickerPath());
                    postcard.navigation();
                    break;
                case 206:
                    // 图片选择结果回调
                    selectList = new ArrayList<>(PictureSelector.obtainMultipleResult(data));
                    String path1 = selectList.get(0).a();
                    // Image results go to a different route and pass the picture as "imagePath"
                    // instead of "videoPath".
                    postcard = ARouter.getInstance().build("/water/waterAdd");
                    postcard.withString("imagePath", path1);
                    postcard.withString("waterPath", mPresenter.getStickerPath());
                    postcard.navigation();
                    break;
            }
        }
    }
}
