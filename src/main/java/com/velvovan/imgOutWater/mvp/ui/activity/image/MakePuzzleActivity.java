/*
 * Shows a puzzle editor built from images the presenter reads from the intent. initData loads
 * those images, requests puzzle info for their count and sets up the horizontal layout list; the
 * presenter then fills the canvas through setLayoutAdapter and applyLayoutParams, and placeViews
 * swaps images when a point falls inside a child. showLoading, hideLoading and refreshLayout move
 * the MultiStateView between loading, content and error, and the save button is visible only with
 * content. The three tool buttons switch the puzzle type to 200, 201 or 202, and save renders
 * mRlImgEdit through the presenter.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.LayoutView;
import com.velvovan.imgOutWater.di.component.DaggerMakePuzzleComponent;
import com.velvovan.imgOutWater.di.factory.MakePuzzleModule;
import com.velvovan.imgOutWater.mvp.presenter.MakePuzzlePresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import java.util.List;

@Route(path = "/make/puzzle")
public class MakePuzzleActivity extends BaseActivity<MakePuzzlePresenter> implements LayoutView {
    @BindView(R.id.rl_imgEdit)
    RelativeLayout mRlImgEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Injection fills mPresenter before initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMakePuzzleComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new MakePuzzleModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_make_puzzle;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.make_puzzle);
        // loadImagesFromIntent must run first, because getImageList2().size() supplies the count
        // passed to loadPuzzleInfo.
        mPresenter.loadImagesFromIntent();
        mPresenter.loadPuzzleInfo(mPresenter.getImageList2().size());
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.addItemDecoration(new RightSpaceItemDecoration(ArmsUtils.a(getActivity(), 10.0F)));
        ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void setLayoutAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void applyLayoutParams(List<View> views, List<RelativeLayout.LayoutParams> layoutParamsList) {
        // Children are removed first, so each call rebuilds the canvas instead of stacking on it.
        // views and layoutParamsList are paired by index, so the params list must be at least as
        // long as views. Types 200 and 203 paint the canvas white; other types keep whatever
        // background it already has.
        mRlImgEdit.removeAllViews();
        if (mPresenter.getPuzzleType() == 200||mPresenter.getPuzzleType() == 203) {
            mRlImgEdit.setBackgroundColor(Color.WHITE);
        }
        for (int i = 0; i < views.size(); i++) {
            mRlImgEdit.addView(views.get(i), layoutParamsList.get(i));
        }
    }

    @Override
    public void placeViews(int x, int y, View view, View itemView) {
        // 非模板类型时最后一个子 View 不参与交换
        boolean isTemplate = mPresenter.getPuzzleType() == 200;
        int index1 = mPresenter.findChildIndex(mRlImgEdit, view);
        // Example with four children and type 201: i runs from 0 to 2, so the fourth child is
        // never a target. Every child that contains (x, y) calls swapImages with view's index,
        // including view itself if the point lies inside it.
        for (int i = 0; i < mRlImgEdit.getChildCount() - (isTemplate ? 0 : 1); i++) {
            View childAt = mRlImgEdit.getChildAt(i);
            if (mPresenter.isPointInView(childAt, x, y)) {
                mPresenter.swapImages(index1, i);
            }
        }
    }

    @OnClick(R.id.tv_right)
    void onRightClick() {
        if (mPresenter != null) {
            mPresenter.saveLayoutAsImage(mRlImgEdit);
        }
    }


    @Override
    public void hideLoading() {
        mTvRight.setVisibility(View.VISIBLE);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showLoading() {
        // Loading and error both hide the save button, so saving is offered only in the content
        // state.
        mTvRight.setVisibility(View.GONE);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void refreshLayout() {
        mTvRight.setVisibility(View.GONE);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @OnClick(R.id.again_load)
    void onLoadClick() {
        // Retry from the error state: loading shows again and the request repeats with the current
        // image count.
        LogUtils.debug(TAG, "onAgainLoadClick: 重新加载数据");
        showLoading();
        mPresenter.loadPuzzleInfo(mPresenter.getImageList2().size());
    }

    @OnClick(R.id.rb_template)
    void OnTemplateClick() {
        // Only 200, 201 and 202 are set by these buttons; 203, checked in applyLayoutParams, is
        // not among them.
        mPresenter.switchPuzzleType(200);
    }

    @OnClick(R.id.rb_poster)
    void OnPosterClick() {
        mPresenter.switchPuzzleType(201);
    }

    @OnClick(R.id.rb_free)
    void OnFreeClick() {
        mPresenter.switchPuzzleType(202);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void killMyself() {
        finish();
    }
}
