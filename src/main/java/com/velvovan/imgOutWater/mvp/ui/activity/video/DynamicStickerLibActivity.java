/*
 * Shows dynamic stickers in a two-column grid. initData sets up the grid and asks the presenter to
 * load. The presenter supplies the adapter through bindListPresenter and switches the
 * MultiStateView between states. The retry button returns to the loading state and loads again.
 * When a result with request code 100 and result code 111 comes back, this screen passes 111 to
 * its own caller and closes.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import com.jess.arms.di.component.AppComponent;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.ListView;
import com.velvovan.imgOutWater.component.DaggerDynamicStickerLibComponent;
import com.velvovan.imgOutWater.di.factory.DynamicStickerLibModule;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerLibPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;

/**
 * 动态贴纸库
 */
@Route(path = "/video/stickerLib")
public class DynamicStickerLibActivity extends BaseActivity<DynamicStickerLibPresenter> implements ListView {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.dynamic_stick_lib);
        initRecyclerView();
        mPresenter.loadDynamicStickerList();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // The span count of 2 has to match the first argument given to GridSpacingItemDecoration
        // below, or the spacing is computed for the wrong number of columns.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The 12 dp gap is converted to pixels for the current screen density before it is passed
        // to the decoration.
        int spacing = DensityUtils.dp2px(getActivity(), 12);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, spacing, true));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDynamicStickerLibComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .dynamicStickerLibModule(new DynamicStickerLibModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_dynamic_sticker_lib;
    }

    @Override
    public void showList() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void hideList() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * Ending the loading state shows the grid content.
     */
    @Override
    public void hideLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 只能关闭使用该方法的Activity
     */
    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.again_load})
    void onAgainLoadClick() {
        // Switches to the loading state before reloading, so the error view is replaced at once.
        showLoading();
        mPresenter.loadDynamicStickerList();
    }

    @Override
    public void bindListPresenter(com.jess.arms.base.DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 下一页以结果码111返回时，本页也以111返回并关闭
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.info2(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
        if (requestCode == 100
                && resultCode == 111) {
            // setResult comes before finish so the caller receives 111. Any other pair of codes
            // only logs, and this screen stays open.
            setResult(111, null);
            killMyself();
        }
    }
}
