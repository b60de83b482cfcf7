/*
 * Shows the membership recharge screen: a price list, a choice between two payment channels and an
 * agreement checkbox. The framework injects the presenter through PayModule, which is given this
 * activity. initView then picks the layout, and initData prepares the list and asks the presenter
 * for price data. The view callbacks attach an adapter and switch the MultiStateView between
 * loading, content, empty and error. The pay button only forwards a channel code, and the reload
 * control repeats the data request.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.adapter.PriceAdapter;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.LoginView;
import com.velvovan.imgOutWater.component.DaggerPayActivityComponent;
import com.velvovan.imgOutWater.di.factory.PayModule;
import com.velvovan.imgOutWater.mvp.presenter.PayPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.BottomSpaceItemDecoration;

/**
 *充值
 */
@Route(path = "/mine/pay")
public class PayActivity extends BaseActivity<PayPresenter> implements LoginView {
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.recyclerView)
	RecyclerView    mRecyclerView;
	@BindView(R.id.rb_aliPay)
	RadioButton mRbAliPay;
	@BindView(R.id.rb_wxPay)
	RadioButton mRbWxPay;
	@BindView(R.id.llZf)
	LinearLayout llZf;
	@BindView(R.id.checkbox)
	CheckBox checkbox;

	public PayActivity() {
		new PriceAdapter();
	}

	@Override
	public void resetLogin() {
		// Shows the empty state, which is distinct from dismissLogin, which shows the error view.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(R.string.vip_center);
		setupRecyclerView();
		llZf.setVisibility(View.VISIBLE);
		// Runs after setupRecyclerView, so the list already has its layout manager when an adapter
		// is later attached through showLoginDialog.
		mPresenter.setVipData();
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerPayActivityComponent .builder()
				.setAppComponent(appComponent)
				.setModule(new PayModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void showLoginDialog(DefaultAdapter adapter) {
		// Replaces any previous adapter. The recycler must already be configured, and initData
		// does that before requesting data.
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
		return R.layout.activity_pay;
	}

	@Override
	public Activity getActivity() {
		return this;
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void showLoading() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void dismissLogin() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
	}

	@Override
	public void hideLoading() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	private void setupRecyclerView() {
		// Stops the list from taking part in a parent's nested scrolling.
		mRecyclerView.setNestedScrollingEnabled(false);
		LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this) ;
		// Adds a 3 dp gap under each item, converted to pixels for the device.
		mRecyclerView.addItemDecoration(new BottomSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 3)));
		ArmsUtils.configRecyclerView(mRecyclerView, gridLayoutManager);
	}

	@OnClick({R.id.member_text, R.id.ll_vip_service})
	void onVipClick(View view){
		// Only the terms link has a case. It opens PolicyActivity with data=1, which
		// PolicyActivity treats as the member-service page.
		switch (view.getId()) {
			case R.id.member_text:
				startActivity(new Intent(this, PolicyActivity.class).putExtra("data",1));
				break;
		}
	}
	@OnClick({R.id.ll_aliPay, R.id.tv_aliPay, R.id.rb_aliPay})
	void onAliPayClick(){
		// Sets both buttons explicitly, so the Alipay one ends up checked and the other cleared
		// whichever of the three views was tapped.
		mRbAliPay.setChecked(true);
		mRbWxPay.setChecked(false);
	}

	@OnClick({R.id.ll_wxPay, R.id.tv_wxPay, R.id.rb_wxPay})
	void onWxPayClick(){
		mRbAliPay.setChecked(false);
		mRbWxPay.setChecked(true);
	}
	@OnClick(R.id.btn_pay)
	void onPayClick(){
		// Payment is blocked until the agreement box is ticked. A toast explains, and nothing
		// reaches the presenter.
		if(!checkbox.isChecked()){
			ToastUtils.showToast(getString(R.string.please_read_vip_service));
			return;
		}
		// 2 支付宝，1 微信
		mPresenter.setPayParam(mRbAliPay.isChecked()?2:1);
	}
	@OnClick(R.id.again_load)
	void onAgainLoadClick(){
		// Switches to the loading view before re-requesting, so the error or empty view holding
		// this control is hidden while the request runs.
		showLoading();
		mPresenter.setVipData();
	}
}
