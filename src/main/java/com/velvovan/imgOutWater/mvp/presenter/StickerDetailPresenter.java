/*
 * Makes sure a sticker image exists in local storage, then opens a media picker. initStickerImage
 * reads the sticker's image URL from the launching Intent. downloadAndPickImage then derives the
 * local file path and downloads the file if it is absent. It opens the image picker for request
 * code 206, or the video picker with code 219 otherwise. Each picker is created only inside the
 * callback that PermissionHelper runs for the storage permissions.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.DownloadListener;
import com.velvovan.imgOutWater.app.FileDownloader;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ActivityViewP2;
import com.velvovan.imgOutWater.contract.EmptyModelQ2;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StickerDetailPresenter extends BasePresenter<EmptyModelQ2, ActivityViewP2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Set by initStickerImage from the "stickerBean" extra; read when building the local path and
     * the download.
     */
    private String stickerImageUrl;
    /**
     * Assigned as soon as the path is derived, before any download finishes. It can therefore name
     * a file that is still downloading or whose download failed.
     */
    private String stickerPath;

    @Inject
    public StickerDetailPresenter(EmptyModelQ2 model, ActivityViewP2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns early with a network-error toast when DeviceUtils.a returns 0. initStickerImage must
     * run first, or stickerImageUrl is null here.
     */
    public void downloadAndPickImage(int requestCode) {
        if (DeviceUtils.a(mRootView.getActivity()) == 0) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        // The file name is the URL's last path segment, so ".../stickers/star.png" becomes
        // "<storageDir>star.png", in the directory CommonUtils.getStorageDir returns for 102.
        String imagePath = CommonUtils.getStorageDir(mRootView.getActivity(), 102) + stickerImageUrl.substring(stickerImageUrl.lastIndexOf("/") + 1);
        stickerPath = imagePath;
        // An existing file skips the download and goes straight to the same 206 choice that
        // onSuccess makes.
        if (FileUtils2.fileExists(imagePath)) {
            if (206 == requestCode) {
                openImagePicker(requestCode, 1, 1, false);
            } else {
                // Any request code other than 206 opens the video picker with 219, not with the
                // code that was passed in.
                openVideoPicker(219);
            }
            return;
        }
        FileDownloader.getInstance(mRootView.getActivity()).download(stickerImageUrl, imagePath, new DownloadListener<Object>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(Object resp) {
                if (206 == requestCode) {
                    openImagePicker(requestCode, 1, 1, false);
                } else {
                    openVideoPicker(219);
                }
            }

            @Override
            public void onFailure(String msg) {
                // A failed download only shows a toast. No picker opens, even though stickerPath
                // already names the target.
                ToastUtils.showToast(R.string.stickers_load_fail2);
            }
        });
    }

    /**
     * 打开照片选择器
     */
    public void openImagePicker(int requestCode, int mMaxCount, int selectionMode, boolean enableCrop) {
        // The selector is created only inside the permission callback, so nothing opens without
        // storage access. requestCode, mMaxCount, selectionMode and enableCrop are the only values
        // in the chain that come from the caller.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, "需要访问媒体权限获取图片", () -> {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(mRootView.getActivity()).a(PictureMimeType.e());
            pictureSelectionModel.a(GlidePictureLoader.getInstance())
                    .g(R.style.PictureWhiteStyle)
                    .c(selectionMode)
                    .d(mMaxCount)
                    .b(3)
                    .f(2)
                    .j(false)
                    .f(false)
                    .a(".png")
                    .h(true)
                    .a(0.5f)
                    .a(1, 1)
                    .d(false)
                    .c(false)
                    .m(false)
                    .i(false)
                    .e(100)
                    .n(true)
                    .g(false)
                    .a(enableCrop)
                    .k(false)
                    .l(true)
                    .e(true)
                    .a(requestCode);
        });
    }

    /**
     * 打开视频选择器
     */
    public void openVideoPicker(int requestCode) {
        // Follows the same pattern as openImagePicker, except that every setting is fixed and only
        // requestCode comes from the caller.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, "需要访问媒体权限获取视频", () -> {
            PictureSelectionModel pictureSelectionModel = PictureSelector.create(mRootView.getActivity()).a(PictureMimeType.g());
            pictureSelectionModel.a(GlidePictureLoader.getInstance())
                    .g(R.style.PictureWhiteStyle)
                    .c(1)
                    .f(false)
                    .d(1)
                    .b(3)
                    .f(1)
                    .e(true)
                    .a(requestCode);
        });
    }

    /**
     * Must run before downloadAndPickImage. If the "stickerBean" extra is missing, stickerBean is
     * null and the getStickImg call throws NullPointerException.
     */
    public void initStickerImage() {
        Intent intent = mRootView.getActivity().getIntent();
        StickerResp.Sticker stickerBean = intent.getParcelableExtra("stickerBean");
        stickerImageUrl = stickerBean.getStickImg();
    }

    /**
     * Null until initStickerImage has run.
     */
    public String getStickerImageUrl() {
        return stickerImageUrl;
    }

    /**
     * The sticker's local file; null until downloadAndPickImage has passed the network check.
     */
    public String getStickerPath() {
        return stickerPath;
    }
}
