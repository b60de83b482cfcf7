/*
 * Drives the profile screen: a login and VIP header above two switchable panels, each inside a
 * MultiStateView. The panels are a three-column works grid and a two-column dynamic sticker grid.
 * The presenter calls back through ListControlView. The two bind methods hand over adapters,
 * selectItem and removeItem flip a panel between empty and content, and clearItems and
 * showDynamicStickerEmpty put the sticker panel into loading or error. Before leaving for login,
 * settings or payment, the fragment sets the presenter's edit-mode flag, so the next onResume
 * re-runs refreshItems once and then clears it.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.ListControlView;
import com.velvovan.imgOutWater.component.DaggerHMineComponent;
import com.velvovan.imgOutWater.di.factory.HMineModule;
import com.velvovan.imgOutWater.mvp.presenter.HMinePresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;

public class HMineFragment extends BaseFragment<HMinePresenter> implements ListControlView {

    @BindView(R.id.tv_login)
    TextView mTvLogin;
    @BindView(R.id.tv_loginHint)
    TextView mTvLoginHint;
    @BindView(R.id.tv_loginHint2)
    TextView mTvLoginHint2;
    @BindView(R.id.tv_username)
    TextView mTvUsername;
    @BindView(R.id.tv_openVip)
    TextView mTvOpenVip;
    @BindView(R.id.tv_vipTimeHint)
    TextView mTvVipTimeHint;
    @BindView(R.id.msv_dynamicSticker)
    MultiStateView mMsvMyDynamicSticker;
    @BindView(R.id.msv_water)
    MultiStateView mMsvWater;
    @BindView(R.id.rv_myDynamicSticker)
    RecyclerView mRvMyDynamicSticker;
    @BindView(R.id.rv_myWater)
    RecyclerView mRvMyWater;
    @BindView(R.id.rb_mySticker)
    RadioButton mRbMySticker;

    /**
     * @param waterShow        我的水印界面是否显示
     * @param dynamicStickShow 动态贴纸界面是否显示
     */
    private void showPanels(boolean waterShow, boolean dynamicStickShow) {
        // GONE rather than INVISIBLE, so the hidden panel frees its space; every caller passes
        // opposite flags, so exactly one panel shows.
        mMsvWater.setVisibility(waterShow ? View.VISIBLE : View.GONE);
        mMsvMyDynamicSticker.setVisibility(dynamicStickShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Runs from both initData and bindControlPresenter; decorations are added only when none are present.
     */
    private void initRecyclerViews() {
        //我的水印
        int spanCount = 3;
        // The works grid has three columns, and the decoration gets the same span count so its
        // gaps line up with the columns.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), spanCount);
        // This method also runs from bindControlPresenter, and each addItemDecoration call stacks
        // another spacing on the last, so without the count check the gaps would widen on every
        // rebind.
        if (mRvMyWater.getItemDecorationCount() == 0) {
            mRvMyWater.addItemDecoration(new GridSpacingItemDecoration(spanCount, ArmsUtils.a(getActivity(), 6.0F), true));
        }
        ArmsUtils.configRecyclerView(mRvMyWater, manager);

        //动态贴纸
        spanCount = 2;
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), spanCount);
        if (mRvMyDynamicSticker.getItemDecorationCount() == 0) {
            mRvMyDynamicSticker.addItemDecoration(new GridSpacingItemDecoration(spanCount, ArmsUtils.a(getActivity(), 5.0F), true));
        }
        ArmsUtils.configRecyclerView(mRvMyDynamicSticker, manager2);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hmine, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Header state is set from login status first; then both grids get layout managers before
        // the presenter builds and hands over their adapters.
        refreshItems();
        initRecyclerViews();
        mPresenter.initWaterAdapter();
        mPresenter.loadDynamicStickers();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the view, which is how the presenter reaches the
        // callbacks below; inject fills mPresenter, which initData, onResume and the click
        // handlers use.
        DaggerHMineComponent.Builder builder = DaggerHMineComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new HMineModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showItem(String data, boolean auth) {
        // The hint is shown in both branches. With auth true, the passed text becomes the VIP time
        // line and the button offers renewal. With auth false, the text is ignored and fixed
        // strings apply, as when refreshItems calls showItem("", false) for the buy-now state.
        mTvVipTimeHint.setVisibility(View.VISIBLE);
        if (auth) {
            mTvOpenVip.setText(R.string.mine_renew_now);
            mTvVipTimeHint.setText(data);
            mTvLoginHint.setText(R.string.mine_no_user_shows);
        } else {
            mTvOpenVip.setText(R.string.mine_buy_now);
            mTvVipTimeHint.setText(R.string.mine_get_vip_tips);
            mTvLoginHint.setText(R.string.no_vip);
        }
    }

    @Override
    public void showDynamicStickerEmpty() {
        // The error state doubles as the sticker panel's empty display.
        mMsvMyDynamicSticker.setViewState(MultiStateView.VIEW_STATE_ERROR);
    }

    @Override
    public void clearItems() {
        mMsvMyDynamicSticker.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    public void removeItem(int itemType) {
        // Only the two presenter constants are handled, and any other value leaves both panels
        // unchanged; selectItem is the counterpart that sets the empty state instead.
        if (itemType == HMinePresenter.STATE_WORKS_EMPTY) {
            mMsvWater.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else if (itemType == HMinePresenter.STATE_STICKERS_EMPTY) {
            mMsvMyDynamicSticker.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void bindControlPresenter(DefaultAdapter adapter) {
        // Reconfigures the grids before attaching the works adapter, so the adapter never lands on
        // a RecyclerView without a layout manager.
        initRecyclerViews();
        mRvMyWater.setAdapter(adapter);
    }

    @Override
    public void selectItem(int itemType) {
        if (itemType == HMinePresenter.STATE_WORKS_EMPTY) {
            mMsvWater.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        } else if (itemType == HMinePresenter.STATE_STICKERS_EMPTY) {
            mMsvMyDynamicSticker.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    public void refreshItems() {
        // Both branches toggle the same four header views in opposite ways; the VIP hint is shown
        // through showItem when logged in and hidden otherwise.
        if (CommonUtils.isLogin(getContext())) {
            //已登录
            mPresenter.loadVipTime();
            mTvUsername.setVisibility(View.VISIBLE);
            mTvOpenVip.setVisibility(View.VISIBLE);
            mTvLogin.setVisibility(View.GONE);
            mTvUsername.setText(CommonUtils.getUsername(getActivity()));
            mTvLoginHint2.setVisibility(View.GONE);
            showItem("", false);
        } else {
            //未登录
            mTvUsername.setVisibility(View.GONE);
            mTvLogin.setVisibility(View.VISIBLE);
            mTvOpenVip.setVisibility(View.GONE);
            mTvLoginHint2.setVisibility(View.VISIBLE);
            mTvVipTimeHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindControlPresenterK(DefaultAdapter adapter) {
        // No grid setup happens here; it relies on initData having configured the sticker
        // RecyclerView.
        mRvMyDynamicSticker.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.tv_login)
    void onLoginClick() {
        // Edit mode is set so onResume refreshes the header once the login screen returns.
        mPresenter.setEditMode(true);
        // A null route is passed here, unlike the pay handler, which passes its destination.
        CommonUtils.checkLoginOrRedirect(getContext(), null);
    }

    @OnClick(R.id.iv_setting)
    void onSettingClick() {
        mPresenter.setEditMode(true);
        ARouter.getInstance().build("/mine/setting")
                .navigation();
    }

    @OnClick(R.id.tv_username)
    void onLoginExitClick() {
        mPresenter.showLogoutDialog();
    }


    @OnClick(R.id.rb_myDynamicSticker)
    void onMyDynamicStickerClick() {
        showPanels(false, true);
    }

    @OnClick(R.id.tv_openVip)
    void onOpenVipClick() {
        // Payment opens only when the login check returns true, and edit mode is set only in that
        // case, so a false result leaves the flag untouched.
        if (CommonUtils.checkLoginOrRedirect(getActivity(), "/mine/pay")) {
            mPresenter.setEditMode(true);
            ARouter.getInstance().build("/mine/pay")
                    .navigation();
        }
    }

    @OnClick(R.id.rb_mySticker)
    void onMyStickerClick() {
        showPanels(true, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets the tabs: the works radio button is checked and its panel
        // shown, so the user comes back to the works view.
        mRbMySticker.setChecked(true);
        showPanels(true, false);
        Log.i(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        //当从设置界面退出登录后修改状态或getEditMode()修改
        if (mPresenter.getEditMode()) {
            refreshItems();
            // Cleared right after refreshing, so later resumes skip the header refresh until a
            // click handler sets the flag again.
            mPresenter.setEditMode(false);
        }
        //重新加载本地作品列表
        mPresenter.loadWorks();
        mPresenter.refreshWorks();
        Log.i(TAG, "onResume: ");
    }
}
