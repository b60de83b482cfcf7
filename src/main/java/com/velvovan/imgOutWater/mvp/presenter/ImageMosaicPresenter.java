/*
 * Saves the result of a doodle edit and returns its path to the calling activity. saveDoodle shows
 * a loading popup, takes the DoodleView's bitmap on the calling thread, writes it to a timestamped
 * file on a new thread, and posts message 1 with the path. The handler then sets result code 102
 * with an "imagePath" extra, dismisses the popup and finishes the screen. onDestroy dismisses the
 * popup, drops pending messages and nulls the handler, so a write that finishes late sends
 * nothing.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.hzw.doodle.DoodleView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ImageMosaicPresenter extends BasePresenter<EmptyModelC0, ActivityViewB0> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private CustomPopupWindow loadingDialog;
    // message 1: the doodle has been written to the path in msg.obj
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The null check on the field skips a message that slips through after onDestroy has
            // cleared the handler.
            if (msg.what == 1 && ImageMosaicPresenter.this.handler != null) {
                String imagePath = (String) msg.obj;
                Intent intent = new Intent();
                intent.putExtra("imagePath", imagePath);
                mRootView.getActivity().setResult(102, intent);
                loadingDialog.dismiss();
                mRootView.killMyself();
                LogUtils.info2(TAG, "saveImage: 2");
            }
            // Returning false lets the Handler's own handleMessage run as well, which a plain
            // Handler leaves empty.
            return false;
        }
    });

    public ImageMosaicPresenter(EmptyModelC0 model, ActivityViewB0 rootView) {
        super(model, rootView);
    }

    public void saveDoodle(DoodleView doodleView) {
        LogUtils.info2(TAG, "saveImage: 1");
        showLoadingDialog();
        doodleView.a();
        Bitmap doodleBitmap = doodleView.getDoodleBitmap();
        doodleView.clear();
        new Thread(() -> {
            String filePath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + System.currentTimeMillis() + ".png";
            FileUtils2.saveBitmap(filePath, doodleBitmap, Bitmap.CompressFormat.JPEG);
            Message message = new Message();
            message.what = 1;
            message.obj = filePath;
            // The field is read once into a local, so onDestroy setting it to null between the
            // check and the send cannot cause a null dereference; when it is already null the
            // message is dropped.
            Handler handler = this.handler;
            if (handler != null) {
                handler.sendMessage(message);
            }
        }).start();
    }

    /**
     * 显示 Loading Dialog
     */
    public void showLoadingDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.hint_image_processing);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView)
                .setListener(view -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(false)
                .setWrapWidth(false);
        // Kept in a field because the handler and onDestroy both dismiss it.
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}
