/*
 * Shows a finished image whose path arrives in the launching intent, and offers save, share and
 * exit actions for it. Dagger injection sets appManager. The save button goes to the presenter's
 * VIP check and save. All four share buttons call the same shareImage with the stored path.
 * refreshContent swaps the save button for the share row. Both exit actions finish this screen and
 * close four image-editing activities through appManager, and onDestroy empties the app cache
 * directory.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.IntArrayUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.component.DaggerSaveImageComponent;
import com.velvovan.imgOutWater.di.factory.SaveImageModule;
import com.velvovan.imgOutWater.mvp.presenter.SaveImagePresenter;

import javax.inject.Inject;

/**
 * 保存图片
 */
@Route(path = "/main/imageSave")
public class SaveImageActivity extends BaseActivity<SaveImagePresenter> implements ActivityViewD1 {
    @Inject
    AppManager appManager;
    @BindView(R.id.iv)
    ImageView mImageView;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_saveToLocal)
    TextView mTvSaveToLocal;

    /**
     * Null when the intent has no "imagePath" extra; kept so the share buttons send the same path
     * that was displayed.
     */
    String imagePath = null;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.comp_suc);
        mTvRight.setText(R.string.return_home2);
        imagePath = getIntent().getStringExtra("imagePath");
        // Glide loads the path into the image view without blocking; no placeholder or error image
        // is set here.
        Glide.with(getActivity()).load(imagePath).into(mImageView);
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg);
        return R.layout.activity_save_image;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this activity and injects it, which is
        // what sets appManager; the exit actions in onClick rely on that field.
        DaggerSaveImageComponent
                .newBuilder()
                .appComponent(appComponent)
                .saveImageModule(new SaveImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Hides the save button and reveals the share row, so after this runs only the share options
     * are visible.
     */
    @Override
    public void refreshContent() {
        mLlShare.setVisibility(View.VISIBLE);
        mTvSaveToLocal.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.debug2(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode);

        // Only request code 120 is handled, and the toast shows for any resultCode that comes
        // back, cancellation included.
        if (requestCode == 120) {
            ToastUtils.showToast(R.string.shared);
        }
    }

    @OnClick({R.id.tv_lookWork, R.id.tv_right, R.id.tv_share, R.id.tv_shareWeChat, R.id.tv_shareQQFriend, R.id.tv_shareMoments})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishes this screen, closes the four editing activities, then routes to
            // "/mine/myWork"; finish() only schedules the close, so the navigation call after it
            // still runs.
            case R.id.tv_lookWork:
                killMyself();
                appManager.killActivity(ImageOutActivity.class);
                appManager.killActivity(ImageAddWaterActivity.class);
                appManager.killActivity(ImageBeautifyActivity.class);
                appManager.killActivity(MakePuzzleActivity.class);
                ARouter.getInstance().build("/mine/myWork").navigation();
                break;
            // All four share ids fall through to one call, so which share button was tapped is not
            // passed to the presenter.
            case R.id.tv_shareWeChat:
            case R.id.tv_shareQQFriend:
            case R.id.tv_shareMoments:
            case R.id.tv_share:
                mPresenter.shareImage(imagePath);
                break;
            // Same closing steps as tv_lookWork but with no navigation, so the user lands on
            // whatever activity sits below the closed ones.
            case R.id.tv_right:
                killMyself();
                appManager.killActivity(ImageOutActivity.class);
                appManager.killActivity(ImageAddWaterActivity.class);
                appManager.killActivity(ImageBeautifyActivity.class);
                appManager.killActivity(MakePuzzleActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes every file in the app cache directory when this screen is destroyed, so
        // imagePath cannot be relied on after that if it points inside that directory.
        FileUtils2.deleteFilesInDir(CommonUtils.getCacheDirPath(this));
    }

    /**
     * Bound to tv_saveToLocal, not tv_lookWork; the share-after-save flag is cleared first so the
     * following checkVipAndSave runs with sharing turned off.
     */
    @OnClick(R.id.tv_saveToLocal)
    void onLookWorkClick() {
        if (mPresenter != null) {
            mPresenter.setShareAfterSave(false);
        }
        if (mPresenter != null) {
            mPresenter.checkVipAndSave();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] per, int[] results) {
        super.onRequestPermissionsResult(requestCode, per, results);

        // Request code 10 is the only one handled; on full grant it reruns checkVipAndSave.
        if (requestCode == 10) { //请求权限返回
            // PERMISSION_GRANTED is 0, so results {0, 0} pass and rerun the save, while {0, -1}
            // (one denied) shows the no-permission toast.
            if (IntArrayUtils.isAllZero(results)) { //已授予全部权限
                if (mPresenter != null) {
                    mPresenter.checkVipAndSave();
                }
            } else {
                ToastUtils.showToast(R.string.no_get_permission);
            }
        }
    }
}
