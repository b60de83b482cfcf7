/*
 * Lists background music as a horizontal row of music types above a vertical list of tracks.
 * initData sets up both RecyclerViews and asks the presenter to load. The presenter then hands
 * over adapters through setMusicAdapter and setMusicTypeAdapter and switches the MultiStateView
 * between the loading, content, empty and error states. The retry button returns to the loading
 * state and loads again. Pausing the screen stops and then releases the presenter's player.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.contract.PresenterView;
import com.velvovan.imgOutWater.component.DaggerBgmComponent;
import com.velvovan.imgOutWater.di.factory.BgmModule;
import com.velvovan.imgOutWater.mvp.presenter.BgmPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

/**
 * 背景音乐选择
 */
@Route(path = "/main/videoBgm")
public class BgmActivity extends BaseActivity<BgmPresenter> implements PresenterView {
    /**
     * Wraps the lists with loading, empty and error views and shows exactly one state at a time.
     */
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.rv_musicType)
    RecyclerView mRvMusicType;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.music_list);
        initRecyclerViews();
        mPresenter.loadMusicList();
    }

    /**
     * 初始化列表
     */
    private void initRecyclerViews() {
        //第一个RecyclerView，音乐列表
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // The track list uses the default vertical orientation.
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRecyclerView, layoutManager);

        //第二个RecyclerView，音乐类型列表
        RecyclerView.LayoutManager typeLayoutManager = new LinearLayoutManager(getActivity());
        ((LinearLayoutManager) typeLayoutManager).setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds a 5 dp gap, converted for screen density, after each type item. It is added before
        // the list is configured, so the first layout already includes the spacing.
        mRvMusicType.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 5)));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRvMusicType, typeLayoutManager);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBgmComponent//如找不到该类,请编译一下项目
                .newBuilder()
                .appComponent(appComponent)
                .bgmModule(new BgmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_bgm;
    }

    @Override
    public void showEmpty() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showError() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    /**
     * Ending the loading state means showing the content. showEmpty and showError are the
     * alternatives.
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
        // Switches to the loading state first, so the error view is replaced as soon as the retry
        // is tapped.
        showLoading();
        mPresenter.loadMusicList();
    }

    @Override
    public void setMusicAdapter(com.jess.arms.base.DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * This puts the given adapter on the music type list.
     */
    @Override
    public void setMusicTypeAdapter(com.jess.arms.base.DefaultAdapter adapter) {
        mRvMusicType.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        // Playback is stopped and then released on every pause, so no preview keeps playing after
        // the screen is left. The order puts the stop before the player is freed.
        super.onPause();
        mPresenter.stopPlaying();
        mPresenter.releasePlayer();
    }
}
