/*
 * Backs a watermark detail screen. It requests storage permission before opening the media picker
 * for images or videos, and offers a confirmation popup that deletes the watermark image file. The
 * file path comes from the hosting activity's "imagePath" intent extra. Deleting the file shows a
 * toast and finishes the activity. The two picker methods differ only in the PictureMimeType call,
 * the permission prompt text and the final argument of the chain.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.contract.EmptyModelO2;
import com.velvovan.imgOutWater.contract.HostView;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WaterDetailPresenter extends BasePresenter<EmptyModelO2, HostView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WaterDetailPresenter(EmptyModelO2 model, HostView view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 删除水印图片
     */
    private void deleteWaterImage() {
        Intent intent = mRootView.getActivity().getIntent();
        String path = intent.getStringExtra("imagePath");

        FileUtils2.deleteFile(path);
        ToastUtils.showToast(R.string.common_deletes);

        mRootView.killMyself();
    }

    /**
     * 选择图片
     */
    public void selectImage() {
        // The picker is created inside the lambda passed to requestPermission, so nothing opens
        // unless that helper runs the lambda.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, "需要访问媒体权限获取图片",
                () -> PictureSelector.create(mRootView.getActivity())
                        .a(PictureMimeType.e())
                        .a(GlidePictureLoader.getInstance())
                        .g(R.style.PictureWhiteStyle)
                        .c(1)
                        .d(1)
                        .b(3)
                        .f(1)
                        .j(false)
                        .f(false)
                        .a(".png")
                        .h(true)
                        .a(0.5f)
                        .a(1, 1)
                        .d(false)
                        .c(false)
                        .m(true)
                        .i(false)
                        .e(100)
                        .a(true)
                        .n(true)
                        .k(false)
                        .l(true)
                        .e(true)
                        .a(202));
    }

    /**
     * 选择视频
     */
    public void selectVideo() {

        // Same chain as selectImage apart from the PictureMimeType call, the prompt text and the
        // final argument.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, "需要访问媒体权限获取视频",
                () -> PictureSelector.create(mRootView.getActivity())
                        .a(PictureMimeType.g())
                        .a(GlidePictureLoader.getInstance())
                        .g(R.style.PictureWhiteStyle)
                        .c(1)
                        .d(1)
                        .b(3)
                        .f(1)
                        .j(false)
                        .f(false)
                        .a(".png")
                        .h(true)
                        .a(0.5f)
                        .a(1, 1)
                        .d(false)
                        .c(false)
                        .m(true)
                        .i(false)
                        .e(100)
                        .a(true)
                        .n(true)
                        .k(false)
                        .l(true)
                        .e(true)
                        .a(212));

    }

    /**
     * 删除水印对话框
     */
    public void showDeleteDialog() {
        // Reuses the dialog_login_out layout with its hint replaced by the delete prompt. The
        // popup's own listener is empty, so all behaviour comes from the two buttons wired after
        // it is shown.
        View dialogView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tv_hint = dialogView.findViewById(R.id.tv_hint);
        tv_hint.setText(R.string.sure_delete_watermark);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(dialogView).setListener(view -> { }).setActivity(mRootView.getActivity()).setGravity(Gravity.CENTER) .setWrapHeight(true).setWrapWidth(true);
        CustomPopupWindow popupWindow = builder.build();
        popupWindow.showWithAlpha(0.5f);

        Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
        // Cancel only closes the popup; the file and the screen are untouched.
        btn_cancel.setOnClickListener(view -> popupWindow.dismiss());

        Button btn_logOut = dialogView.findViewById(R.id.btn_logOut);
        // The file is deleted and killMyself is called before the popup is dismissed.
        btn_logOut.setOnClickListener(view -> {
            deleteWaterImage();
            popupWindow.dismiss();
        });
    }
}
