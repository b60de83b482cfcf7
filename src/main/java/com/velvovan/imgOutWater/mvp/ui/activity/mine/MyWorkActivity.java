/*
 * Lists the user's saved works in two RecyclerViews, an image grid of three columns and a video
 * grid of two, with one visible at a time. Dagger injects MyWorkPresenter through MyWorkModule
 * with this activity as its view. The presenter's image adapter arrives through bindPresenterM and
 * its video adapter through bindPresenterQ, and the presenter switches the MultiStateView between
 * content and empty. isVideoTab records the shown tab, and showTab is the only method that changes
 * it, resets the manage button and asks the presenter to load.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.component.DaggerMyWorkComponent;
import com.velvovan.imgOutWater.contract.ActivityViewR0;
import com.velvovan.imgOutWater.di.factory.MyWorkModule;
import com.velvovan.imgOutWater.mvp.presenter.MyWorkPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * My works (我的作品): the saved pictures and videos, a tab each; "manage" shows a delete button on
 * each work, "done" hides them again.
 */
@Route(path = "/mine/myWork")
public class MyWorkActivity extends BaseActivity<MyWorkPresenter> implements ActivityViewR0 {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.rv_image)
    RecyclerView mRvImage;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * Starts false, which onManageClick and onRestart treat as the image tab.
     */
    private boolean isVideoTab;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is set by this inject call, which initData relies on when it calls
        // initAdapters.
        DaggerMyWorkComponent.builder()
                .appComponent(appComponent)
                .myWorkModule(new MyWorkModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_my_work;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.my_work);
        // The image grid uses three columns and the video grid two; each needs its manager before
        // its adapter is bound.
        ArmsUtils.configRecyclerView(mRvImage, new GridLayoutManager(this, 3));
        ArmsUtils.configRecyclerView(mRvVideo, new GridLayoutManager(this, 2));
        mPresenter.initAdapters();
    }

    @OnClick(R.id.tv_image)
    void onImageClick() {
        showTab(false);
    }

    @OnClick(R.id.tv_video)
    void onVideoClick() {
        showTab(true);
    }

    /** Coming back from a work that was deleted there, the list is read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        showTab(isVideoTab);
    }

    private void showTab(boolean video) {
        isVideoTab = video;
        // Every tab change puts the button back to "manage", so the next tap on it starts delete
        // mode for the tab now shown.
        mTvRight.setText(R.string.manage);
        mRvImage.setVisibility(video ? View.GONE : View.VISIBLE);
        mRvVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        if (video) {
            // Only the video path clears the presenter's first-load flag before loading; the image
            // path leaves it as it is.
            mPresenter.setFirstLoad(false);
            mPresenter.loadVideos(false);
        } else {
            mPresenter.loadImages(false);
        }
    }

    /** Manage shows the delete buttons of the tab's works, done hides them; an empty tab stays as it is. */
    @OnClick(R.id.tv_right)
    void onManageClick() {
        boolean manage = getString(R.string.manage).equals(mTvRight.getText().toString());
        // The empty check is made only on the way into delete mode; leaving it with "complete"
        // still works on an empty tab.
        if (manage && (isVideoTab ? mPresenter.isVideoListEmpty() : mPresenter.isImageListEmpty())) {
            return;
        }
        mTvRight.setText(manage ? R.string.complete : R.string.manage);
        if (isVideoTab) {
            // manage is true when entering delete mode, so the buttons are shown; false hides
            // them.
            mPresenter.setAllVideosShow(manage);
        } else {
            mPresenter.setAllImagesShow(manage);
        }
    }

    /**
     * The adapter from bindPresenterM goes to the image grid, and the one from bindPresenterQ to
     * the video grid.
     */
    @Override
    public void bindPresenterM(DefaultAdapter adapter) {
        mRvImage.setAdapter(adapter);
    }

    @Override
    public void bindPresenterQ(DefaultAdapter adapter) {
        mRvVideo.setAdapter(adapter);
    }

    @Override
    public void hideViewR0() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmptyView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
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
