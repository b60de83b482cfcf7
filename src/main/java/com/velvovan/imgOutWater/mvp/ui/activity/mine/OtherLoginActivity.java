/*
 * Offers QQ and WeChat login buttons, each passing a platform name to the presenter that Dagger
 * injects with this activity as its ShareView. As that view, the activity answers onLoginSuccess
 * with a toast and closePage by finishing.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.component.DaggerOtherLoginComponent;
import com.velvovan.imgOutWater.contract.ShareView;
import com.velvovan.imgOutWater.mvp.presenter.OtherLoginPresenter;

import butterknife.OnClick;

/**
 * 第三方登录：QQ、微信
 */
@Route(path = "/mine/otherLogin")
public class OtherLoginActivity extends BaseActivity<OtherLoginPresenter> implements ShareView {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The component's module is given this activity directly, so the presenter's view is this
        // screen.
        DaggerOtherLoginComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_other_login;
    }

    /**
     * Nothing to load; the layout alone makes up the screen.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.tv_qqLogin)
    void onQqLoginClick() {
        // The platform names "QQ" and "Wechat" are literal strings handed to loginWithPlatform as
        // they are.
        mPresenter.loginWithPlatform("QQ");
    }

    @OnClick(R.id.tv_wxLogin)
    void onWxLoginClick() {
        mPresenter.loginWithPlatform("Wechat");
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /** This screen shows no share state. */
    @Override
    public void refreshShare() {
    }

    @Override
    public void onLoginSuccess() {
        ToastUtils.showToast("登录成功");
    }

    @Override
    public void closePage() {
        finish();
    }
}
