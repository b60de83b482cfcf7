/*
 * Offers one-tap login with the phone number shown on screen, plus a switch to SMS-code login and
 * links to the two policy pages. initData asks the presenter for the number and ties the login
 * button's enabled state to the agreement checkbox. onLoginClick refuses to go on when the number
 * view is blank or shows the fetch-failure message; otherwise it hands the presenter a login
 * request. The injected RxPermissions instance and the phone view are handed out through the
 * TitleView methods.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.TitleView;
import com.velvovan.imgOutWater.component.DaggerFastLoginComponent;
import com.velvovan.imgOutWater.di.factory.FastLoginModule;
import com.velvovan.imgOutWater.mvp.presenter.FastLoginPresenter;

import javax.inject.Inject;

/**
 * 一键登录
 */
public class FastLoginActivity extends BaseActivity<FastLoginPresenter> implements TitleView {
    @Inject
    RxPermissions rxPermissions;
    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.checkBox)
    CheckBox mCheckBox;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.one_key_login);
        mPresenter.fetchPhoneNumber();
        // Until the box is first toggled, the login button keeps the enabled state and background
        // from the layout; each change after that sets both together.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            LogUtils.info2("Home", "onCheckedChanged: " + isChecked);
            if (isChecked) {
                mTvLogin.setEnabled(true);
                mTvLogin.setBackgroundResource(R.drawable.rect_ff4180_4);
            } else {
                mTvLogin.setEnabled(false);
                mTvLogin.setBackgroundResource(R.drawable.rect_3c3c3c_4);
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fast_login;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerFastLoginComponent.builder().appComponent(appComponent).fastLoginModule(new FastLoginModule(this)).build().inject(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public RxPermissions getRxPermissionsL() {
        return rxPermissions;
    }


    // Click    ----------------------------------------------------------------------------------------------------------
    @OnClick(R.id.tv_codeLogin)
    void onCodeLoginClick() {
        // Passes the incoming "pagePath" extra on unchanged, null if it was absent, then finishes
        // so this screen does not stay under the code-login screen.
        ARouter.getInstance()
                .build("/mine/login")
                .withString("pagePath", getIntent().getStringExtra("pagePath"))
                .navigation();
        killMyself();
    }

    @OnClick(R.id.tv_login)
    void onLoginClick() {
        String currentPhone = mTvPhone.getText().toString();
        // Compares against a fixed Chinese failure message for reading the device number; any
        // other non-blank text counts as a number.
        if (CommonUtils.isBlank(currentPhone) || "获取本机号码失败".equals(currentPhone)) {
            ToastUtils.showToast("请通过短信验证码登录");
            return;
        }
        // The number read above is only checked, not passed on; each tap sends a new
        // randomDigits(5) value along with the token.
        String token = "";
        String randomNumStr = CommonUtils.randomDigits(5);
        mPresenter.loginWithCode(token, randomNumStr);
    }

    @OnClick(R.id.tv_userPolicy)
    void onUserPolicyClick() {
        ARouter.getInstance().build("/mine/policy").withBoolean("isUserPolicy", true).navigation();
    }

    @OnClick(R.id.tv_privacyProtocol)
    void onPrivacyProtocolClick() {
        ARouter.getInstance().build("/mine/policy").withBoolean("isUserPolicy", false).navigation();
    }

    // Base     -------------------------------------------------------------------------------------------------------

    @Override
    public TextView getTitleView() {
        // Hands out the phone number view, not a title, under the TitleView contract; onLoginClick
        // reads its text back.
        return mTvPhone;
    }

}
