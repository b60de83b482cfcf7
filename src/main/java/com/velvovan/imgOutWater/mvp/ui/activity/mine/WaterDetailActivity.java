/*
 * Watermark detail screen at /mine/myWaterDetail: it shows the watermark image named by the
 * imagePath extra and lets the user apply it to a picked image or video. The two use buttons ask
 * WaterDetailPresenter to open a picker, and the picker's answer returns through onActivityResult.
 * That method routes to the image or video watermark editor, passing the chosen file as imagePath
 * or videoPath and this screen's image as waterPath. The delete icon hands off to the presenter's
 * dialog.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.velvovan.imgOutWater.contract.HostView;
import com.velvovan.imgOutWater.component.DaggerWaterDetailComponent;
import com.velvovan.imgOutWater.di.factory.WaterDetailModule;
import com.velvovan.imgOutWater.mvp.presenter.WaterDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 水印详情
 */
@Route(path = "/mine/myWaterDetail")
public class WaterDetailActivity extends BaseActivity<WaterDetailPresenter> implements HostView {

    @BindView(R.id.imageView)
    ImageView mImageView;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    /**
     * Path of the watermark shown here; it stays null without an imagePath extra and is forwarded
     * as waterPath to both editors.
     */
    private String imagePath = null;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.water_detail);
        // The right icon view shows the del image and doubles as the delete button wired to
        // onDelClick.
        mIvRight.setImageResource(R.mipmap.del);
        imagePath = getIntent().getStringExtra("imagePath");
        Glide.with((Activity) getActivity()).load(imagePath).into(mImageView);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from AppComponent and a WaterDetailModule bound to this view and
        // injects this activity, giving the click handlers their mPresenter.
        DaggerWaterDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new WaterDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_water_detail;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.tv_useImg)
    void onUseImgClick() {
        // Starting the picker is left to the presenter; its result comes back through
        // onActivityResult below.
        mPresenter.selectImage();
    }

    @OnClick(R.id.tv_useVideo)
    void onUseVideoClick() {
        mPresenter.selectVideo();
    }

    @OnClick(R.id.iv_right)
    void onDelClick() {
        mPresenter.showDeleteDialog();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; only RESULT_OK reaches the switch.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = new ArrayList<>();
            String path = null;
            // requestCode is the code the picker was started with, and any code other than 202 or
            // 212 falls to default and does nothing. Example: a video picked under 212 opens
            // /video/addWater with videoPath set to that file and waterPath set to imagePath.
            switch (requestCode) {
                // an image was picked: add this watermark to it
                case 202:
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    // Only the first entry of the picker result is used, even if several were
                    // returned.
                    path = selectList.get(0).a();
                    Postcard img = ARouter.getInstance().build("/water/waterAdd");
                    img.withString("imagePath", path);
                    img.withString("waterPath", imagePath);
                    img.navigation();
                    break;
                // a video was picked: add this watermark to it
                case 212:
                    selectList.addAll(PictureSelector.obtainMultipleResult(data));
                    path = selectList.get(0).a();
                    Postcard video = ARouter.getInstance().build("/video/addWater");
                    video.withString("videoPath", path);
                    video.withString("waterPath", imagePath);
                    video.navigation();
                    break;
                default:
                    break;
            }

        }

    }
}
