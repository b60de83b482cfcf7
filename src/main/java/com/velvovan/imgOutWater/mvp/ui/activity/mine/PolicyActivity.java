/*
 * Shows one of three agreement pages in a WebView, chosen from the launching intent's extras.
 * Injection goes through PolicyModule with this activity, initView sets the layout, and initData
 * picks the title and the address. Each address is a string resource followed by the app name. The
 * loading indicator callbacks do nothing here.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.PreviewView;
import com.velvovan.imgOutWater.component.DaggerPolicyActivityComponent;
import com.velvovan.imgOutWater.di.factory.PolicyModule;
import com.velvovan.imgOutWater.mvp.presenter.PolicyPresenter;

/**
 * app协议
 * 包含 vip,用户协议，隐私政策
 */
@Route(path = "/mine/policy")
public class PolicyActivity extends BaseActivity<PolicyPresenter> implements PreviewView {
	@BindView(R.id.wv)
	WebView wv;


	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerPolicyActivityComponent .builder()
				.setAppComponent(appComponent)
				.setModule(new PolicyModule(this))
				.build()
				.inject(this);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
		return R.layout.activity_policy;
	}

	public Activity getActivity() {
		return this;
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void initData(Bundle savedInstanceState) {
		// Missing extras default to false and 0, so an intent carrying neither opens the privacy
		// page.
		boolean aBoolean = getIntent().getBooleanExtra("isUserPolicy", false);
		int type = getIntent().getIntExtra("data",0);
		// type=1为vip 会员服务
		if(type==1){
			setTitle(R.string.vip_service_title);
			loadUrl(getString(R.string.vip_url)+getString(R.string.app_name));
		}else {
			if(aBoolean){
				setTitle(R.string.user_policy_title);
				loadUrl(getString(R.string.userment)+getString(R.string.app_name));
			}else {
				setTitle(R.string.privacy_policy_title);
				loadUrl(getString(R.string.yszc)+getString(R.string.app_name));
			}
		}
	}
	private void loadUrl(String url){
		// JavaScript is enabled before loading, so the setting applies from the first page.
		WebSettings settings = wv.getSettings();
		settings.setJavaScriptEnabled(true);
		wv.loadUrl( url );
	}


}
