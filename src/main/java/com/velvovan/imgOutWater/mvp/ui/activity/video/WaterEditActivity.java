/*
 * Displays one watermark template received in the "waterBean" intent extra and lets the user edit
 * its two titles, swap in a picked image, set transparency and apply the result to an image or
 * video. initData fills the views and length limits, asks the presenter for the background, then
 * installs listeners. A title tap loads that title into the shared EditText and sets
 * isEditingTitle1; onOkClick writes the text back and has the presenter recompose the watermark
 * with the last picked bitmap, and the result arrives through showBitmap. onActivityResult handles
 * request 17 (picked image) and 501/502 (picked target media, forwarded by route with the
 * presenter's watermark path).
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.contract.BitmapView;
import com.velvovan.imgOutWater.component.DaggerWaterEditComponent;
import com.velvovan.imgOutWater.di.factory.WaterEditModule;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.presenter.WaterEditPresenter;

import java.util.ArrayList;

@Route(path = "/water/edit")
public class WaterEditActivity extends BaseActivity<WaterEditPresenter> implements BitmapView {
    /**
     * URL of the watermark image that Glide loads into mIv in initData.
     */
    String waterMarkUrl;
    @BindView(R.id.btn_use)
    Button mBtnUse;
    @BindView(R.id.imageView)
    ImageView mIv;
    @BindView(R.id.tv_title1)
    TextView mTvTitle1;
    @BindView(R.id.tv_title2)
    TextView mTvTitle2;
    @BindView(R.id.et_text)
    EditText mEtText;
    @BindView(R.id.ll_popup)
    LinearLayout mLlPopup;
    @BindView(R.id.ll_title2)
    LinearLayout mLlTitle2;
    @BindView(R.id.ll_title1)
    LinearLayout mLlTitle1;
    @BindView(R.id.ll_image)
    LinearLayout mLlImage;
    @BindView(R.id.ll_use)
    LinearLayout mLlUse;
    @BindView(R.id.sb_waterTrans)
    SeekBar mSbWaterTrans;

    /**
     * Image picked under request 17; it stays null until a pick succeeds, and onOkClick passes
     * whatever it holds to the presenter.
     */
    private Bitmap waterBitmap;

    /**
     * Set by the two title click handlers; tells onOkClick which title receives the edited text.
     */
    boolean isEditingTitle1;
    /**
     * Input length limits applied to mEtText; each is set to the length of the title text shown in
     * initData, so an edit can't grow past the original. title2MaxLength keeps getTextLenght()
     * only when the template has no text name.
     */
    private int title1MaxLength;
    private int title2MaxLength;

    private void setupListeners() {
        mSbWaterTrans.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Higher progress gives a more transparent image, e.g. progress 40 gives 255 - 100
                // = 155.
                int alpha = 255 - (int) (seekBar.getProgress() * 2.5);
                mIv.setAlpha(alpha);
            }
        });
        // Runs on every decor layout change to show or hide the edit popup as the visible frame
        // shrinks or grows.
        getWindow().getDecorView().addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            try {
                Rect r = new Rect();
                // 获取当前界面可视部分
                getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // A gap of 300 px or less between the layout bottom and the visible frame bottom
                // hides the popup; if either bottom is 0 the else branch runs and the popup is
                // shown.
                if (bottom != 0 && oldBottom != 0 && bottom - r.bottom <= 300) {
                    mLlPopup.setVisibility(View.GONE);
                } else {
                    LogUtils.info2(TAG, "onLayoutChange: " + r.bottom + ", " + r.top);
                    // This holds the visible frame height; the popup's top margin is that height
                    // minus the 43dp offset from DensityUtils.dp2px, e.g. a frame from 0 to 1200
                    // gives 1200 minus that offset.
                    int statusBarHeight = r.bottom - r.top;
                    int top1 = statusBarHeight - DensityUtils.dp2px(getActivity(), 43.0F);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, top1, 0, 0);
                    mLlPopup.setLayoutParams(params);
                    mLlPopup.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showContent() {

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
    public Context getContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.water_edit);
        Log.e(TAG, "进入水印详情");
        // The caller must supply this extra; if it is missing, the toString call below throws.
        WaterResp.ListBean waterBean = getIntent().getParcelableExtra("waterBean");

        LogUtils.info2(TAG, "initData: " + waterBean.toString());
        boolean isWaterLib = getIntent().getBooleanExtra("isWaterLib", false);
        // Library entries show the two-option panel mLlUse; other entries show only the single use
        // button.
        if (isWaterLib) {
            mLlUse.setVisibility(View.VISIBLE);
            mBtnUse.setVisibility(View.GONE);
        } else {
            mLlUse.setVisibility(View.GONE);
            mBtnUse.setVisibility(View.VISIBLE);
        }
        title2MaxLength = waterBean.getTextLenght();
        waterMarkUrl = waterBean.getWaterMarkUrl();
        waterBean.getWaterMarkBgUrl();
        Glide.with(getActivity()).load(waterMarkUrl).into(mIv);
        // A blank title hides its row, so that title can't be tapped for editing.
        if (CommonUtils.isNotBlank(waterBean.getTitle())) {
            Log.e(TAG, "initData: getTitle测试" + waterBean.getTitle());
            mTvTitle1.setText(waterBean.getTitle());
            title1MaxLength = mTvTitle1.getText().toString().length();
            Log.e(TAG, "initData: titleLength1测试" + title1MaxLength);
        } else {
            mLlTitle1.setVisibility(View.GONE);
        }

        if (CommonUtils.isNotBlank(waterBean.getTextName())) {
            mTvTitle2.setText(waterBean.getTextName());
            title2MaxLength = mTvTitle2.getText().toString().length();
        } else {
            mLlTitle2.setVisibility(View.GONE);
        }

        // Only a type name equal to this literal keeps the image row visible.
        if ("二维码".equals(waterBean.getWaterMarkTypeName())) {
        } else {
            mLlImage.setVisibility(View.GONE);
        }
        // Listeners are installed last, after the views hold their initial content.
        mPresenter.loadWaterBackground();
        setupListeners();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and this activity's module, then injects
        // this activity.
        DaggerWaterEditComponent.Builder builder = DaggerWaterEditComponent.builder();
        builder.appComponent(appComponent);
        builder.waterEdit(new WaterEditModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Colours the status bar and returns the layout resource this screen uses.
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_water_edit;
    }

    @Override
    public void showBitmap(Bitmap bitmap) {
        // Presenter callback; replaces the image Glide loaded with the composed watermark.
        mIv.setImageBitmap(bitmap);
    }


    @OnClick({R.id.iv_choiceCode, R.id.iv_code})
    void onImageClick() {
        // Request code 17 matches the first branch of onActivityResult.
        mPresenter.selectImage(17);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<LocalMedia> result;
        // Every branch reads the first selected item, so an empty selection list throws at get(0).
        if (resultCode == RESULT_OK && requestCode == 17) {
            result = new ArrayList<>();
            result.addAll(PictureSelector.obtainMultipleResult(data));
            String path = result.get(0).d();
            LogUtils.info2(TAG, "onActivityResult: " + path);
            // decodeFile returns null for a file it can't decode, and that null is stored and
            // passed to composeWaterBitmap.
            waterBitmap = BitmapFactory.decodeFile(path);
            mPresenter.composeWaterBitmap(waterBitmap, mTvTitle1.getText().toString(), mTvTitle2.getText().toString());
        } else if (resultCode == RESULT_OK && requestCode == 501) {
            result = new ArrayList<>();
            result.addAll(PictureSelector.obtainMultipleResult(data));
            String imagePath = result.get(0).a();
            Postcard postcard = ARouter.getInstance().build("/water/waterAdd");
            postcard.withString("imagePath", imagePath);
            postcard.withString("waterPath", mPresenter.getWaterPath());
            postcard.navigation();
        } else if (resultCode == RESULT_OK && requestCode == 502) {
            result = new ArrayList<>();
            result.addAll(PictureSelector.obtainMultipleResult(data));
            String videoPath = result.get(0).a();
            Postcard postcard = ARouter.getInstance().build("/video/addWater");
            postcard.withString("videoPath", videoPath);
            postcard.withString("waterPath", mPresenter.getWaterPath());
            postcard.navigation();
        }
    }

    @OnClick(R.id.iv_del)
    public void onDelClick() {
        mEtText.setText(null);
    }

    @OnClick(R.id.tv_title1)
    void onTitle1Click() {
        isEditingTitle1 = true;
        // Limits input to the shown title's length, then preloads that text with the cursor at its
        // end.
        mEtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(title1MaxLength)});
        mEtText.setText(mTvTitle1.getText().toString());
        mEtText.setSelection(mTvTitle1.getText().toString().length());
        mPresenter.showKeyboard(mEtText);
    }

    @OnClick(R.id.tv_title2)
    void onTitle2Click() {
        // Clearing the flag routes the next onOkClick to title 2.
        isEditingTitle1 = false;
        mEtText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(title2MaxLength)});
        mEtText.setText(mTvTitle2.getText().toString());
        mEtText.setSelection(mTvTitle2.getText().toString().length());

        mPresenter.showKeyboard(mEtText);

    }

    @OnClick(R.id.tv_ok)
    public void onOkClick() {
        Log.e(TAG, "onOkClick: 进入页面");
        // Blank input is refused with a toast and leaves both titles unchanged.
        if (CommonUtils.isBlank(mEtText.getText().toString())) {
            ToastUtils.showToast("请输入标题");
            return;
        }
        com.jess.arms.utils.DeviceUtils.hideSoftKeyboard(this, mEtText);

        (isEditingTitle1 ? mTvTitle1 : mTvTitle2).setText(mEtText.getText().toString());
        // Recomposes with the last picked bitmap and both current titles, whichever one was
        // edited.
        mPresenter.composeWaterBitmap(waterBitmap, mTvTitle1.getText().toString(), mTvTitle2.getText().toString());

    }

    @OnClick({R.id.tv_useImg, R.id.tv_useVideo, R.id.btn_use})
    void onUseWaterImgClick(View view) {
        // Uses the same transparency formula as the seek bar, so the applied alpha matches the
        // preview.
        int alpha = 255 - (int) (mSbWaterTrans.getProgress() * 2.5);
        int type;
        switch (view.getId()) {
            case R.id.tv_useImg:
                type = 501;
                break;
            case R.id.tv_useVideo:
                type = 502;
                break;
            // btn_use falls through to here and gives type 503.
            default:
                type = 503;
                break;
        }
        mPresenter.processWater(type, alpha);

    }
}
