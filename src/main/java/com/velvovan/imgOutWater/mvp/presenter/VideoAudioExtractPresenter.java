/*
 * Extracts the audio track of a video into an MP3 file in the app cache directory and opens the
 * audio save screen with the new path. extractAudio first shows a loading popup through
 * showExtractingDialog, which stores it in loadingDialog, and then starts the EpEditor demux. The
 * success and failure callbacks both send message 1 to the handler, and the handler dismisses that
 * popup. onDestroy clears loadingDialog, so a callback that arrives later finds null and skips the
 * dismiss.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.CollageModel;
import com.velvovan.imgOutWater.contract.SettingsView2;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提取音频视频
 */
public class VideoAudioExtractPresenter extends BasePresenter<CollageModel, SettingsView2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Created by showExtractingDialog and read by the handler; it is null before the first
     * extraction and after onDestroy, which is why the handler checks it.
     */
    private CustomPopupWindow loadingDialog;

    @Inject
    public VideoAudioExtractPresenter(CollageModel model, SettingsView2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog = null;
    }

    /**
     * Moves the dismiss away from the editor callbacks onto the looper of the thread that built
     * the presenter; only message 1 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }
    };

    private void showExtractingDialog() {
        View inflate = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        TextView message = inflate.findViewById(R.id.tv_hint);
        ImageView imageView = inflate.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity())
                .load(R.mipmap.loading)
                .into(imageView);
        message.setText(R.string.extracting_audio);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(inflate);
        builder.setListener(v1 -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        loadingDialog = builder.build();
        //设置屏幕变暗比例
        loadingDialog.showWithAlpha(0.5f);
    }

    public void extractAudio(String videoPath) {
        showExtractingDialog();
        // The output is named after the current timestamp in seconds, with an .mp3 extension,
        // under the cache directory that CommonUtils returns.
        final String audioPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) +
                File.separator + CommonUtils.getTimestampSeconds() + ".mp3";
        EpEditor.demuxer(videoPath, audioPath, EpEditor.Format.MP3, new OnEditorListener() {
            @Override
            public void onFailure() {
                // The failure path closes the popup through the handler and tells the user that
                // decoding failed; no file path is passed on.
                handler.sendEmptyMessage(1);
                LogUtils.info2(TAG, "onFailure: 音频提取");
                ToastUtils.showToast(R.string.video_decoding_failed);
            }

            @Override
            public void onProgress(float v) {

            }

            @Override
            public void onSuccess() {
                // The audio save screen is opened before the popup is dismissed, and it receives
                // the cache path built above under the key audioPath.
                Postcard postcard = ARouter.getInstance().build("/main/audioSave");
                postcard.withString("audioPath", audioPath);
                postcard.navigation();
                handler.sendEmptyMessage(1);
                LogUtils.info2(TAG, "onSuccess: 音频提取");
            }
        });
    }
}
