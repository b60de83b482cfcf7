/*
 * Trims a video between a start and an end time with EpEditor and hands the result to the next
 * screen. cutVideo first checks whether a cut would change anything; if it would not,
 * finishWithVideo forwards the original path straight away. Otherwise a loading dialog is shown
 * and the clip runs, and both outcomes send message 1 so the handler can dismiss progressDialog.
 * finishWithVideo reads the activity's isJustCup extra to choose between /main/videoSave and
 * /video/outWater, and then closes the view.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.UserModel;
import com.velvovan.imgOutWater.contract.WebView2;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoCupPresenter extends BasePresenter<UserModel, WebView2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The handler checks it for null because onDestroy clears it and a clip callback may arrive
     * later.
     */
    private Dialog progressDialog;

    @Inject
    public VideoCupPresenter(UserModel model, WebView2 view) {
        super(model, view);
    }

    private void showLoadingDialog(String message) {
        progressDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), message, false, false, true).show();
    }

    /**
     * Moves the dismiss from the clip callbacks onto the looper of the thread that built the
     * presenter; only message 1 is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                LogUtils.info2(TAG, "handleMessage: PopupWindow->dismiss");
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }

        }
    };

    private void finishWithVideo(String path) {
        // The extra defaults to false, so an intent without it sends the video to /video/outWater.
        boolean isJustCup = Boolean.valueOf(mRootView.getActivity().getIntent().getBooleanExtra("isJustCup", false));
        Postcard postcard;
        if (isJustCup) {
            postcard = ARouter.getInstance().build("/main/videoSave");
        } else {
            postcard = ARouter.getInstance().build("/video/outWater");
        }
        postcard.withString("videoPath", path);
        postcard.navigation();
        mRootView.killMyself();
    }


    /**
     * Skips the cut when start is after end, when the span is under 1000, or when start is within
     * 500 of the beginning and end within 500 of videoSumTime. For example, 300 to 9700 in a 10000
     * video keeps the original.
     */
    public void cutVideo(String videoPath, int videoSumTime, int startTime, int endTime) {
        LogUtils.info2(TAG, "videoCup: videoSumTime=" + videoSumTime + ", startTime=" + startTime + ", endTime=" + endTime);
        // nothing worth cutting: pass the original video on
        if (startTime > endTime || (endTime - startTime < 1000)
                || (startTime < 500 && (videoSumTime - endTime < 500))) {
            finishWithVideo(videoPath);
            return;
        }
        showLoadingDialog(mApplication.getString(R.string.video_cuting));
        // Both ends are rounded to whole seconds, and clip takes a start and a length: 1499 and
        // 6500 give ss = 1 and t = 7 - 1 = 6.
        int ss = (int) Math.round(startTime / 1000.0);
        int t = (int) Math.round(endTime / 1000.0) - ss;
        EpVideo epVideo = new EpVideo(videoPath);
        epVideo.clip(ss, t);
        // The trimmed file is written to a new timestamped .mp4 in the cache directory, and the
        // source video is left untouched.
        final String outPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The dialog is closed before navigating, and the next screen receives the trimmed
                // path in place of the original.
                handler.sendEmptyMessage(1);
                finishWithVideo(outPath);
            }

            @Override
            public void onFailure() {
                handler.sendEmptyMessage(1);
                ToastUtils.showToast(R.string.video_decoding_failed);

            }

            @Override
            public void onProgress(float v) {
                LogUtils.info2(TAG, "onProgress: " + v);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the dialog so that a late message 1 skips the dismiss. mApplication is cleared as
        // well, and cutVideo reads it for the dialog text, so no cut may start after this.
        super.onDestroy();
        progressDialog = null;
        this.mApplication = null;
    }
}
