/*
 * Hosts a photo editor over one image whose path arrives in the "imagePath" intent extra. initData
 * wires the brush radio group, sets up the frame and colour lists, then decodes the image, sizes
 * the PhotoEditorView to fit and builds the PhotoEditor, and only after that asks the presenter
 * for colours and frames. The presenter gets the original and on-screen sizes and calls back
 * through setFrameAdapter, setBrushColorAdapter, setBrushColor and replaceImage, which need the
 * bound views and photoEditor to exist. Results from the picker (request 15) and the mosaic screen
 * (request 100) come back through onActivityResult, and the save button hands the whole editor to
 * the presenter.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ImageView2;
import com.velvovan.imgOutWater.component.DaggerImageOutComponent;
import com.velvovan.imgOutWater.di.factory.ImageOutModule;
import com.velvovan.imgOutWater.mvp.presenter.ImageOutPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/water/waterOut")
public class ImageOutActivity extends BaseActivity<ImageOutPresenter> implements ImageView2 {
    @BindView(R.id.photoEditorView)
    PhotoEditorView mPhotoEditorView;
    @BindView(R.id.iv_undo)
    ImageView mIvUndo;
    @BindView(R.id.iv_redo)
    ImageView mIvRedo;
    @BindView(R.id.ll_brush)
    LinearLayout mLlBrush;
    @BindView(R.id.rv_brushColor)
    RecyclerView mRvBrushColor;
    @BindView(R.id.rg_brush)
    RadioGroup mRgBrush;
    @BindView(R.id.rv_frame)
    RecyclerView mRvFrame;
    @BindView(R.id.rb_frame)
    RadioButton mRbFrame;

    /**
     * Built once in initPhotoEditor and left null if that method throws; setBrushColor,
     * replaceImage, the brush listener, setToolVisibility and undo/redo all dereference it without
     * a null check.
     */
    private PhotoEditor photoEditor;
    /**
     * Path from the launching intent; onFuzzyClick sends this same path to the mosaic screen.
     */
    private String imagePath;


    /**
     * Dagger injection here is what fills mPresenter, which initData and the click handlers use.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerImageOutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .module(new ImageOutModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(getActivity(), R.color.bg_2);
        return R.layout.activity_image_out;
    }

    /**
     * Order matters: the lists get layout managers before the presenter is asked for adapters, and
     * photoEditor is built before showColorPicker and loadFrames run, so any callback from them
     * into setBrushColor or replaceImage finds the editor ready.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.img_out_water);
        setupBrushListener();
        // 初始化 RecyclerView
        initRecyclerViews();
        initPhotoEditor();

        mPresenter.showColorPicker();
        mPresenter.loadFrames();
    }

    private void setupBrushListener() {
        // 画笔粗细取自所选按钮的 tag
        mRgBrush.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton radioButton = findViewById(group.getCheckedRadioButtonId());
            Object tag = radioButton.getTag();
            // The tag must parse as a float, e.g. "12.5" gives 12.5F; a button without a tag fails
            // at toString and a non-numeric tag throws NumberFormatException inside the listener.
            float size = Float.parseFloat(tag.toString());
            photoEditor.a(size);
        });
    }

    /**
     * Both lists scroll horizontally and get right-hand item spacing, 15dp for frames and 18dp for
     * colours, converted to pixels for the current density.
     */
    private void initRecyclerViews() {
        // 设置水平方向布局管理器
        LinearLayoutManager frameLayoutManager = new LinearLayoutManager(this);
        frameLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvFrame.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 15.0F)));
        ArmsUtils.configRecyclerView(mRvFrame, frameLayoutManager);
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvBrushColor.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(getActivity(), 18.0F)));
        ArmsUtils.configRecyclerView(mRvBrushColor, colorLayoutManager);
    }


    @Override
    public void setFrameAdapter(DefaultAdapter adapter) {
        mRvFrame.setAdapter(adapter);
    }

    @Override
    public void setBrushColorAdapter(DefaultAdapter adapter) {
        mRvBrushColor.setAdapter(adapter);
    }

    @Override
    public void setBrushColor(int color) {
        photoEditor.a(color);
    }

    @Override
    public void replaceImage(Bitmap b) {
        photoEditor.d();
        photoEditor.a(b);
    }

    private void initPhotoEditor() {
        // A missing extra or an unreadable file leaves the bitmap null, so getWidth throws and the
        // catch below runs.
        imagePath = getIntent().getStringExtra("imagePath");
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // 动态设置 RelativeLayout 的宽高
            int screenWidth = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getActivity(), 30.0F);
            int maxHeight = DensityUtils.dp2px(getActivity(), 340.0F);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            int paramsWidth;
            int paramsHeight;
            // Portrait images are fitted to 340dp of height, landscape or square ones to the
            // screen width less 30dp, keeping aspect ratio. At 3x density on a 1080px screen,
            // maxHeight is 1020 and screenWidth 990; a 1000x2000 bitmap gives height 1020 and
            // width 1020/2000*1000 = 510, while a 2000x1000 bitmap gives width 990 and height
            // 990/2000*1000 = 495. A square bitmap takes the else branch, so its height equals
            // screenWidth.
            if (bitmapHeight > bitmapWidth) {
                // 高超过宽
                paramsHeight = maxHeight;
                // Multiplying by 1.0 forces double arithmetic; pure int division would truncate
                // the ratio to zero before the cast.
                paramsWidth = (int) (paramsHeight * 1.0 / bitmapHeight * bitmapWidth);
            } else {
                paramsWidth = screenWidth;
                paramsHeight = (int) (paramsWidth * 1.0 / bitmapWidth * bitmapHeight);
            }
            LogUtils.debug(TAG, "initPhotoEditor: paramsWidth=" + paramsWidth + ", paramsHeight=" + paramsHeight + ", bitmapWidth=" + bitmapWidth + ", bitmapHeight=" + bitmapHeight);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(paramsWidth, paramsHeight);
            // Centring keeps the narrower portrait result in the middle of the parent
            // RelativeLayout.
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            mPhotoEditorView.setLayoutParams(layoutParams);

            PhotoEditor.Builder photoEditorBuilder = new PhotoEditor.Builder(this, mPhotoEditorView);
            photoEditorBuilder.a(true);
            photoEditor = photoEditorBuilder.build();
            photoEditor.a(10.0F);
            photoEditor.c();
            mPhotoEditorView.getSource().setImageBitmap(bitmap);
            photoEditor.a(false);

            // The presenter receives both the pixel size and the on-screen size, e.g. 1000x2000
            // and 510x1020 from the example above.
            mPresenter.setImageWidth(bitmapWidth);
            mPresenter.setImageHeight(bitmapHeight);
            mPresenter.setTargetWidth(paramsWidth);
            mPresenter.setTargetHeight(paramsHeight);

            // Every callback only writes a debug log; nothing on this screen reacts to editor view
            // changes.
            photoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
                @Override
                public void a(int colorCode) {
                    LogUtils.debug(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void a(ViewType viewType) {
                    LogUtils.debug(TAG, "onStartViewChangeListener: ");
                }

                @Override
                public void a(ViewType viewType, int numberOfAddedViews) {
                    LogUtils.debug(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void b(ViewType viewType) {
                    LogUtils.debug(TAG, "onStopViewChangeListener: ");
                }

                @Override
                public void b(ViewType viewType, int numberOfAddedViews) {
                    LogUtils.debug(TAG, "onAddViewListener: ");
                }
            });
        } catch (Exception e) {
            // Any failure above, a null bitmap included, shows the parsing-failed toast and closes
            // the screen with photoEditor still null.
            ToastUtils.showToast(R.string.image_parsing_failed);
            finish();
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker check and the request-100 check are separate ifs, but their request codes
        // differ, so a result matches at most one.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 15) {
            // 图片选择结果回调
            List<LocalMedia> selectList = new ArrayList<>();
            // Only the first selected item is used, and the file is downsampled within a 1080x1920
            // bound before reaching setEditedBitmap.
            selectList.addAll(PictureSelector.obtainMultipleResult(data));
            LocalMedia localMedia = selectList.get(0);
            String imgPath = localMedia.a();
            LogUtils.debug(TAG, "onActivityResult: " + imgPath);
            Bitmap editedBitmap = BitmapTextUtils.decodeSampledBitmap(imgPath, 1080, 1920);
            setEditedBitmap(editedBitmap);
        }

        // Request 100 is the mosaic screen opened by onFuzzyClick. Result 101 returns a
        // "waterPath" that is downsampled and passed to setEditedBitmap; result 102 returns an
        // "imagePath" that is decoded at full size and set straight into the source ImageView.
        if (requestCode == 100 && resultCode == 101) {
            String waterPath = data.getStringExtra("waterPath");
            LogUtils.debug(TAG, "onActivityResult: " + waterPath);
            Bitmap editedBitmap = BitmapTextUtils.decodeSampledBitmap(waterPath, 1080, 1920);
            setEditedBitmap(editedBitmap);
        } else if (requestCode == 100 && resultCode == 102) {
            String path = data.getStringExtra("imagePath");
            LogUtils.debug(TAG, "onActivityResult: 102 " + path);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            mPhotoEditorView.getSource().setImageBitmap(bitmap);
        }
    }

    /**
     * 更新图
     */
    public void setEditedBitmap(Bitmap bitmap) {
        photoEditor.b(bitmap);
    }

    @OnClick(R.id.tv_right)
    void onRightClick() {
        // The null check skips saving when no presenter was injected.
        if (mPresenter != null) {
            mPresenter.saveImage(photoEditor);
        }
    }

    @OnClick(R.id.rb_brush)
    void onBrushClick() {
        setToolVisibility(false, true);
    }

    @OnClick(R.id.rb_frame)
    void onFrameClick() {
        setToolVisibility(true, false);
    }

    @OnClick(R.id.rb_img)
    void onUpdateImgClick() {
        mPresenter.pickImage();
    }

    /**
     * Both callers pass opposite flags, so only one panel shows at a time. Opening the brush panel
     * calls setBrushColor with Color.RED every time, so an earlier colour choice is not kept.
     */
    private void setToolVisibility(boolean showFrames, boolean showBrushes) {
        mRvFrame.setVisibility(showFrames ? View.VISIBLE : View.GONE);
        mLlBrush.setVisibility(showBrushes ? View.VISIBLE : View.GONE);
        if (showBrushes) {
            setBrushColor(Color.RED);
            photoEditor.a(true);
        } else {
            photoEditor.a(false);
        }
    }

    @OnClick(R.id.iv_undo)
    void onUndoClick() {
        // The result is only logged; the undo and redo icons are never enabled or disabled from
        // it.
        boolean undo = photoEditor.i();
        LogUtils.debug(TAG, "onUndoClick: " + undo);
    }

    @OnClick(R.id.iv_redo)
    void onRedoClick() {
        boolean redo = photoEditor.h();
        LogUtils.debug(TAG, "onRedoClick: " + redo);
    }

    @OnClick(R.id.rb_fuzzy)
    void onFuzzyClick() {
        // setChecked fires no click listener, so onFrameClick does not run and the panels keep
        // their visibility. The mosaic screen replies through onActivityResult with request code
        // 100.
        mRbFrame.setChecked(true);
        ARouter.getInstance().build("/img/mosaic")
                .withString("imagePath", imagePath)
                .navigation(this, 100);
    }

}
