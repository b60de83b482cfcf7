/*
 * Runs the watermark editing screen: it decodes the image named by the 'imagePath' extra, sizes a
 * PhotoEditorView to fit it inside a fixed box, and wraps that view in a PhotoEditor used by the
 * brush, undo, redo and save actions. initData fixes the order of setup: listeners, list layouts,
 * the editor, then presenter loading of watermark, sticker, frame and subtitle lists, plus an
 * optional starting watermark from the 'waterPath' extra. The CropView methods hand adapters to
 * the lists and bitmaps to the editor. The tool tabs switch which panel is visible. Results from
 * the picture picker and the watermark library come back through onActivityResult and go on to the
 * presenter.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jess.arms.utils.DeviceUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.component.ImageAddWaterComponent;
import com.velvovan.imgOutWater.di.factory.ImageAddWaterModule;
import com.velvovan.imgOutWater.contract.CropView;
import com.velvovan.imgOutWater.mvp.presenter.ImageAddWaterPresenter;
import com.velvovan.imgOutWater.mvp.ui.widget.RightSpaceItemDecoration;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through the router at /water/waterAdd. The caller must supply an 'imagePath' string
 * extra and may add 'waterPath' for a watermark to place at start.
 */
@Route(path = "/water/waterAdd")
public class ImageAddWaterActivity extends BaseActivity<ImageAddWaterPresenter> implements CropView {

    /**
     * Built in initPhotoEditor and used by the brush, undo, redo, save and bitmap callbacks, so
     * none of these may run before initData has built it. If decoding fails it stays null and the
     * activity finishes.
     */
    private PhotoEditor mPhotoEditor;

    /**
     * Copy of the 'imagePath' extra, written when the editor image is loaded.
     */
    private String imagePath;

    /**
     * These fields are package-private so the generated ImageAddWaterActivity_ViewBinding in this
     * package can assign them. They hold views only between binding and unbind, which sets them
     * back to null.
     */
    @BindView(R.id.photoEditorView)
    PhotoEditorView         mPhotoEditorView;
    @BindView(R.id.rv_subtitle)
    RecyclerView            mRvSubtitle;
    @BindView(R.id.rl_inputText)
    RelativeLayout          mRlInputText;
    @BindView(R.id.et_content)
    EditText                mEtContent;
    @BindView(R.id.rl_text)
    RelativeLayout          mRlText;
    @BindView(R.id.rb_text)
    RadioButton             mRbText;
    @BindView(R.id.ll_water)
    LinearLayout            mLlWater;
    @BindView(R.id.ll_example)
    LinearLayout            mLlExample;
    @BindView(R.id.rg_tools)
    RadioGroup              mRgTools;
    @BindView(R.id.tv_right)
    TextView                mTvRight;
    @BindView(R.id.sb_waterTrans)
    SeekBar                 mSbWaterTrans;
    @BindView(R.id.ll_brush)
    LinearLayout            mLlBrush;
    @BindView(R.id.rv_brushColor)
    RecyclerView            mRvBrushColor;
    @BindView(R.id.rv_stickerType)
    RecyclerView            mRvStickerType;
    @BindView(R.id.ll_sticker)
    LinearLayout            mLlSticker;
    @BindView(R.id.rv_sticker)
    RecyclerView            mRvSticker;
    @BindView(R.id.rv_frame)
    RecyclerView            mRvFrame;
    @BindView(R.id.rg_brush)
    RadioGroup              mRgBrush;
    @BindView(R.id.rv_water)
    RecyclerView mRvWater;

    /**
     * Installs the two listeners that are not wired through click annotations. Each one reads
     * mPhotoEditor or mPresenter only when it fires, so this may run before initPhotoEditor.
     */
    private void initListeners() {
        // 选中项的tag即画笔参数
        mRgBrush.setOnCheckedChangeListener((group, checkedId) -> {
            // Each radio button in rg_brush must carry a tag whose text parses as a float,
            // otherwise parseFloat throws when that button is checked. The parsed number is passed
            // straight to the editor.
            RadioButton radio = ((RadioButton)findViewById(group.getCheckedRadioButtonId()));
            float position = Float.parseFloat(radio.getTag().toString());
            mPhotoEditor.a(position);
        });
        // 不透明度
        mSbWaterTrans.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Opacity is sent once, when the user lets go, not on each step of the drag.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Maps progress to alpha at 2.5 per step, with truncation. Progress 0 gives 255,
                // 40 gives 255 - 100 = 155, and 3 gives 255 - 7 = 248, so a higher slider means a
                // more transparent watermark.
                int alpha = 255 - (int)(seekBar.getProgress() * 2.5);
                mPresenter.setAlpha(alpha);
            }
        });
    }

    /**
     * Decodes the image, fits the editor view to it, builds the editor, and passes both the
     * original and the fitted sizes to the presenter.
     */
    private void initPhotoEditor() {
        String path = imagePath = getIntent().getStringExtra("imagePath");
        try {
            // decodeFile yields null for an unreadable file. The getWidth call below then throws
            // into the catch, which shows a toast and closes the screen.
            Bitmap myBitmap = BitmapFactory.decodeFile(path);
            // The fitting box is the screen width less 30dp wide and 340dp tall. One side keeps
            // the box size and the other is scaled to keep the image's aspect ratio.
            int width = DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 30);
            int height = DensityUtils.dp2px(this, 340);

            int bitmapWidth = myBitmap.getWidth();
            int bitmapHeight = myBitmap.getHeight();
            // Taller images keep the box height: with a 990 x 1020 px box, a 3000 x 4000 image
            // gets width 1020 / 4000 * 3000 = 765. Wider or square images keep the box width: a
            // 4000 x 3000 image gets height 990 / 4000 * 3000 = 742.5, truncated to 742.
            if(bitmapHeight > bitmapWidth) {// 竖图
                width = (int)((double)height * 1 / bitmapHeight * bitmapWidth);
            }else{// 横图
                height = (int)((double)width * 1 / bitmapWidth * bitmapHeight);
            }
            LogUtils.info2(TAG, "initPhotoEditor: paramsWidth=" + width
                    + ", paramsHeight=" + height
                    + ", bitmapWidth=" + bitmapWidth
                    + ", bitmapHeight=" + bitmapHeight);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            // The view is centred in its parent at the fitted size, so it matches the image's
            // proportions instead of taking the parent's size.
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mPhotoEditorView.setLayoutParams(params);
            PhotoEditor.Builder photoEditorBuilder = new PhotoEditor.Builder(this, mPhotoEditorView);
            photoEditorBuilder.a(true);
            mPhotoEditor = photoEditorBuilder.build();
            mPhotoEditor.a(10f);
            mPhotoEditor.c();
            mPhotoEditorView.getSource().setImageBitmap(myBitmap);
            mPhotoEditor.a(false);

            // The presenter gets both the decoded pixel size and the fitted on-screen size, before
            // any of the presenter loading in initData.
            mPresenter.setBitmapWidth(bitmapWidth);
            mPresenter.setBitmapHeight(bitmapHeight);
            mPresenter.setMaxWidth(width);
            mPresenter.setMaxHeight(height);
            // Every callback of this listener only logs.
            mPhotoEditor.setOnPhotoEditorListener(new OnPhotoEditorListener() {
                @Override
                public void a(int numberOfAddedViews) {
                    LogUtils.info2(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void a(@NonNull ViewType viewType) {
                    LogUtils.info2(TAG, "onStartViewChangeListener: ");
                }

                @Override
                public void a(@NonNull ViewType viewType, int numberOfAddedViews) {
                    LogUtils.info2(TAG, "onRemoveViewListener: ");
                }

                @Override
                public void b(@NonNull ViewType viewType) {
                    LogUtils.info2(TAG, "onStopViewChangeListener: ");
                }

                @Override
                public void b(@NonNull ViewType viewType, int numberOfAddedViews) {
                    LogUtils.info2(TAG, "onAddViewListener: ");
                    if (viewType == ViewType.FRAME) {
                    }
                }
            });



        }catch(Exception e){
            // Any exception from decoding through listener setup lands here and closes the screen.
            ToastUtils.showToast("图片解析失败");
            finish();
        }
    }

    /**
     * 设置工具显隐
     */
    private void setToolVisibility(boolean showWater,
                                   boolean showText,
                                   boolean showSticker,
                                   boolean showBursh,
                                   boolean showFrame){
        // Every shown caller passes exactly one true flag, so the tool panels behave like tabs.
        mLlWater.setVisibility(showWater ? View.VISIBLE : View.GONE);
        mRlText.setVisibility(showText ? View.VISIBLE : View.GONE);
        mLlSticker.setVisibility(showSticker ? View.VISIBLE : View.GONE);
        mLlBrush.setVisibility(showBursh ? View.VISIBLE : View.GONE);
        // Opening the brush panel resets the colour to red each time, so a colour picked earlier
        // is not kept. Every other panel calls the editor with false instead.
        if (showBursh) {// 显示画笔时默认红色
            setBrushColor(Color.RED);
            mPhotoEditor.a(true);
        }else{
            mPhotoEditor.a(false);
        }
        // The frame list itself is toggled rather than a wrapping layout.
        mRvFrame.setVisibility(showFrame ? View.VISIBLE : View.GONE);
    }

    /**
     * CropView entry that hands a colour int to the editor; setToolVisibility also calls it with
     * red.
     */
    @Override
    public void setBrushColor(int path){
        mPhotoEditor.a(path);
    }

    @Override
    public void showCroppedImage(Bitmap cropped) {
        mPhotoEditor.d();
        mPhotoEditor.a(cropped);
    }

    /**
     * Gives all six lists a horizontal LinearLayoutManager and a RightSpaceItemDecoration. The
     * decoration is built from 10dp for the watermark, subtitle, sticker and sticker-type lists,
     * 18dp for brush colours and 15dp for frames. Adapters arrive later through the show*Panel
     * methods.
     */
    private void initRecyclerViews(){
        // 设置水印
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvWater.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 10)));
        ArmsUtils.configRecyclerView(mRvWater, linearLayoutManager);
        // 设置字幕
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        // Same result as the three-argument constructor used for the other lists: horizontal and
        // not reversed.
        linearLayoutManager2.setOrientation(RecyclerView.HORIZONTAL);
        mRvSubtitle.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 10)));
        ArmsUtils.configRecyclerView(mRvSubtitle, linearLayoutManager2);
        // 设置画笔颜色
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvBrushColor.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 18)));
        ArmsUtils.configRecyclerView(mRvBrushColor, linearLayoutManager3);
        // 设置边框
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        linearLayoutManager4.setOrientation(RecyclerView.HORIZONTAL);
        mRvFrame.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 15)));
        ArmsUtils.configRecyclerView(mRvFrame, linearLayoutManager4);
        // 设置贴纸
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mRvSticker.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 10)));
        ArmsUtils.configRecyclerView(mRvSticker, linearLayoutManager5);
        // 设置贴纸分类
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(this);
        linearLayoutManager6.setOrientation(RecyclerView.HORIZONTAL);
        mRvStickerType.addItemDecoration(new RightSpaceItemDecoration(DensityUtils.dp2px(this, 10)));
        ArmsUtils.configRecyclerView(mRvStickerType, linearLayoutManager6);
    }

    /**
     * Order matters here. initPhotoEditor must run before the presenter calls, because it gives
     * the presenter the image sizes and builds the mPhotoEditor that the bitmap callbacks use.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.img_add_water);
        initListeners();
        // 设定RecyclerView布局管理器
        initRecyclerViews();
        // 加载需要编辑的图片
        initPhotoEditor();
        mPresenter.initWatermarkViews();
        mPresenter.loadStickers();
        mPresenter.loadFrames();
        // A non-blank 'waterPath' extra places that watermark at start; a missing or blank one is
        // skipped.
        String myWaterPath = getIntent().getStringExtra("waterPath");
        if (CommonUtils.isNotBlank(myWaterPath)) {
            mPresenter.addImageBitmap(myWaterPath);
        }
        mPresenter.initSubtitles();
    }

    /**
     * Sets the status bar colour and returns the layout id for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        return R.layout.activity_image_add_water;
    }

    /**
     * Builds this screen's component from the app-wide component and a module given this activity,
     * then injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ImageAddWaterComponent.builder()
                .appComponent(appComponent)
                .imageAddWaterModule(new ImageAddWaterModule(this))
                .build()
                .inject(this);
    }

    /**
     * true swaps the tool bar, the subtitle list and the right-hand action for the text input
     * panel; false restores them. The back and confirm buttons of the input panel both call it
     * with false.
     */
    @Override
    public void setCropEnabled(boolean enable) {
        if(enable){
            mRlInputText.setVisibility(View.VISIBLE);
            mRvSubtitle.setVisibility(View.GONE);
            mRgTools.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
        }else{
            mRlInputText.setVisibility(View.GONE);
            mRvSubtitle.setVisibility(View.VISIBLE);
            mRgTools.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * showPreviewBitmap and showResultBitmap make the same editor call. onActivityResult also uses
     * showResultBitmap for a watermark picked from the library.
     */
    @Override
    public void showPreviewBitmap(Bitmap previewBitmap) {
        mPhotoEditor.b(previewBitmap);
    }


    @Override
    public void showResultBitmap(Bitmap resultBitmap) {
        mPhotoEditor.b(resultBitmap);
    }

    /**
     * Each show*Panel method only sets the given adapter on one list, and the pairing is fixed
     * here: zoom to sticker types, edit to stickers, rotate to subtitles, flip to brush colours,
     * ratio to watermarks and decor to frames.
     */
    @Override
    public void showZoomPanel(DefaultAdapter zoomAdapter) {
        mRvStickerType.setAdapter(zoomAdapter);
    }

    @Override
    public void showEditPanel(DefaultAdapter editAdapter) {
        mRvSticker.setAdapter(editAdapter);
    }

    @Override
    public void showRotatePanel(DefaultAdapter rotateAdapter) {
        mRvSubtitle.setAdapter(rotateAdapter);
    }

    @Override
    public void showFlipPanel(DefaultAdapter flipAdapter) {
        mRvBrushColor.setAdapter(flipAdapter);
    }

    @Override
    public void showRatioPanel(DefaultAdapter ratioAdapter) {
        mRvWater.setAdapter(ratioAdapter);
    }

    @Override
    public void showDecorPanel(DefaultAdapter decorAdapter) {
        mRvFrame.setAdapter(decorAdapter);
    }

    /**
     * Returns this screen itself as the Activity for the CropView caller.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The two example cards differ only in the flag passed to the presenter: true for the first
     * card, false for the second.
     */
    @OnClick(R.id.rl_cardExample1)
    void onCardExample1Click() {
        mPresenter.showExampleDialog(true);
    }

    @OnClick(R.id.rl_cardExample2)
    void onCardExample2Click() {
        mPresenter.showExampleDialog(false);
    }

    /**
     * Leaves text input without adding anything: it hides the keyboard and restores the tool bar.
     */
    @OnClick(R.id.tv_backTextInput)
    void onBackTextInputClick() {
        DeviceUtils.hideSoftKeyboard(this, mEtContent);
        setCropEnabled(false);
    }

    /**
     * Blank input shows a toast and keeps the panel open. Otherwise the keyboard is hidden, the
     * bar is restored, the text goes to the presenter, and the field is cleared for the next
     * entry.
     */
    @OnClick(R.id.tv_confirmAddText)
    void onCompTextInputClick() {
        String text = mEtContent.getText().toString();
        if(CommonUtils.isBlank(text)){
            ToastUtils.showToast(R.string.input_text);
            return;
        }
        DeviceUtils.hideSoftKeyboard(this, mEtContent);
        setCropEnabled(false);
        mPresenter.addSubtitleEdit(text);
        mEtContent.setText(null);
    }

    @OnClick(R.id.rb_text)
    void onTextClick() {// 显示输入字幕
        setToolVisibility(false, true, false, false, false);
    }

    @OnClick(R.id.rb_water)
    void onWaterClick() {// 显示水印
        setToolVisibility(true, false, false, false, false);
    }

    @OnClick(R.id.rb_sticker)
    void onStickerClick() {// 显示贴纸
        setToolVisibility(false, false, true, false, false);
    }

    @OnClick(R.id.rb_brush)
    void onBrushClick() {// 显示画笔控件
        setToolVisibility(false, false, false, true, false);
    }

    @OnClick(R.id.rb_frame)
    void onFrameClick() {// 显示边框
        setToolVisibility(false, false, false, false, true);
    }

    /**
     * Undo and redo go straight to the editor; no state is kept here.
     */
    @OnClick(R.id.iv_undo)
    void onUndoClick() {
        mPhotoEditor.i();
    }

    @OnClick(R.id.iv_redo)
    void onRedoClick() {
        mPhotoEditor.h();
    }

    /**
     * Hands the editor to the presenter to save. The null check skips the call if no presenter has
     * been injected.
     */
    @OnClick(R.id.tv_right)
    void onRightClick() {
        if(mPresenter != null){
            mPresenter.saveImage(mPhotoEditor);
        }
    }

    /**
     * Opens the watermark list with request code 100. onActivityResult handles its reply when the
     * result code is 101.
     */
    @OnClick(R.id.tv_waterLib)
    void onWaterLibClick() {
        ARouter.getInstance().build("/mine/waterList").navigation(this, 100);
    }

    /**
     * onActivityResult treats request code 18 as the reply from this picker.
     */
    @OnClick(R.id.tv_uploadImg)
    void onUpdateImgClick() {
        if(mPresenter != null){
            mPresenter.requestPictureSelect();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.info2(TAG, "onActivityResult: " + requestCode + ", " + resultCode);
        // -1 equals Activity.RESULT_OK. Only the first selected item is used.
        if(resultCode == -1 && requestCode == 18){// 图片返回
            List<LocalMedia> localMedia = new ArrayList<>();
            localMedia.addAll(PictureSelector.obtainMultipleResult(data));
            String realPath = localMedia.get(0).a();
            String oriPath = localMedia.get(0).c();
            // When the two paths differ, oriPath is preferred, and a non-blank one ending in png
            // is first renamed to a jpg path through the presenter. For example 'a.png' goes to
            // renameToJpg, while 'a.PNG' or 'a.jpeg' is used as it is, since endsWith is
            // case-sensitive.
            if(!realPath.equals(oriPath)){
                if (CommonUtils.isNotBlank(oriPath) && oriPath.endsWith("png")) {
                    realPath = mPresenter.renameToJpg(oriPath);
                }else{
                    realPath = oriPath;
                }
            }
            LogUtils.info2(TAG, "onActivityResult:  " + realPath);
            mPresenter.saveScaledImage(realPath);
        } else if (requestCode == 100 && resultCode == 101) {// 水印选择返回
            // The picked watermark is decoded with 1080 and 1920 passed to decodeSampledBitmap and
            // shown in the editor, and then the presenter reloads the watermark files.
            String path = data.getStringExtra("waterPath");
            Bitmap previewBitmap = BitmapTextUtils.decodeSampledBitmap(path, 1080, 1920);
            showResultBitmap(previewBitmap);
            mPresenter.loadWaterFiles();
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
}
