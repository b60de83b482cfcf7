/*
 * Drives the watermark editing screen. It reads the chosen watermark entry from the activity's
 * intent, fetches its background image and placement settings, and composes the background with an
 * optional QR image and two text lines. It then applies an alpha value, saves the result, and
 * either returns the saved path to the caller or opens a media picker. loadWaterBackground must
 * run before composeWaterBitmap, because it sets bgImagePath and waterBean and, once the
 * background file exists, the text positions. The processing flag is shared by processWater, the
 * download callback, setBitmapAlphaAndSave and handleRequestCode: it blocks a second run and also
 * signals success after saving.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.DownloadListener;
import com.velvovan.imgOutWater.app.FileDownloader;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.BitmapView;
import com.velvovan.imgOutWater.contract.FilterModel;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WaterEditPresenter extends BasePresenter<FilterModel, BitmapView> {

    /**
     * Text placement and style, filled by applyWaterSpecs from the watermark entry. They stay at 0
     * or empty when the entry has no title or text, or when its coordinate string has fewer than
     * two usable parts.
     */
    int titleX = 0, titleY = 0;
    int textX = 0, textY = 0;
    int titleSize = 0, textSize = 0;
    String titleFont = "", textFont = "";
    String titleColor = "", textColor = "";
    /**
     * Written by WaterEditPresenterMembersInjector after construction, so they are null inside the
     * constructor.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * waterBean is re-read from the intent by both loading methods. composedBitmap is the last
     * image composeWaterBitmap showed, bgImagePath is the local background file, and waterPath is
     * the result of the latest save.
     */
    private WaterResp.ListBean waterBean;
    private Bitmap composedBitmap;
    private String bgImagePath;
    private String waterPath;
    /**
     * Set at the start of processWater and cleared by failures or by handleRequestCode. Callers
     * read it after setBitmapAlphaAndSave to learn whether the save went through.
     */
    private boolean processing = false;


    public WaterEditPresenter(FilterModel model, BitmapView rootView) {
        super(model, rootView);
    }

    /**
     * Saves the alpha-adjusted bitmap and recycles that adjusted bitmap, not the input. It reports
     * failure only by clearing processing, which every caller checks before handing off a result.
     */
    private void setBitmapAlphaAndSave(Bitmap bitmap, int i) {
        try {
            final Bitmap bmp = BitmapTextUtils.applyAlpha(bitmap, i);
            if (bmp != null) {
                waterPath = BitmapTextUtils.saveBitmap(mRootView.getContext(), bmp);
                bmp.recycle();
                // A failed save gives no path; the flag is cleared so no result is handed back.
                if (waterPath == null) {
                    processing = false;
                }
            }
        } catch (Exception e) {
            // Exceptions from the helpers stop here: they are logged and end the run instead of
            // reaching the caller.
            Log.e(TAG, "bitmapSetAlphaAndSave: ", e);
            processing = false;
        }
    }

    /**
     * 处理requestCode
     *
     * @param requestCode .
     */
    private void handleRequestCode(int requestCode) {
        // Clearing the flag first lets a new processWater run start, whether from the picker or
        // after the screen returns.
        processing = false;
        // Codes 501 and 502 open the image or video picker and pass the same code on. Any other
        // code, for example 17, ends the screen with result 100 and the saved path under
        // "waterPath".
        if (requestCode == 501) {
            selectImage(501);
        } else if (requestCode == 502) {
            selectVideo(502);
        } else {
            Intent intent = new Intent();
            intent.putExtra("waterPath", waterPath);
            mRootView.getActivity().setResult(100, intent);
            mRootView.killMyself();
        }
    }

    /**
     * 提取水印样式参数
     */
    private void applyWaterSpecs() {
        // Coordinates arrive as "x,y" strings and are shifted before use. A title spec of
        // "120,340" gives titleX 115 and titleY 330; a text spec of the same value gives textX 115
        // and textY 333.
        String space2 = waterBean.getTitleSpecifications();
        if (CommonUtils.isNotBlank(waterBean.getTitle())) {
            String[] strings = space2.split(",");
            // With fewer than two parts, or a part isNotBlank rejects, the previous coordinates
            // stay. A part that is not a plain integer makes parseInt throw NumberFormatException.
            if (strings.length > 1 && CommonUtils.isNotBlank(strings[0]) && CommonUtils.isNotBlank(strings[1])) {
                titleX = Integer.parseInt(strings[0]) - 5;
                titleY = Integer.parseInt(strings[1]) - 10;
            }
            titleSize = waterBean.getTitleSize();
            titleColor = waterBean.getTitleColor();
            titleFont = waterBean.getTitleFont();
        }

        if (CommonUtils.isNotBlank(waterBean.getTextName())) {
            String space3 = waterBean.getTextSpecifications();
            String[] strings2 = space3.split(",");
            if (strings2.length > 1 && CommonUtils.isNotBlank(strings2[0]) && CommonUtils.isNotBlank(strings2[1])) {
                textX = Integer.parseInt(strings2[0]) - 5;
                textY = Integer.parseInt(strings2[1]) - 7;
            }
            textSize = waterBean.getTextSize();
            textColor = waterBean.getTextColor();
            textFont = waterBean.getTextFont();
        }
    }

    /**
     * 下载水印
     *
     * @param requestCode requestCode
     * @param alpha       alpha
     */
    public void downloadWaterMark(final int requestCode, final int alpha) {
        // When DeviceUtils.a returns 0, nothing is downloaded and processing is cleared so the user
        // can try again.
        if (DeviceUtils.a(mRootView.getActivity()) == 0) {
            processing = false;
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        // The entry is read from the intent again here, so this path does not depend on
        // loadWaterBackground having set it.
        waterBean = mRootView.getActivity().getIntent().getParcelableExtra("waterBean");
        String url = waterBean.getWaterMarkUrl();
        // The file name is the URL's last path segment, so ".../marks/w1.png" is saved as <cache
        // dir>/w1.png. A URL with no slash gives index -1 + 1 = 0, and the whole URL becomes the
        // name.
        String savePath = CommonUtils.getCacheDirPath(mRootView.getContext()) + File.separator +
                url.substring(url.lastIndexOf("/") + 1);
        FileDownloader.getInstance(mRootView.getActivity()).download(url, savePath,
                new DownloadListener<Object>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(Object val) {
                        // The callback can arrive after the view reference is cleared; in that
                        // case it returns at once and leaves the flag as it is.
                        if (mRootView == null) {
                            return;
                        }
                        // With no composed image, the raw downloaded watermark is what gets the
                        // alpha and is saved. It is decoded with a 1080 by 1920 request size.
                        Bitmap bitmap = BitmapTextUtils.decodeSampledBitmap(savePath, 1080, 1920);
                        setBitmapAlphaAndSave(bitmap, alpha);
                        // The flag is still true only if setBitmapAlphaAndSave did not clear it,
                        // so a failed save neither closes the screen nor opens a picker.
                        if (processing) {
                            handleRequestCode(requestCode);
                        }
                    }

                    @Override
                    public void onFailure(String errMsg) {
                        if (mRootView == null) {
                            return;
                        }
                        // Clearing the flag lets the user press again after a failed download.
                        processing = false;
                        ToastUtils.showToast(R.string.network_error);
                    }
                });
    }

    /**
     * 合成Bitmap
     *
     * @param headBitmap headBitmap
     * @param titleText  titleText
     * @param textField  textField
     */
    public void composeWaterBitmap(Bitmap headBitmap, String titleText, String textField) {
        // Needs bgImagePath and waterBean from loadWaterBackground, and the text specs it applied.
        Bitmap bgBitmap = BitmapFactory.decodeFile(bgImagePath);
        // For the QR-code type ("二维码"), a QR image is drawn first at the entry's position and
        // size, each given as an integer pair "a,b". The bundled qr_code image is used when
        // headBitmap is null.
        if ("二维码".equals(waterBean.getWaterMarkTypeName())) {
            if (CommonUtils.isNull(headBitmap)) {
                headBitmap = BitmapFactory.decodeResource(mRootView.getActivity().getResources(), R.mipmap.qr_code);
            }
            String codeSpecifications = waterBean.getCodeSpecifications();//二维码坐标
            String[] po = codeSpecifications.split(",");
            int cx = Integer.parseInt(po[0]);
            int cy = Integer.parseInt(po[1]);
            Log.d(TAG, "editBitmap: " + cx + "////" + cy);
            String imgCodeSpecifications = waterBean.getImgCodeSpecifications();//二维码大小
            String[] size = imgCodeSpecifications.split(",");
            Bitmap newBitmap = BitmapTextUtils.drawBitmapAt(bgBitmap,
                    headBitmap, cx, cy,
                    Integer.parseInt(size[0]),
                    Integer.parseInt(size[1]));
            // Over the QR result, text is drawn only when at least one of the two strings is
            // non-blank; otherwise the QR composite is kept as is. Other types always go through
            // drawTwoTextLines.
            if (CommonUtils.isNotBlank(titleText) || CommonUtils.isNotBlank(textField)) {
                composedBitmap = BitmapTextUtils.drawTwoTextLines(mRootView.getContext(), newBitmap,
                        titleColor, textColor, titleFont, textFont,
                        titleText, textField, titleSize, textSize,
                        titleX, textX, titleY, textY);
            } else {
                composedBitmap = newBitmap;
            }
        } else {
            LogUtils.info2(TAG, "bitmapAddText: " + waterBean.toString());
            composedBitmap = BitmapTextUtils.drawTwoTextLines(mRootView.getContext(), bgBitmap,
                    titleColor, textColor, titleFont, textFont,
                    titleText, textField, titleSize, textSize,
                    titleX, textX, titleY, textY);
        }

        // The background is recycled only after composing, because both drawing helpers read from
        // it.
        bgBitmap.recycle();
        // composedBitmap now holds exactly what the user sees, and processWater will apply alpha
        // to this image.
        mRootView.showBitmap(composedBitmap);
    }


    //显示输入框键盘
    public void showKeyboard(EditText et) {
        // Focus is requested first because the input method service shows the keyboard for the
        // focused view.
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) mRootView.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 处理水印图片,添加Alpha通道、保存、回传
     *
     * @param requestCode requestCode
     * @param alpha       alpha
     */
    public void processWater(final int requestCode, int alpha) {
        // A second call during a run only shows a toast, so a double tap cannot start two saves or
        // downloads.
        if (processing) {
            ToastUtils.showToast(R.string.watermark_handle);
            return;
        }
        processing = true;
        // Without a composed image, the watermark is downloaded and handled in the callback, so
        // the result comes later. With one, the save and hand-off run straight away in this call.
        if (CommonUtils.isNull(composedBitmap)) {
            downloadWaterMark(requestCode, alpha);
        } else {
            // 转为支持Alpha通道的Bitmap并设置透明度，加水印完成
            setBitmapAlphaAndSave(composedBitmap, alpha);
            if (processing) {
                handleRequestCode(requestCode);
            }
        }
    }

    //选择图片
    public void selectImage(int requestCode) {
        // The picker is configured and opened only from the permission callback.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, "需要访问媒体权限获取图片", () -> {
            int maxSelect = 1;
            // Crop is on only for request code 17; the 501 used by handleRequestCode gives false.
            boolean isOpenCrop = (requestCode == 17);
            PictureSelectionModel selectionModel = PictureSelector.create(((BitmapView) mRootView).getActivity()).a(PictureMimeType.e());
            selectionModel.a(GlidePictureLoader.getInstance());
            selectionModel.g(R.style.PictureWhiteStyle);
            selectionModel.c(1);
            selectionModel.d(maxSelect);
            selectionModel.b(3);
            selectionModel.f(2);
            selectionModel.j(false);
            selectionModel.f(false);
            selectionModel.a(".png");
            selectionModel.h(true);
            selectionModel.a(0.5f);
            selectionModel.b(isOpenCrop);
            selectionModel.a(false);
            selectionModel.a(1, 1);
            selectionModel.d(false);
            selectionModel.c(false);
            selectionModel.m(true);
            selectionModel.i(false);
            selectionModel.e(100);
            selectionModel.n(true);
            selectionModel.k(false);
            selectionModel.l(true);
            selectionModel.e(true);
            selectionModel.a(requestCode);
        });
    }


    /**
     * 通过网络下载加载水印背景图
     */
    public void loadWaterBackground() {
        if (DeviceUtils.a(mRootView.getActivity()) == 0) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        waterBean = mRootView.getActivity().getIntent().getParcelableExtra("waterBean");
        String url = waterBean.getWaterMarkBgUrl();
        // Unlike downloadWaterMark, no separator is inserted between the directory and the file
        // name, so the directory string must already end with one.
        bgImagePath = CommonUtils.getStorageDir(mRootView.getContext(), 104) +
                url.substring(url.lastIndexOf("/") + 1);
        // A background downloaded earlier is reused and its specs are applied at once, with no
        // fetch.
        if (FileUtils2.fileExists(bgImagePath)) {
            applyWaterSpecs();
        } else {
            FileDownloader.getInstance(mRootView.getActivity()).download(url, bgImagePath,
                    new DownloadListener<Object>() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess(Object val) {
                            // Specs are applied only once the background file exists, so after a
                            // failed download the positions keep their earlier values.
                            applyWaterSpecs();
                        }

                        @Override
                        public void onFailure(String errMsg) {
                            ToastUtils.showToast(R.string.watermark_loading_failed);
                        }
                    });
        }
    }

    /**
     * 选择视频
     *
     * @param requestCode .
     */
    public void selectVideo(int requestCode) {
        // Same pattern as selectImage: the picker is set up and opened only inside the permission
        // callback, with no crop flag derived from the request code.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, "需要访问媒体权限获取视频", () -> {
            int maxSelectNum = 1;
            PictureSelectionModel selectionModel = PictureSelector.create(((BitmapView) mRootView).getActivity()).a(PictureMimeType.g());
            selectionModel.a(GlidePictureLoader.getInstance());
            selectionModel.g(R.style.PictureWhiteStyle);
            selectionModel.b(3);
            selectionModel.f(false);
            selectionModel.f(maxSelectNum);
            selectionModel.a(1, 1);
            selectionModel.e(true);
            selectionModel.a(requestCode);
        });
    }

    /**
     * Null before any save and after a save that returned no path; otherwise the path of the
     * latest save.
     */
    public String getWaterPath() {
        return waterPath;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
