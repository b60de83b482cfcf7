/*
 * Sizes an on-screen crop view to fit a video and then crops the video to the rectangle the user
 * draws. calcShowSize reads the video's pixel size and picks videoScale, which maps video pixels
 * to screen pixels. The video fits either a 340dp-wide area or the full screen height. It also
 * stores the view size and margins that the getters hand to the view. cutVideo must run after
 * calcShowSize, because it divides the screen rectangle by the stored videoScale. It shows a
 * loading dialog and runs the crop with EpEditor. Either outcome dismisses the dialog through the
 * Handler; on success it also opens the save screen.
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
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.contract.ActivityViewB0;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoCutSizePresenter extends BasePresenter<EmptyModelC0, ActivityViewB0> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * 裁剪视图宽、高
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * 裁剪视图的边距
     */
    private int offsetTop;
    private int offsetRight;
    private int offsetLeft;

    /**
     * 真实视频与裁剪视图的比例
     */
    private float videoScale;

    /**
     * Created by showLoadingDialog and dismissed only by the handler on message 1, so it stays
     * null until cutVideo has run.
     */
    private Dialog loadingDialog;

    @Inject
    public VideoCutSizePresenter(EmptyModelC0 model, ActivityViewB0 rootView) {
        super(model, rootView);
    }

    /**
     * 展示loading
     */
    private void showLoadingDialog(String message) {
        loadingDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), message, false, false, true).show();
    }

    /**
     * Opens the "/main/videoSave" route with the output path as the "videoPath" extra, then closes
     * this screen with killMyself.
     */
    private void jumpToSaveVideo(String videoPath) {
        Postcard postcard = ARouter.getInstance().build("/main/videoSave");
        postcard.withString("videoPath", videoPath);
        postcard.navigation();
        mRootView.killMyself();
    }

    /**
     * 计算裁剪视图显示的宽高、边距
     */
    public void calcShowSize(String videoPath) {
        int[] videoSize = CommonUtils.getVideoSize(videoPath);
        int screenHeight = DensityUtils.getScreenHeight(mRootView.getActivity());
        int realLength = DensityUtils.dp2px(mRootView.getActivity(), 340);
        int videoWidth = videoSize[0];
        int videoHeight = videoSize[1];

        // 获取真实视频与裁剪视图的比例
        videoScale = realLength / (float) videoWidth;
        // Only a strictly portrait video takes this branch. A square video gets the landscape
        // sizing.
        if (videoWidth < videoHeight) {
            // A portrait video is first fitted to the full screen height, so the scale comes from
            // height rather than width.
            videoScale = screenHeight / (float) videoHeight;
        }
        LogUtils.info2(TAG, "getCutViewShowSize: videoRealScale=" + videoScale +
                ", videoWidth=" + videoWidth + ", videoHeight=" + videoHeight);

        if (videoWidth < videoHeight) {
            // 视频指定顶部,高度为全高,计算左边距
            offsetTop = 0;
            viewHeight = screenHeight;
            viewWidth = (int) (videoWidth * videoScale);
            // Example: a 1080x1920 video on a 2000px screen gets scale 1.0417 and viewWidth 1125,
            // which is over 1020. It is then refitted to scale 0.9444, viewHeight 1813 and
            // offsetTop 93.
            if (viewWidth > realLength) {
                // Too wide at full height: fit the width to the area and centre vertically
                videoScale = realLength / (float) videoWidth;
                viewWidth = realLength;
                viewHeight = (int) (videoHeight * videoScale);
                offsetTop = (screenHeight - viewHeight) / 2;
            }
            // Centres the view inside realLength; after the refit above, viewWidth equals
            // realLength and the margin is 0.
            offsetLeft = (realLength - viewWidth) / 2;
        } else {
            // 视频指定左边距,宽度为真实视频显示区域宽度,计算顶部边距
            offsetLeft = 0;
            viewWidth = realLength;
            viewHeight = (int) (videoHeight * videoScale);
            offsetTop = (screenHeight - viewHeight) / 2;
        }

        // 计算与右边的距离
        offsetRight = realLength - offsetLeft - viewWidth;
    }

    /**
     * 裁剪视频
     *
     * @param rect 裁剪框的左、上、右、下坐标
     */
    public void cutVideo(String filepath, float[] rect) {
        EpVideo epVideo = new EpVideo(filepath);

        float rectLeft = rect[0];
        float rectTop = rect[1];
        float rectRight = rect[2];
        float rectBottom = rect[3];
        float scale = this.videoScale;

        // Screen coordinates become video pixels by dividing by videoScale. Example: scale 0.5 and
        // rect 10,20,210,120 give width 200/0.5-1 = 399 and height 100/0.5-1 = 199. The origin is
        // 10/0.5+1 = 21 and 20/0.5+1 = 41, so 21+399 = 420 lands exactly on the right edge
        // 210/0.5.
        int rectWidth = (int) ((rectRight - rectLeft) / scale) - 1;
        int rectHeight = (int) ((rectBottom - rectTop) / scale) - 1;
        LogUtils.info2(TAG, "cutVideoSize: rectLeft=" + rectLeft + ", rectTop=" + rectTop +
                ", rectRight=" + rectRight + ", rectBottom=" + rectBottom);
        LogUtils.info2(TAG, "cutVideoSize: cutWidth=" + rectWidth + ", cutHeight=" + rectHeight);
        // This call passes the width and height first, then the x and y of the crop origin in
        // video pixels.
        epVideo.crop(rectWidth, rectHeight, (int) (rectLeft / scale) + 1, (int) (rectTop / scale) + 1);

        showLoadingDialog(application.getString(R.string.video_cuting2));

        // The output file goes in the cache directory and is named by the current time in seconds.
        final String outputPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        // Both outcomes dismiss the dialog by posting message 1 to handler rather than calling
        // dismiss directly. The handler processes messages on the looper of the thread that
        // created this presenter.
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                handler.sendEmptyMessage(1);
                // The save screen receives the new file's path, and this screen closes inside
                // jumpToSaveVideo.
                jumpToSaveVideo(outputPath);
            }

            @Override
            public void onFailure() {
                // On failure, only the dialog is dismissed and a toast shown; the user stays on
                // the crop screen with the same sizing.
                handler.sendEmptyMessage(1);
                ToastUtils.showToast(R.string.video_decoding_failed);

            }

            @Override
            public void onProgress(float progress) {
            }
        });
    }

    public int getOffsetRight() {
        return offsetRight;
    }

    public int getOffsetTop() {
        return offsetTop;
    }

    public int getOffsetLeft() {
        return offsetLeft;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * Message 1 is the only message handled; any other what value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.info2(TAG, "handleMessage: PopupWindow->dismiss");
                    loadingDialog.dismiss();
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected Application reference once the presenter is destroyed.
        this.application = null;
    }
}
