/*
 * Shows the watermark library as tabs, with one page per group. initData asks the presenter to
 * load the list, and the presenter answers through showWaterGroups, showEmpty or clearResults,
 * which switch the MultiStateView; the retry button restarts loading. Each page is a
 * SubWaterFragment given its group and the two flags read from the launching intent. When a child
 * screen returns a waterPath under request and result code 100, the path is passed back to this
 * screen's caller as result 101 and the screen closes.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.contract.ResultView;
import com.velvovan.imgOutWater.component.DaggerWaterListActivityComponent;
import com.velvovan.imgOutWater.di.factory.WaterListModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.presenter.WaterListPresenter;
import com.velvovan.imgOutWater.mvp.ui.adapter.WaterFragmentPagerAdapter;
import com.velvovan.imgOutWater.mvp.ui.fragment.SubWaterFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Route(path = "/mine/waterList")
public class WaterListActivity extends BaseActivity<WaterListPresenter> implements ResultView {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;

    @Override
    public void clearResults() {
        // Switches to the error state; onAgainLoadClick later resets it to loading.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);

    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showContent() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showEmpty() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.water_lib);
        mPresenter.loadWaterList();

    }

    @Override
    public void showWaterGroups(String[] titles, Map<String, List<WaterResp.ListBean>> titleMap) {
        ArrayList<Fragment> fg = new ArrayList<>();
        // Both flags default to false when the intent omits them, and they are passed unchanged to
        // every page.
        boolean isImgOutWater = getIntent().getBooleanExtra("isImgOutWater", false);
        boolean isWaterLib = getIntent().getBooleanExtra("isWaterLib", false);
        for (String s : titles) {
            // A title missing from titleMap gives its fragment a null list.
            fg.add(SubWaterFragment.newInstance(titleMap.get(s), isWaterLib, isImgOutWater));
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setText(s);
            mTabLayout.addTab(tab);
        }
        // setupWithViewPager replaces the tabs added above with ones built from the adapter's page
        // titles.
        mViewpager.setAdapter(new WaterFragmentPagerAdapter(getSupportFragmentManager(), fg, titles));
        mTabLayout.setupWithViewPager(mViewpager);

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWaterListActivityComponent.WaterListActivityComponentBuilder builder = DaggerWaterListActivityComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(new WaterListModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_water_list;
    }

    @OnClick(R.id.again_load)
    void onAgainLoadClick() {
        // Shows the loading state before reloading, so the error view is hidden during the retry.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mPresenter.loadWaterList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.info2(TAG, "onActivityResult: 水印列表 " + requestCode + ", " + resultCode);
        // A child that returns no intent ends handling before the codes are checked, so nothing
        // changes.
        if (data == null) {
            return;
        } else if (requestCode == 100 && resultCode == 100) {
            String waterPath = data.getStringExtra("waterPath");
            LogUtils.info2(TAG, "onActivityResult:  水印列表 " + waterPath);
            Intent intent = new Intent();
            intent.putExtra("waterPath", waterPath);
            // Result code 101 hands the chosen path to whatever started this list, and then the
            // screen finishes.
            setResult(101, intent);
            finishActivity();
        }
    }
}
