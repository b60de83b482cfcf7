/*
 * Shows one stored image. Its path arrives as the "imagePath" intent extra, Glide loads it into
 * the ImageView, and it is kept in imagePath so the export label can hand the same path to
 * FileUtils.exportImage. The delete icon only asks the presenter to show its dialog, and a result
 * for request code 120 shows a shared toast.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.component.DaggerImageDetailComponent;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.di.factory.ImageDetailModule;
import com.velvovan.imgOutWater.app.utils.FileUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.presenter.ImageDetailPresenter;

/**
 * 图片详情
 */
@Route(path = "/mine/myImageDetail")
public class ImageDetailActivity extends BaseActivity<ImageDetailPresenter> implements ActivityViewB0 {

    @BindView(R.id.iv)
    ImageView mImageView;

    /**
     * Set once in initData. It stays null if the launching intent had no imagePath extra, and that
     * null is then what both the Glide load and the export receive.
     */
    String imagePath = null;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.img_detail);
        imagePath = getIntent().getStringExtra("imagePath");
        // getActivity() returns this activity, so Glide ties the load to this screen's lifecycle.
        Glide.with(getActivity())
                .load(imagePath)
                .into(mImageView);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerImageDetailComponent
                .builder()
                .appComponent(appComponent)
                .imageDetailModule(new ImageDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_image_detail;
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
    public Activity getActivity() {
        return this;
    }


    @OnClick(R.id.iv_right)
    void onDelClick() {
        mPresenter.showDeleteDialog();
    }

    @OnClick(R.id.tv_exportImg)
    void onExportClick() {
        FileUtils.exportImage(this, imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.debug2(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode);
        // Only request code 120 is acted on, and its toast appears whatever resultCode is, a
        // cancel included. Every other code is only logged.
        switch (requestCode) {
            case 120:
                ToastUtils.showToast(R.string.shared);
                break;
        }
    }
}
