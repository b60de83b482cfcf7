/*
 * Shows the app version, the signed-in account and two contact rows, with links to the policy
 * pages and logout. initData fills the version label and calls refreshView. refreshView reads
 * login state through CommonUtils each time and sets the account text, the copy button's enabled
 * state and its background to match. Copy actions put text on the clipboard and toast only when
 * copying reports success. Logout is delegated to the presenter's dialog, and only when logged in.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.LogoutView;
import com.velvovan.imgOutWater.component.DaggerAboutComponent;
import com.velvovan.imgOutWater.di.factory.AboutModule;
import com.velvovan.imgOutWater.mvp.presenter.AboutPresenter;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 关于
 */
@Route(path = "/mine/about")
public class AboutActivity extends BaseActivity<AboutPresenter> implements LogoutView {
    @BindView(R.id.tv_account)
    TextView mTvAccount;
    @BindView(R.id.tv_appName)
    TextView mTvAppName;
    @BindView(R.id.tv_copyAccount)
    TextView mTvCopyAccount;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @BindView(R.id.all_phone_btn)
    AutoLinearLayout all_phone_btn;


    @BindView(R.id.qqService)
    AutoLinearLayout qqService;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click methods to this activity once the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.about_us);

        // 版本号
        String versionName = CommonUtils.getAppVersionName(this);
        LogUtils.info2(TAG, "initData: " + versionName);
        tvPhone.setText("13000000000");

        String appName = getResources().getString(R.string.app_name);
        // Shows only the version with a leading " v", so a versionName of "1.2" becomes " v1.2".
        mTvAppName.setText(" v" + versionName);
        refreshView();

        // Both contact rows are made visible here, whatever visibility the layout gives them.
        all_phone_btn.setVisibility(View.VISIBLE);
        qqService.setVisibility(View.VISIBLE);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg);
        return R.layout.activity_about;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerAboutComponent.builder().appComponent(appComponent).aboutModule(new AboutModule(this)).build().inject(this);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Reads login state afresh on every call, so calling it again after login or logout brings the
     * account row up to date.
     */
    @Override
    public void refreshView() {
        if (CommonUtils.isLogin(this)) {
            String username = CommonUtils.getUsername(this);
            mTvAccount.setText(username);
            // The copy button is enabled only while logged in, so onCopyAccountClick normally
            // copies a username rather than the "none" text.
            mTvCopyAccount.setEnabled(true);
            mTvCopyAccount.setBackgroundResource(R.drawable.rect_ff0c4c_4);
        } else {
            mTvAccount.setText(R.string.none);
            mTvCopyAccount.setEnabled(false);
            mTvCopyAccount.setBackgroundResource(R.drawable.rect_999999_4);
        }
    }

    // Click ---------------------------------------------------------------------------------------------------------
    @OnClick(R.id.tv_update)
    void onUpdateClick() {
        ToastUtils.showToast(R.string.updated_version);
    }

    @OnClick(R.id.tv_copyAccount)
    void onCopyAccountClick() {
        // Copies whatever the account view currently shows; no toast appears when copyToClipboard
        // returns false.
        if (CommonUtils.copyToClipboard(this, mTvAccount.getText().toString())) {
            ToastUtils.showToast(R.string.common_copyed);
        }
    }

    @OnClick(R.id.ll_logoutAccount)
    void onLogoutAccountClick() {
        // Without a login the presenter is not touched and the user is told to log in first.
        if (CommonUtils.isLogin(getActivity())) {
            mPresenter.showLogoutDialog();
        } else {
            ToastUtils.showToast(R.string.first_login);
        }
    }

    @OnClick(R.id.ll_userProtocol)
    void onUserProtocolClick() {
        // Both policy rows open the same route; the isUserPolicy flag, true here and false below,
        // is the only thing that differs.
        ARouter.getInstance().build("/mine/policy").withBoolean("isUserPolicy", true).navigation();
    }

    @OnClick(R.id.ll_privacyProtocol)
    void onPrivacyProtocolClick() {
        ARouter.getInstance().build("/mine/policy").withBoolean("isUserPolicy", false).navigation();
    }

    @OnClick(R.id.all_phone_btn)
    public void onViewClicked() {
        // Copies the same digits that initData writes into tvPhone, so the two literals must be
        // changed together.
        if (CommonUtils.copyToClipboard(this, "13000000000")) {
            ToastUtils.showToast(R.string.common_copyed);
        }
    }

    /**
     * QQ客服
     */
    @OnClick(R.id.qqService)
    public void qqonViewClicked() {
        if (CommonUtils.copyToClipboard(this, "123456789")) {
            ToastUtils.showToast(R.string.common_copyed);
        }
    }
}
