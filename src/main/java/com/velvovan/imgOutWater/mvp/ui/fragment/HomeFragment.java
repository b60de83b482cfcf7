/*
 * Builds the home screen: an image banner, a three-column recommended-watermark grid inside a
 * pull-to-refresh layout, and buttons that open ARouter routes or ask the presenter to open a
 * video or image picker. initData requests the banner and the watermark list, and the presenter
 * answers through the ListView2 callbacks. It passes the grid adapter to
 * showLoading(DefaultAdapter), banner image strings to showItems, and calls clearItems, which
 * marks a refresh as answered. A pulled refresh re-requests the banner and starts a four-second
 * timer that shows a toast if clearItems has not run by then.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.youth.banner.Banner;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.GlideImageLoader;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ListView2;
import com.velvovan.imgOutWater.component.DaggerHomeComponent;
import com.velvovan.imgOutWater.di.factory.HomeModule;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.presenter.HomePresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;
import com.velvovan.imgOutWater.mvp.ui.widget.SinaRefreshHeader;

import java.util.List;

@Deprecated
public class HomeFragment extends BaseFragment<HomePresenter> implements ListView2 {

    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_waterRecom)
    RecyclerView mRvWaterRecom;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Shared by the pull handler and clearItems: reset to false on each pull and set true by
     * clearItems. Example: a pull at 0 s and clearItems at 1.5 s mean the 4 s check sees true and
     * stays quiet; with no clearItems, the toast appears at 4 s.
     */
    private boolean hasRefreshed;

    private void initRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshHeader(getActivity()));
        // Refresh only; pulling up to load more is disabled.
        mRefreshLayout.setEnableLoadmore(false);
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void b() {
                LogUtils.info2(TAG, "onFinishRefresh: ");
                super.b();
            }

            @Override
            public void b(TwinklingRefreshLayout refreshLayout) {
                LogUtils.info2(TAG, "onRefresh: ");
                // Only the banner is re-requested on a pull, not the watermark list.
                mPresenter.requestBanner();
                hasRefreshed = false;
                // stop the refresh animation if nothing arrived within 4 seconds
                new Handler().postDelayed(() -> {
                    if (!hasRefreshed) {
                        ToastUtils.showToast(R.string.network_not_smooth);
                        mRefreshLayout.b();
                    }
                }, 4000);
            }
        });
    }

    private void initRecommendRecycler() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        // The decoration is added without a count check; initData is its only caller in this
        // class.
        mRvWaterRecom.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtils.dp2px(getActivity(), 10.0F), true));
        ArmsUtils.configRecyclerView(mRvWaterRecom, manager);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar colour is set as the view is inflated, before it is shown.
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The watermark list is requested only after the grid has a layout manager; the banner
        // request does not depend on the grid.
        mPresenter.requestBanner();
        initRecommendRecycler();
        initRefreshLayout();
        mPresenter.requestWaterList();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new HomeModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showLoading(DefaultAdapter adapter) {
        // Despite the name, this callback attaches the watermark adapter to the grid.
        mRvWaterRecom.setAdapter(adapter);
    }

    @Override
    public void showItems(List<String> items) {
        // items must hold at least one entry, since element 0 is read for the log line.
        LogUtils.info2(TAG, "setBanner: " + items.get(0));
        mBanner.setImageLoader(new GlideImageLoader());
        mBanner.setImages(items);
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(position -> {
            // position indexes the presenter's banner list, so that list must keep the same order
            // as items; the click operator is read from that entry.
            String clickOperator = ((Resp.ListBean) mPresenter.getBannerList().get(position)).getClickOperator();
            // A blank operator does nothing; among non-blank values, only the one case string
            // opens the video extract route, and any other falls through the switch.
            if (CommonUtils.isBlank(clickOperator)) return;
            switch (clickOperator) {
                case "视频提取":
                    ARouter.getInstance().build("/video/videoExtract")
                            .navigation();
                    break;
            }
        });
        // Called last, so the loader, images, delay and listener are all set when playback begins.
        mBanner.start();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void clearItems() {
        // Setting the flag keeps the pending four-second check from showing its toast.
        hasRefreshed = true;
        mRefreshLayout.d();
    }

    @OnClick(R.id.rl_extract)
    void onExtractClick() {
        ARouter.getInstance().build("/video/videoExtract")
                .navigation();
    }

    @OnClick(R.id.iv_teach)
    void onTeachClick() {
        ARouter.getInstance().build("/videoExtract/explain")
                .navigation();
    }

    @OnClick(R.id.tv_videoCup)
    void onVideoCupClick() {
        // The eight video buttons share this one presenter call and differ only in the int passed,
        // from 211 to 218.
        mPresenter.openVideoPicker(215);
    }

    @OnClick(R.id.tv_audioExtract)
    void onAudioExtractClick() {
        mPresenter.openVideoPicker(218);
    }

    @OnClick(R.id.tv_videoUpend)
    void onVideoUpendClick() {
        mPresenter.openVideoPicker(216);
    }

    @OnClick(R.id.tv_videoSpeedChange)
    void onSpeedChangeClick() {
        mPresenter.openVideoPicker(211);
    }

    @OnClick(R.id.tv_videoBeatify)
    void onVideoBeatifyClick() {
        mPresenter.openVideoPicker(214);
    }

    @OnClick(R.id.tv_videoOutWater)
    void onVideoOutWaterClick() {
        mPresenter.openVideoPicker(213);
    }

    @OnClick(R.id.tv_videoAddWater)
    void onVideoAddWaterClick() {
        mPresenter.openVideoPicker(212);
    }

    @OnClick(R.id.tv_videoCupSize)
    void onVideoCupSizeClick() {
        mPresenter.openVideoPicker(217);
    }

    @OnClick(R.id.tv_imgOutWater)
    void onImgOutWaterClick() {
        // The image buttons share openImagePicker; four pass 1, 1 and false after their int, while
        // the puzzle button passes 2, 9 and true.
        mPresenter.openImagePicker(201, 1, 1, false);
    }

    @OnClick(R.id.tv_imgAddWater)
    void onImgAddWaterClick() {
        mPresenter.openImagePicker(202, 1, 1, false);
    }

    @OnClick(R.id.tv_imgBeautify)
    void onImgBeautifyClick() {
        mPresenter.openImagePicker(203, 1, 1, false);
    }

    @OnClick(R.id.ll_card)
    void onCardClick() {
        mPresenter.openImagePicker(204, 1, 1, false);
    }

    @OnClick(R.id.tv_puzzle)
    void onImgPuzzleClick() {
        mPresenter.openImagePicker(205, 2, 9, true);
    }

    @OnClick(R.id.tv_waterMore)
    void onWaterMoreClick() {
        // The isWaterLib extra is set to true when opening the watermark list route.
        ARouter.getInstance().build("/mine/waterList")
                .withBoolean("isWaterLib", true)
                .navigation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
