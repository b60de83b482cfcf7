/*
 * Shows the feedback question list. After injection through QuestionViewModule, initData asks the
 * presenter to load questions. The adapter arrives through showPermissionDialog, which configures
 * the recycler before attaching it. The other view callbacks map to MultiStateView states, and the
 * reload control repeats the load after showing the loading state.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;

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
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.contract.PermissionView2;
import com.velvovan.imgOutWater.component.DaggerQuestionComponent;
import com.velvovan.imgOutWater.di.factory.QuestionViewModule;
import com.velvovan.imgOutWater.mvp.presenter.QuestionPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.BottomSpaceItemDecoration;

/**
 * 问题反馈
 */
@Route(path = "/mine/question")
public class QuestionActivity extends BaseActivity<QuestionPresenter> implements PermissionView2 {
	@BindView(R.id.multiStateView)
	MultiStateView mMultiStateView;
	@BindView(R.id.recyclerView)
	RecyclerView    mRecyclerView;



	@Override
	public void resetPermission() {
		// Shows the empty state, which is distinct from dismissPermission, which shows the error
		// view.
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitle(R.string.question );
		mPresenter.loadQuestions();
	}

	@Override
	public void setupActivityComponent(AppComponent appComponent) {
		DaggerQuestionComponent .builder()
				.appComponent(appComponent)
				.questionComponent(new QuestionViewModule(this))
				.build()
				.inject(this);
	}

	@Override
	public void showPermissionDialog(DefaultAdapter adapter) {
		// Runs before setAdapter so that the list has a layout manager and spacing when its rows
		// are first bound.
		setupRecyclerView();
		mRecyclerView.setAdapter(adapter);
	}

	@Override
	public int initView(Bundle savedInstanceState) {
		CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
		return R.layout.activity_question;
	}

	@Override
	public void dismissPermission() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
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
	public void hideLoading() {
		mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	private void setupRecyclerView() {
		LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this) ;
		// Adds 3 dp of space under each row, converted to pixels.
		mRecyclerView.addItemDecoration(new BottomSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 3)));
		ArmsUtils.configRecyclerView(mRecyclerView, gridLayoutManager);
	}

	@OnClick(R.id.again_load)
	void onAgainLoadClick(){
		// Switches to loading before reloading, so the error or empty view holding this control
		// goes away while the request runs.
		showLoading();
		mPresenter.loadQuestions();
	}
}
