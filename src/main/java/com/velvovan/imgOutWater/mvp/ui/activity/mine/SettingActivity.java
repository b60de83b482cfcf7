/*
 * Settings screen reached through ARouter at /mine/setting, with entries that route to the
 * question and about pages and a logout button. The base activity calls the overrides:
 * setupActivityComponent wires Dagger and supplies mPresenter, initView colours the status bar and
 * names the layout, and initData sets the title. Logout is guarded by a login check, and the
 * dialog itself is left to SettingPresenter.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ActivityViewB2;
import com.velvovan.imgOutWater.component.DaggerSettingComponent;
import com.velvovan.imgOutWater.di.factory.SettingModule;
import com.velvovan.imgOutWater.mvp.presenter.SettingPresenter;

@Route(path = "/mine/setting")
public class SettingActivity extends BaseActivity<SettingPresenter> implements ActivityViewB2 {

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.setting);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent and a SettingModule bound to
        // this view, then injects this activity; the mPresenter call in onLogOutClick depends on
        // this having run.
        DaggerSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        // The returned id is the layout the base class shows; the status bar colour is set before
        // it.
        return R.layout.activity_setting;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.rl_question)
    void onQuestionClick() {
        ARouter
                .getInstance()
                .build("/mine/question")
                .navigation();
    }

    @OnClick(R.id.rl_aboutUs)
    void onAboutUsClick() {
        ARouter
                .getInstance()
                .build("/mine/about")
                .navigation();
    }

    @OnClick(R.id.btn_logOut)
    void onLogOutClick() {
        // Only a logged-in user gets the presenter's logout dialog; anyone else sees the
        // login_hint2 toast and nothing else changes.
        if (CommonUtils.isLogin(iknow.android.utils.a.a())) {
            mPresenter.showLogoutDialog();
        } else {
            ToastUtils.showToast(getResources().getString(R.string.login_hint2));
        }

    }

    /**
     * The view contract's loading callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Lets code that holds only the view interface close this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
