/*
 * Hosts the photo beautify screen. It decodes the image whose path arrives in the "imagePath"
 * intent extra, shows it in a PhotoEditorView and drives a PhotoEditor built around that view.
 * initData sizes the three sliders, prepares the filter strip, the editor and the slider
 * listeners, and then asks the presenter for the filter adapter, which arrives through
 * showEffectPanel. Each slider turns its position into a float only when a drag ends, hands it to
 * the editor and then calls the presenter's selectFilter with index 0. The radio handlers show one
 * tool panel at a time, and the right title action passes the editor to the presenter for saving.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.app.Activity;
import com.jess.arms.di.component.AppComponent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.FilterView;
import com.velvovan.imgOutWater.component.ImageBeautifyComponent;
import com.velvovan.imgOutWater.di.factory.ImageBeautifyModule;
import com.velvovan.imgOutWater.mvp.presenter.ImageBeautifyPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.ViewType;
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

/**
 * 图片美化
 */
@Route(path = "/image/beautify")
public class ImageBeautifyActivity extends BaseActivity<ImageBeautifyPresenter> implements FilterView {

    /**
     * The views below are filled in by ImageBeautifyActivity_ViewBinding, so they stay
     * package-private; they are null before binding and after unbind.
     */
    @BindView(R.id.photoEditorView)
    PhotoEditorView mPhotoEditorView;
    @BindView(R.id.rv_filter)
    RecyclerView mRvFilter;
    @BindView(R.id.rg_tools)
    RadioGroup mRgTools;
    @BindView(R.id.ll_light)
    LinearLayout mLlLight;
    @BindView(R.id.sb_light)
    SeekBar mSbLight;
    @BindView(R.id.ll_saturation)
    LinearLayout mLlSaturation;
    @BindView(R.id.sb_saturation)
    SeekBar mSbSaturation;
    @BindView(R.id.ll_contrast)
    LinearLayout mLlContrast;
    @BindView(R.id.sb_contrast)
    SeekBar mSbContrast;
    /**
     * Slider midpoint. Progress 127 is the neutral position: it gives 1.0 for light and saturation
     * and 0 for contrast.
     */
    private int midProgress = 127;
    /**
     * Shared max for all three sliders, and also the divisor in the contrast formula.
     */
    private int maxProgress = 255;
    /**
     * Created in initEditor and used by every slider, undo, redo, filter and save action, so none
     * of those may run before initData.
     */
    private PhotoEditor editor;
    private Bitmap bitmap;

    private void initSeekBarListeners() {
        mSbLight.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Left empty, so the editor is updated once per drag, when the user lets go, rather
            // than on every progress tick.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Divides by the midpoint, not the max. Progress 127 gives 1.0, 0 gives 0.0 and
                // 255 gives about 2.008.
                float value = ((float) seekBar.getProgress()) * 1.0f / ((float) midProgress);    //0~2.0
                editor.c(value);
                mPresenter.selectFilter(0);
                Log.i(TAG, "onStopTrackingTouch: progress=" + seekBar.getProgress() + ", max=" + seekBar.getMax());
            }
        });
        mSbSaturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same scaling as the light slider, with 127 as the neutral 1.0.
                float value = ((float) seekBar.getProgress()) * 1.0f / ((float) midProgress);    //0-2.0
                editor.d(value);
                mPresenter.selectFilter(0);
            }
        });
        mSbContrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Centers on the midpoint and scales by 180/255. Progress 127 gives 0, 0 gives
                // about -89.65 and 255 gives about 90.35.
                float value = (float) (seekBar.getProgress() - midProgress) * 1.0f / ((float) maxProgress) * 180;    // -90-90
                editor.b(value);
                mPresenter.selectFilter(0);
            }
        });
    }

    private void initEditor() {
        PhotoEditor.Builder builder = new PhotoEditor.Builder(this, mPhotoEditorView);
        builder.a(true);
        editor = builder.build();
        editor.c();
        editor.a(10.0f);
        editor.a(false);

        // BitmapFactory.decodeFile returns null when the file cannot be decoded.
        String srcFile = getIntent().getStringExtra("imagePath");
        bitmap = BitmapFactory.decodeFile(srcFile);
        mPhotoEditorView.getSource().setImageBitmap(bitmap);


        // Every callback only logs, so editor events change no screen state here.
        editor.setOnPhotoEditorListener(new OnPhotoEditorListener() {

            @Override
            public void a(final int index) {
                LogUtils.info(TAG, "onRemoveViewListener: ");
            }

            @Override
            public void a(ViewType viewType) {
                LogUtils.info(TAG, "onStartViewChangeListener: ");
            }

            @Override
            public void a(ViewType viewType, final int index) {
                LogUtils.info(TAG, "onRemoveViewListener: ");
            }

            @Override
            public void b(ViewType viewType) {
                LogUtils.info(TAG, "onStopViewChangeListener: ");
            }

            @Override
            public void b(final ViewType viewType, final int index) {
                LogUtils.info(TAG, "onAddViewListener: ");
            }
        });
    }

    private void initFilterList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        // The decoration receives 15dp converted to pixels for the current screen density.
        mRvFilter.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 15)));
        com.jess.arms.utils.ArmsUtils.configRecyclerView(mRvFilter, layoutManager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.img_beautify);
        // Max is set before progress because SeekBar clamps progress to the current max, which
        // defaults to 100. Setting 127 first would leave the thumb at 100.
        mSbLight.setMax(maxProgress);
        mSbLight.setProgress(midProgress);
        mSbSaturation.setMax(maxProgress);
        mSbSaturation.setProgress(midProgress);
        mSbContrast.setMax(maxProgress);
        mSbContrast.setProgress(midProgress);
        // The strip gets its layout manager before the presenter supplies the adapter, and the
        // editor exists before any slider listener can call it.
        initFilterList();
        initEditor();
        initSeekBarListeners();
        mPresenter.initFilterAdapter();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger component injects the presenter, and the module receives this activity as its
        // view.
        ImageBeautifyComponent.builder().appComponent(appComponent).imageBeautifyModule(new ImageBeautifyModule(this)).build().inject(this);
    }

    @Override
    public void applyFilter(PhotoFilter filter) {
        // Hands the filter it receives straight to the editor, with no state kept here.
        editor.a(filter);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_image_beautify;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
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
    public void showEffectPanel(final DefaultAdapter effectPanelAdapter) {
        // Installs the adapter it is given into the horizontal filter strip.
        mRvFilter.setAdapter(effectPanelAdapter);
    }

    /**
     * Each radio handler below makes exactly one panel visible. The argument order is filter,
     * light, contrast, saturation, which differs from the field order.
     */
    public void setToolVisibility(boolean filterVisible, boolean lightVisible, boolean contrastVisible, boolean saturationVisible) {
        mRvFilter.setVisibility(filterVisible ? View.VISIBLE : View.GONE);
        mLlLight.setVisibility(lightVisible ? View.VISIBLE : View.GONE);
        mLlContrast.setVisibility(contrastVisible ? View.VISIBLE : View.GONE);
        mLlSaturation.setVisibility(saturationVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.iv_undo)
    void onUndoClick() {
        // The returned boolean is only logged and does not change the UI.
        boolean result = editor.i();
        Log.i(TAG, "onUndoClick: " + result);
    }

    @OnClick(R.id.iv_redo)
    void onRedoClick() {
        boolean result = editor.h();
        Log.i(TAG, "onRedoClick: " + result);
    }

    @OnClick(R.id.tv_right)
    void onRightClick() {
        // Skips saving if no presenter was injected. Otherwise saving is left to the presenter,
        // which receives the live editor.
        if (mPresenter != null) {
            mPresenter.saveImage(editor);
        }
    }

    @OnClick(R.id.rb_filter)
    void onFilterClick() {
        setToolVisibility(true, false, false, false);
    }

    @OnClick(R.id.rb_light)
    void onLightClick() {
        setToolVisibility(false, true, false, false);
    }

    @OnClick(R.id.rb_saturation)
    void onSaturationClick() {
        // Saturation is the fourth argument, so only the saturation panel shows.
        setToolVisibility(false, false, false, true);
    }

    @OnClick(R.id.rb_contrast)
    void onContrastClick() {
        setToolVisibility(false, false, true, false);
    }
}
