/*
 * Shows a single example image. initData reads the "imgUrl" intent extra and has Glide load it
 * into the bound ImageView, using the same loading picture as placeholder and error image. The
 * presenter is injected through DaggerImageCaseComponent, and the loading hooks do nothing.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.app.Activity;
import com.jess.arms.di.component.AppComponent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.ShareModel;
import com.velvovan.imgOutWater.component.DaggerImageCaseComponent;
import com.velvovan.imgOutWater.di.factory.ImageCaseModule;
import com.velvovan.imgOutWater.mvp.presenter.ImageCasePresenter;

/**
 * 效果案例
 */
@Route(path = "/image/case")
public class ImageCaseActivity extends BaseActivity<ImageCasePresenter> implements ShareModel {

    @BindView(R.id.imageView)
    ImageView mImageView;


    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.img_case2);
        String url = getIntent().getStringExtra("imgUrl");
        // One drawable serves both cases, so a failed load looks the same as a load in progress.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.img_loading).error(R.mipmap.img_loading);
        Glide.with(this).load(url).apply(options).into(mImageView);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passing this activity to the module supplies the view that the injected presenter works
        // with.
        DaggerImageCaseComponent.builder().appComponent(appComponent).imageCaseModule(new ImageCaseModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_image_case;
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
}
