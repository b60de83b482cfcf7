/*
 * Login screen. The phone number and password reach the presenter's login2 only when the agreement
 * checkbox is ticked, and the presenter answers through onLoginSuccess, onLoginFailed and
 * onInputEmpty, each of which only shows a toast. The register and forgot-password labels open
 * their routes for a result with request code 100, and onActivityResult copies a returned username
 * and password into the fields. Both policy labels open one policy route, told apart by the
 * isUserPolicy flag.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.component.DaggerLoginComponent;
import com.velvovan.imgOutWater.core.contract.LoginView;
import com.velvovan.imgOutWater.di.factory.LoginViewModule;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.mvp.presenter.LoginPresenter;

@Route(path = "/mine/login")
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.tv_psd)
    TextView mTvPsd;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_psd)
    EditText mEtPsd;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.checkBox)
    CheckBox checkBox;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(null);
        mTvRight.setText(R.string.register);
        // The box starts unticked whenever data is initialised, so the user has to tick it before
        // onLoginClick will submit anything.
        checkBox.setChecked(false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .module(new LoginViewModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_login;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onLoginSuccess() {
        // Only a toast is shown; the activity is not finished here.
        ToastUtils.showToast("登录成功");
    }


    @Override
    public void onLoginFailed() {
        ToastUtils.showToast("用户名或密码错误");
    }

    @Override
    public void onInputEmpty() {
        ToastUtils.showToast("请输入手机号和密码");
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


    @OnClick(R.id.tv_right)
    void onRegisterClick() {
        // Register and forgot-password share request code 100, so onActivityResult cannot tell
        // which screen replied and treats both the same way.
        ARouter.getInstance().build("/mine/register").navigation(this, 100);
    }

    @OnClick(R.id.tv_psd)
    void onGetPsdClick() {
        ARouter.getInstance().build("/mine/findPsd").navigation(this, 100);
    }

    @OnClick({R.id.tv_userPrivacy, R.id.tv_privatePolicy})
    public void onViewClicked(View view) {
        // card stays null for any id other than the two policy labels, so such a click goes
        // nowhere.
        Postcard card = null;
        switch (view.getId()) {
            case R.id.tv_userPrivacy:
                card = ARouter.getInstance().build("/mine/policy");
                card.withBoolean("isUserPolicy", true);
                break;
            case R.id.tv_privatePolicy:
                card = ARouter.getInstance().build("/mine/policy");
                card.withBoolean("isUserPolicy", false);
                break;
        }
        if (card != null)
            card.navigation();
    }


    @OnClick(R.id.btn_login)
    void onLoginClick() {
        if (checkBox.isChecked()) {
            String tel = mEtTel.getText().toString();
            String psd = mEtPsd.getText().toString();
            // With a null presenter the tap is silently ignored instead of throwing.
            if (mPresenter != null) mPresenter.login2(tel, psd);
        } else {
            ToastUtils.showToast(R.string.please_read_login);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that finishes without setting a result intent returns null data, and this skips
        // everything, the log line included.
        if (data == null) return;
        LogUtils.info2(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    // Only RESULT_CANCELED under request 100 fills the fields. For example, a
                    // screen that finishes with that code and extras username and psd puts both
                    // strings into the two boxes, while RESULT_OK data is ignored.
                    case Activity.RESULT_CANCELED:
                        String tel = data.getExtras().getString("username");
                        String pwd = data.getExtras().getString("psd");
                        mEtTel.setText(tel);
                        mEtPsd.setText(pwd);
                        break;
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers through LoginActivity_ViewBinding once the
        // base class's onCreate has run.
        ButterKnife.bind(this);
    }

}
