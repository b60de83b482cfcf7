/*
 * Material library screen with three pages: watermarks, stickers and dynamic stickers. Radio
 * buttons choose the page, and setTabVisibility shows exactly one of the two expandable lists and
 * the grid. setupFragmentComponent injects the presenter, and initData prepares the grid and asks
 * the presenter to load all three sets. The StickerView methods receive the adapters to install
 * and switch the MultiStateView between loading, content, empty and error. Pausing always resets
 * the screen to the water page.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.contract.StickerView;
import com.velvovan.imgOutWater.component.FodderComponent;
import com.velvovan.imgOutWater.di.factory.FodderModule;
import com.velvovan.imgOutWater.mvp.presenter.FodderPresenter;
import com.velvovan.imgOutWater.mvp.ui.adapter.DynamicStickerRecomAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.ExpandableStickerAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.ExpandableWaterAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;

public class FodderFragment extends BaseFragment<FodderPresenter> implements StickerView {

    @BindView(R.id.rb_water)
    RadioButton mRbWater;
    @BindView(R.id.rb_sticker)
    RadioButton mRbSticker;
    @BindView(R.id.elv_water)
    ExpandableListView mElvWater;
    @BindView(R.id.elv_sticker)
    ExpandableListView mElvSticker;
    @BindView(R.id.rv_dynamicSticker)
    RecyclerView mRvDynamicSticker;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    public FodderFragment() {
    }


    /**
     * Each flag controls one page: isRv is the dynamic-sticker grid, isEs is the sticker list and
     * isEw is the water list. For example, (false, true, false) shows only stickers. Hidden pages
     * use GONE, so they take no layout space.
     */
    private void setTabVisibility(boolean isRv, boolean isEs, boolean isEw) {
        mRvDynamicSticker.setVisibility(isRv ? View.VISIBLE : View.GONE);
        mElvSticker.setVisibility(isEs ? View.VISIBLE : View.GONE);
        mElvWater.setVisibility(isEw ? View.VISIBLE : View.GONE);
    }

    private void initRecycler() {
        // The grid has two columns, and the decoration below receives the same count, so change
        // both together. The 10 dp spacing is converted to pixels for the current screen density.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
        mRvDynamicSticker.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dpToPx(getActivity(), 10.0F), true));
        ArmsUtils.configRecyclerView(mRvDynamicSticker, layoutManager);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar color is applied from the hosting activity each time this view is
        // inflated.
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);//顶部导航栏颜色
        return inflater.inflate(R.layout.fragment_fodder, container, false);
    }

    @Override
    public void showStickers() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The grid is configured before any of the three loads is started.
        initRecycler();
        mPresenter.loadWaterLib();
        mPresenter.loadStickers();
        mPresenter.loadDynamicStickers();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this fragment as the
        // view, then injects mPresenter. The presenter calls in initData and onAgainLoadClick need
        // this injection to have run.
        FodderComponent.builder()
                .appComponent(appComponent)
                .module(new FodderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setRecomAdapter(DynamicStickerRecomAdapter adapter) {
        mRvDynamicSticker.setAdapter(adapter);
    }

    @Override
    public void setStickerAdapter(ExpandableStickerAdapter adapter) {
        mElvSticker.setAdapter(adapter);
        // The count is read right after setAdapter, before any group is expanded. Each index below
        // it is then expanded so all children show at once.
        int groupCount = mElvSticker.getCount(); // 返回导组视图的数量
        for (int i = 0; i < groupCount; ++i) { // 设置他的每一个子列表都呈展开状态
            mElvSticker.expandGroup(i);
        }
    }

    @Override
    public void setWaterAdapter(ExpandableWaterAdapter adapter) {
        mElvWater.setAdapter(adapter);
        // This is the same expand-all step as for the sticker list, applied to the water list.
        int groupCount = mElvWater.getCount(); // 返回导组视图的数量
        for (int i = 0; i < groupCount; ++i) { // 设置他的每一个子列表都呈展开状态
            mElvWater.expandGroup(i);
        }
    }

    @Override
    public void clearStickers() {

    }

    @Override
    public void hideStickers() {
        // An empty result switches to the empty state rather than hiding any view.
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
    }

    @Override
    public void showError() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @OnClick(R.id.again_load)
    void onAgainLoadClick() {
        // Retry shows the loading state first, then reloads all three sets, here with stickers
        // requested before the water library.
        showLoading();
        mPresenter.loadStickers();
        mPresenter.loadWaterLib();
        mPresenter.loadDynamicStickers();
    }

    @OnClick(R.id.rb_dynamicSticker)
    void onDynamicStickerClick() {
        setTabVisibility(true, false, false);
    }

    /**
     * Leaving the screen checks the water radio button and shows only the water list, so the next
     * visit starts on that page whichever tab was open.
     */
    @Override
    public void onPause() {
        super.onPause();
        mRbWater.setChecked(true);
        setTabVisibility(false, false, true);
    }

    @OnClick(R.id.rb_sticker)
    void onStickerClick() {
        setTabVisibility(false, true, false);
    }

    @OnClick(R.id.rb_water)
    void onWaterClick() {
        setTabVisibility(false, false, true);
    }

    @Override
    public void showLoading() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }
}
