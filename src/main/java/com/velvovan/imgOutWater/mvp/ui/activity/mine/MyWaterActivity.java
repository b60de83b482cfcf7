/*
 * Shows the user's watermarks in a three-column grid inside a MultiStateView. Dagger injects
 * MyWaterPresenter through a MyWaterModule that receives this activity as its ProgressView. The
 * presenter hands back the adapter through bindProgressPresenter and switches the state view with
 * hideProgressP0 and showEmptyView. The title-bar button toggles delete mode on the presenter, and
 * upload asks the presenter to pick an image. A result with request 18 is written to disk before
 * the presenter reloads.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kennyc.view.MultiStateView;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.component.DaggerMyWaterComponent;
import com.velvovan.imgOutWater.contract.ProgressView;
import com.velvovan.imgOutWater.di.factory.MyWaterModule;
import com.velvovan.imgOutWater.mvp.presenter.MyWaterPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;

/**
 * 我的水印: the watermarks saved from the editor (folder 106) and the uploaded pictures (folder
 * 105). A tap opens one, "manage" shows the delete buttons, "upload" adds a picture.
 */
@Route(path = "/mine/myWater")
public class MyWaterActivity extends BaseActivity<MyWaterPresenter> implements ProgressView {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter is set by this inject call, so the presenter calls in initData need it to
        // have run first; the module gets this activity so the presenter can call back into it.
        DaggerMyWaterComponent.builder()
                .appComponent(appComponent)
                .myWaterModule(new MyWaterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_my_water;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.my_water);
        mTvRight.setText(R.string.manage);
        // The three spans here must match the 3 given to the spacing decoration, which spaces
        // cells by 6 dp converted to pixels for this screen's density.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(this, 6.0F), true));
        ArmsUtils.configRecyclerView(mRecyclerView, manager);
        // Runs only after the layout manager and decoration are in place on the grid.
        mPresenter.setupAdapter();
    }

    /**
     * Back from a watermark's detail, which may have deleted it.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        mPresenter.refreshWorks();
    }

    @Override
    public void bindProgressPresenter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void hideProgressP0() {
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

    @OnClick(R.id.tv_right)
    void onRightClick() {
        // The button's own label is the mode. When it reads "manage", the tap enters delete mode
        // (managing is true) and relabels it "complete"; any other label leaves delete mode. The
        // label is compared with the current locale's string, so both must come from the same
        // resources.
        boolean managing = getString(R.string.manage).equals(mTvRight.getText().toString());
        mTvRight.setText(managing ? R.string.complete : R.string.manage);
        mPresenter.setAllDelShow(managing);
    }

    @OnClick(R.id.tv_upload)
    void onUploadClick() {
        mPresenter.pickImage();
    }

    /**
     * A picture picked for upload (request 18) is saved into the uploaded watermarks' folder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 18) {
            // Only the first picked item is used; its path is decoded to a bitmap on the next
            // line.
            String path = PictureSelector.obtainMultipleResult(data).get(0).a();
            // Folder 105 holds uploaded pictures, and the presenter reloads only after the save
            // call returns.
            BitmapTextUtils.saveBitmapToDir(this, BitmapFactory.decodeFile(path), 105);
            mPresenter.refreshWorks();
        }
    }
}
