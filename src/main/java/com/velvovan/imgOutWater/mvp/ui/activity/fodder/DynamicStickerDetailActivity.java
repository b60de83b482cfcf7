/*
 * Shows one dynamic sticker group passed in through the intent and lets the user use or save it.
 * initData reads the "isMySticker" flag and the "stickerBean" extra, fills the title and count,
 * sets up the horizontal list, then asks the presenter to load details by the bean's second class
 * name. The presenter answers through the view callbacks: bindHomePresenter attaches its adapter,
 * while showTitle and showMessage load the strings they receive into the two image views with
 * Glide. A successful result for request code 19 opens the add-water route with the picked video
 * and the presenter's sticker path.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.fodder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.contract.HomeView;
import com.velvovan.imgOutWater.component.DaggerDynamicStickerDetailComponent;
import com.velvovan.imgOutWater.di.factory.DynamicStickerDetailModule;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.presenter.DynamicStickerDetailPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/stickerDetail")
public class DynamicStickerDetailActivity extends BaseActivity<DynamicStickerDetailPresenter> implements HomeView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_gif)
    ImageView mIvGif;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Set once in initData from the "isMySticker" extra; it decides the save button's label and
     * what a click does.
     */
    private boolean mySticker;

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_white);
        return R.layout.activity_dynamic_sticker_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view and injects
        // mPresenter, which initData and the click handler rely on.
        DaggerDynamicStickerDetailComponent
                .builder()
                .appComponent(appComponent)
                .dynamicStickerDetailModule(new DynamicStickerDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.dynamic_stick_detail);
        // An absent extra reads as false, so by default the button takes the save path that may
        // require login.
        mySticker = getIntent().getBooleanExtra("isMySticker", false);
        if (mySticker) {
            mBtnSave.setText(R.string.use);
        }
        setupRecyclerView();
        // Callers must put a "stickerBean" parcelable; without it mResData is null and the next
        // line throws.
        DynamicStickerResp.ListBean mResData = getIntent().getParcelableExtra("stickerBean");
        mTvTitle.setText(mResData.getClassName2());
        // String concatenation, so a count of 12 shows as "12" directly followed by the pieces
        // text, with no space added.
        mTvNum.setText(mResData.getCount() + getString(R.string.common_pieces));
        mPresenter.loadDynamicStickerDetail(mResData.getClassName2());
    }

    private void setupRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        // The 8dp spacing is converted to pixels for the current screen density before it is
        // handed to the decoration.
        mRecyclerView.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 8.0F)));
        ArmsUtils.configRecyclerView(mRecyclerView, mLayoutManager);
    }

    @Override
    public void bindHomePresenter(DefaultAdapter adapter) {
        // Receives the presenter's adapter; the layout manager and decoration were already set in
        // setupRecyclerView.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showTitle(String title) {
        Glide.with(this)
                .load(title)
                .into(mIvBg);
    }

    @Override
    public void showMessage(String message) {
        Glide.with(this)
                .load(message)
                .into(mIvGif);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    // Own stickers are used directly; others need a login before saving
    @OnClick(R.id.btn_save)
    void OnSaveClick() {
        if (mySticker) {
            mPresenter.downloadSticker();
        } else if (CommonUtils.isLogin(getActivity())) {
            // Logged-in users viewing a sticker that is not their own go through the presenter's
            // VIP check instead of downloading directly.
            mPresenter.checkVipTime();
        } else {
            mPresenter.showLoginOutDialog();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; only RESULT_OK results are routed.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 19:
                    // 视频选择结果回调
                    List<LocalMedia> selectList = new ArrayList<>(PictureSelector.obtainMultipleResult(data));
                    // Only the first picked item is used; an empty result list would make get(0)
                    // throw IndexOutOfBoundsException.
                    String path = selectList.get(0).a();
                    Postcard postcard = ARouter.getInstance().build("/video/addWater");
                    // The sticker path is read from the presenter at this moment and sent as
                    // "dynamicStickerLocalPath" alongside "videoPath".
                    postcard.withString("dynamicStickerLocalPath", mPresenter.getStickerPath());
                    postcard.withString("videoPath", path);
                    postcard.navigation();
                    break;
            }
        }
    }
}
