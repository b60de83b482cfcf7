/*
 * Lists the user's dynamic stickers in a two-column grid, with the adapter supplied by the
 * presenter through setAdapter. A MultiStateView switches between content, error, empty and
 * loading screens through hideLoading, showError, showEmpty and showLoading. The retry button
 * shows loading again before asking the presenter to reload. The right-hand label toggles a delete
 * mode between its manage and complete texts and tells the presenter which mode is now on.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.di.component.DaggerMyDynamicStickerComponent;
import com.velvovan.imgOutWater.contract.ListPresenterView;
import com.velvovan.imgOutWater.di.factory.MyDynamicStickerModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.mvp.presenter.MyDynamicStickerPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;

/**
 * 动态贴纸
 */
public class MyDynamicStickerActivity extends BaseActivity<MyDynamicStickerPresenter> implements ListPresenterView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;                //多种状态显示
    @BindView(R.id.tv_right)
    TextView mTvRight;

    private void initRecyclerView() {
        // The spacing decoration gets the same column count of 2 as the layout manager, with a
        // 12dp gap converted to pixels for this screen's density.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(this, 12.0F), true));
        ArmsUtils.configRecyclerView(mRecyclerView, manager);
    }

    @Override
    public void showEmpty() {
        // The state numbers used in this class are 0 for content, 1 for error, 2 for empty and 3
        // for loading, set by hideLoading, showError, this method and showLoading.
        mMultiStateView.setViewState(2);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_dynamic_stick_lib);
        mTvRight.setText(R.string.manage);
        initRecyclerView();
        // initRecyclerView runs first so the grid layout is already in place when the presenter's
        // adapter arrives.
        mPresenter.loadStickers();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyDynamicStickerComponent.builder()
                .appComponent(appComponent)
                .myDynamicStickerModule(new MyDynamicStickerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_my_dynamic_sticker;
    }

    @Override
    public void showError() {
        mMultiStateView.setViewState(1);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        mMultiStateView.setViewState(0);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(3);

    }

    /**
     * 重新加载
     */
    @OnClick(R.id.again_load)
    void onAgainLoadClick() {
        // Switching to loading before the reload hides the error screen while the request runs.
        showLoading();
        mPresenter.loadStickers();
    }

    @Optional
    @OnClick(R.id.tv_right)
    void onRightClick() {
        // The label's current text decides the direction, and "manage" means delete mode is
        // entered. For example, with the label showing manage and isReady() false, the label
        // becomes complete and setDeleteMode(true) is called. When isReady() is true, the click
        // changes nothing in either direction.
        if (getString(R.string.manage).equals(mTvRight.getText().toString())) {
            if (!mPresenter.isReady()) {
                mTvRight.setText(R.string.complete);
                mPresenter.setDeleteMode(true);
            }
        } else {
            if (!mPresenter.isReady()) {
                mTvRight.setText(R.string.manage);
                mPresenter.setDeleteMode(false);
            }
        }
    }
}
