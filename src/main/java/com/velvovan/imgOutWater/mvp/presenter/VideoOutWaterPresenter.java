/*
 * Turns a chosen video into a new file that carries a watermark image, a delogo'd rectangle or a
 * full-frame border, and prepares the overlay PNGs and pick lists the settings screen shows.
 * Geometry taken from WaterView and MosaicView in preview pixels is multiplied by videoHeight /
 * previewHeight to get video pixels, then handed to EpEditor, whose success callbacks open the
 * "/main/videoSave" route with the output path and then exit the view. Border, shape and thumbnail
 * images are drawn, decoded or downloaded on plain worker threads. Each worker posts a Message
 * with a `what` code to the shared handler, which closes the processing popup and passes the saved
 * path to SettingsView. The size setters, initAdapters and showLoadingDialog must run before the
 * methods that read the fields they fill.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.FileDownloader;
import com.velvovan.imgOutWater.app.DownloadListener;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.contract.SettingsView;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;
import com.velvovan.imgOutWater.mvp.model.entity.TextColor;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;
import com.velvovan.imgOutWater.mvp.ui.adapter.BoxColorAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.ChoiceWaterAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.TextColorAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoBoxAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoFrameAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoShapeAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.MosaicView;
import com.velvovan.imgOutWater.mvp.ui.widget.ShapeDrawer;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterView;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * VideoOutWaterPresenter：视频加水印的 Presenter，负责业务逻辑处理。
 *
 * <p>主要职责：
 * <ul>
 *   <li>管理水印列表与水印图片选择</li>
 *   <li>管理视频边框效果：切换边框类型、颜色、形状</li>
 *   <li>调用 VideoHandle 包下的 EpEditor、EpVideo 等类执行视频去水印（delogo）、添加水印和画框操作</li>
 * </ul>
 *
 * <p>协作关系：
 * 通过 {@link SettingsView} 与界面通信；
 * 通过 {@link FrameModel} 加载边框素材数据。
 *
 * @see SettingsView 视频设置视图接口
 * @see FrameModel 帧数据模型接口
 * @see WaterView 水印操作组件
 * @see VideoHandle.EpEditor 视频编辑入口
 */
public class VideoOutWaterPresenter extends BasePresenter<FrameModel, SettingsView> {

    RxErrorHandler errorHandler;

    Application application;

    ImageLoader imageLoader;

    com.jess.arms.integration.AppManager appManager;

    /**
     * Each list backs one adapter built in initAdapters. The click listeners clear every choice
     * flag and then set the clicked position, so after a click exactly one entry is marked chosen.
     */
    private List<VideoEditBean> colorList, boxList, shapeList;
    private List<String> waterList;
    /**
     * boxColorHex starts as white, which matches the first colour entry that initAdapters marks
     * chosen. generateBoxImage reads boxColorHex, and only a selectedBoxType that matches one of
     * its case labels produces a new border path.
     */
    private String selectedBoxType,   boxColorHex = "#ffffff", savedImagePath, outputPath;
    /**
     * processing is set to true when a border or shape job starts. It goes back to false only
     * through clearBoxSelection or setProcessing; the handler codes that end those jobs leave it
     * unchanged.
     */
    private boolean  boxEnabled = true, mosaicEnabled, processing = false;
    /**
     * textColor stays 0 until an entry in the text-colour list is clicked. videoWidth, videoHeight
     * and previewHeight are filled only by their setters, and every preview-to-video conversion
     * and aspect test reads them.
     */
    private int textColor, selectedShapeImgId,  videoWidth, videoHeight, previewHeight;
    /**
     * hintDialog is assigned only by showLoadingDialog and is dismissed by handler codes 1 and 6,
     * so that call must come before any video export. processingDialog is replaced on each
     * showProcessingDialog call and dismissed by codes 2, 3 and 5.
     */
    private Dialog hintDialog;
    private CustomPopupWindow processingDialog;
    private DefaultAdapter colorAdapter, boxAdapter, shapeAdapter,  textColorAdapter;
    private List<FrameResp.ListBean> frameList;
    private DefaultAdapter frameAdapter;

    private ChoiceWaterAdapter waterAdapter;

    /**
     * Written by the border worker threads and written again by handler code 3. addBoxToVideo
     * reads it as the overlay file, so a border must be generated or composed before that export.
     */
    private String boxImagePath;

    /**
     * Bound to the looper of the thread that constructs the presenter, so the view calls for every
     * result run on that thread and not on the workers. Code 1 closes the hint dialog after a
     * video job, 2 follows createThumbnail, 3 follows generateBoxImage or composeBoxImage, 5
     * follows saveBoxImage, and 6 reports a failed video job.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.info2(TAG, "handleMessage: dismiss");
                    hintDialog.dismiss();
                    break;
                case 2:
                    processingDialog.dismiss();
                    String thumbnailPath = (String) msg.obj;
                    ((SettingsView) mRootView).showName(thumbnailPath);
                    // Reloading makes the thumbnail just written appear, because createThumbnail
                    // saves it into the same directory that refreshWaterList lists first.
                    refreshWaterList();
                    break;
                case 3:
                    processingDialog.dismiss();
                    // The path is stored again on this thread, so addBoxToVideo later draws the
                    // same file that showStatus was given.
                    boxImagePath = (String) msg.obj;
                    ((SettingsView) mRootView).showStatus(boxImagePath);
                    break;
                case 5:
                    processingDialog.dismiss();
                    String mosaicPath = (String) msg.obj;
                    ((SettingsView) mRootView).showName(mosaicPath);
                    break;
                case 6:
                    hintDialog.dismiss();
                    ToastUtils.showToast(R.string.video_decoding_failed);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Presenter 构造方法。
     *
     * @param model    帧数据模型接口
     * @param rootView 视频设置视图接口
     */
    public VideoOutWaterPresenter(FrameModel model, SettingsView rootView) {
        super(model, rootView);
    }

    /**
     * 根据帧的比例信息选择视频匹配的图片路径。
     */
    private String pickFramePath(FrameResp.ListBean item) {
        // A square video, or one whose fields are both still 0, keeps the 1:1 image. Integer
        // division makes the ratio test coarse: 1440x1080 gives 360 == 360 and picks 4:3,
        // 1920x1080 gives 480 != 360 and picks 16:9, and 1080x1920 gives 480 != 360 and picks
        // 9:16.
        String path = item.getImg_1_1_path();

        if (videoWidth > videoHeight) {
            if (videoWidth / 4 == videoHeight / 3) {
                path = item.getImg_4_3_path();
            } else {
                path = item.getImg_16_9_path();
            }
        } else if (videoHeight > videoWidth) {
            if (videoHeight / 4 == videoWidth / 3) {
                path = item.getImg_3_4_path();
            } else {
                path = item.getImg_9_16_path();
            }
        }
        return path;
    }

    /**
     * 设置视频高度
     */
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /**
     * 对视频中选中的矩形区域去水印（delogo）
     */
    public void delogoVideo(MosaicView mosaicView, String videoPath) {

        // The preview-to-video factor divides the video height by the preview height. With
        // videoHeight 1080 and previewHeight 540 the factor is 2.0, so a preview rectangle left
        // edge of 100 becomes 200 in the video. A previewHeight of 0 makes the factor infinite, so
        // it must be set first.
        float resizeScale = (float) (1.0 * videoHeight / previewHeight);
        // Each scaled coordinate is truncated to an int, so a preview left edge of 100.7 at factor
        // 2.0 becomes 201.
        int rectLeft = (int) (mosaicView.getRectLeft() * resizeScale);
        int rectTop = (int) (mosaicView.getRectTop() * resizeScale);

        // The span is scaled and then reduced by one: a preview left of 100 and right of 300 at
        // factor 2.0 give (int) 400 - 1 = 399.
        int rectWidth = (int) ((mosaicView.getRectRight() - mosaicView.getRectLeft()) * resizeScale) - 1;
        int rectHeight = (int) ((mosaicView.getRectBottom() - mosaicView.getRectTop()) * resizeScale) - 1;

        String outPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + CommonUtils.getTimestampSeconds() + ".mp4";

        // After scaling, left and top are raised to at least 1, so a rectangle touching the
        // preview's edge starts at pixel 1. Width and height are not changed to make up for the
        // shift.
        if (rectLeft < 1) {
            rectLeft = 1;
        }

        if (rectTop < 1) {
            rectTop = 1;
        }

        // The result goes to a new timestamped .mp4 in the cache directory. On success, code 1
        // closes the hint dialog and the save screen receives that path. On failure, code 6 closes
        // the dialog and shows the decoding toast.
        EpEditor.execCmd("-i " + videoPath + " -vf delogo=" + rectLeft + ":" + rectTop + ":" + rectWidth + ":" + rectHeight + ":10:0 " + outPath, 0
                , new OnEditorListener() {
                    @Override
                    public void onSuccess() {
                        // The editor callbacks can arrive after the view is gone. The null check
                        // then skips both the handler message and the navigation.
                        if (CommonUtils.isNull(mRootView)) {
                            Log.i(TAG, "onSuccess: Destroy");
                            return;
                        }
                        try {
                            handler.sendEmptyMessage(1);
                            LogUtils.info2(TAG, "onSuccess: ");
                            ARouter.getInstance().build("/main/videoSave")
                                    .withString("videoPath", outPath)
                                    .navigation();
                            ((SettingsView) mRootView).exit();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (CommonUtils.isNull(mRootView)) {
                            Log.i(TAG, "onSuccess: Destroy");
                            return;
                        }
                        LogUtils.info2(TAG, "onFailure: ");
                        handler.sendEmptyMessage(6);
                    }

                    @Override
                    public void onProgress(float v) {

                    }
                });
    }

    /**
     * 给视频加水印
     */
    public void exportWatermarkedVideo(WaterView waterView, MosaicView mosaicView, String videoPath, boolean mosaic) {

        // The watermark file is decoded and passed through scaleAndRotate with the view's scale
        // value and degree. The result is written to a timestamped PNG, and its pixel size is the
        // one used below to place the overlay.
        Bitmap realBitmap = BitmapTextUtils.scaleAndRotate(BitmapFactory.decodeFile(waterView.getImgPath()), waterView.getScaleValue(), waterView.getDegree());

        String waterImagePath = FileUtils2.saveBitmap(CommonUtils.getCacheDirPath(mRootView.getActivity())
                + File.separator + CommonUtils.getTimestampSeconds() + ".png", realBitmap, Bitmap.CompressFormat.PNG);

        float resizeScale = (float) (1.0 * videoHeight / previewHeight);

        int bitmapWidth = realBitmap.getWidth();

        int bitmapHeight = realBitmap.getHeight();
        float pointArr[] = waterView.getCenterPoint();
        // getCenterPoint gives the watermark centre in preview pixels, and subtracting half the
        // bitmap size gives its top-left corner. A centre of (200, 150) with a 100x60 bitmap gives
        // (150, 120). At factor 2.0 the drawn box then starts at (300, 240) with a size of
        // 200x120.
        int pointX = (int) (pointArr[0] - bitmapWidth / 2.0);
        int pointY = (int) (pointArr[1] - bitmapHeight / 2.0);

        int finalPointX = (int) (pointX * resizeScale);
        int finalPointY = (int) (pointY * resizeScale);
        int finalWidth = (int) (bitmapWidth * resizeScale);
        int finalHeight = (int) (bitmapHeight * resizeScale);

        // Only the origin is raised to at least 1 and the scaled size stays as it is, so a
        // watermark dragged past the left or top edge is drawn moved inward, not cropped.
        if (finalPointX < 1) {
            finalPointX = 1;
        }

        if (finalPointY < 1) {
            finalPointY = 1;
        }
        LogUtils.info2(TAG, "onFinishClick: " + finalWidth + "*" + finalHeight + ", PointX=" + finalPointX + ", PointY=" + finalPointY);

        EpVideo epVideo = new EpVideo(videoPath);
        // The file drawn is the scaled and rotated bitmap, and the box it fills is sized from
        // that same bitmap.
        EpDraw epDraw = new EpDraw(waterImagePath, finalPointX, finalPointY, finalWidth, finalHeight, false);
        epVideo.addDraw(epDraw);
        //设置输出配置，宽高取偶数
        String outPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPath);

        // An odd size is rounded down to an even one: 1081 / 2 * 2 = 1080, while 1080 stays 1080.
        int outWidth = videoWidth;
        int outHeight = videoHeight;
        if (outWidth % 2 != 0) {
            outWidth = outWidth / 2 * 2;
        }
        if (outHeight % 2 != 0) {
            outHeight = outHeight / 2 * 2;
        }
        outputOption.setWidth(outWidth);
        outputOption.setHeight(outHeight);
        // When mosaic is true, this pass's output becomes the input of delogoVideo, and the second
        // pass's callbacks close the hint dialog and navigate. Otherwise this pass does both.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                try {
                    if (mosaic) {
                        delogoVideo(mosaicView, outPath);
                    } else {
                        handler.sendEmptyMessage(1);
                        ARouter.getInstance().build("/main/videoSave")
                                .withString("videoPath", outPath)
                                .navigation();
                        ((SettingsView) mRootView).exit();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                // Failure goes through code 6, which dismisses hintDialog, so showLoadingDialog
                // must already have run.
                handler.sendEmptyMessage(6);
            }

            @Override
            public void onProgress(float v) {
            }
        });
    }

    /**
     * 下载边框 PNG 图片到本地缓存
     */
    public void downloadFrame(String url) {
        // A zero result from DeviceUtils.a stops here with a network toast, before any cache
        // lookup.
        if (DeviceUtils.a(mRootView.getActivity()) == 0) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        // The object name is everything after the last slash, so ".../frames/a_16_9.png" gives
        // "a_16_9.png". It is appended directly to the storage directory path, so a given URL maps
        // to the same cache file on every call.
        String objectName = url.substring(url.lastIndexOf("/") + 1);

        String cachePath = CommonUtils.getStorageDir(mRootView.getActivity(),
                107) + objectName;

        // A cached file skips the download and goes straight to composeBoxImage. A download
        // reaches composeBoxImage only through onSuccess, and a failure shows a toast without
        // opening any dialog.
        if (FileUtils2.fileExists(cachePath)) {
            composeBoxImage(cachePath);
            return;
        }
        FileDownloader.getInstance(mRootView.getActivity())
                .download(url, cachePath, new DownloadListener<Object>() {
                    @Override
                    public void onProgress(int i) {

                    }

                    @Override
                    public void onSuccess(Object o) {
                        composeBoxImage(cachePath);
                    }

                    @Override
                    public void onFailure(String s) {
                        ToastUtils.showToast(R.string.frame_loading_failed);
                    }

                });
    }

    /**
     * 设置视频宽度
     */
    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * 设置处理中状态标志
     */
    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

    /**
     * 设置边框功能开关
     */
    public void setBoxEnabled(boolean boxEnabled) {
        this.boxEnabled = boxEnabled;
    }


    public void onPositionChanged(int i) {

    }

    /**
     * 获取最终输出文件路径
     */
    public String getOutputPath() {
        return outputPath;
    }

    /**
     * 将 PNG 文件重命名为 JPG（保持同一文件名）
     */
    public String convertPngToJpg(String path) {
        File pngFile = new File(path);
        // replaceAll treats its first argument as a regex, so every ".png" anywhere in the path is
        // replaced, not only the extension; "x.png" becomes "x.jpg". Only the name changes and the
        // file content stays as it was. A failed rename returns null.
        String jpgPath = path.replaceAll("\\.png", "\\.jpg");
        File jpgFile = new File(jpgPath);
        if (pngFile.renameTo(jpgFile)) {
            return jpgPath;
        }
        return null;
    }

    /**
     * 设置预览区域高度
     */
    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public void setDisplayWidth(int displayWidth) {
    }

    /**
     * 设置马赛克功能开关
     */
    public void setMosaicEnabled(boolean mosaicEnabled) {
        this.mosaicEnabled = mosaicEnabled;
    }

    /**
     * 加载边框列表数据
     */
    public void loadFrames() {

        // The app name is the argument of the frame request. The subscribeOn nearest the source
        // decides where the request and its retries run, which is the io scheduler. observeOn then
        // delivers onNext and onError on the main thread.
        String channelName = CommonUtils.getAppName(mRootView.getActivity());

        ((FrameModel) this.mModel).getFrameDate(channelName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FrameResp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull FrameResp data) {
                        // A null response or an empty list returns early and leaves any earlier
                        // frame list and adapter in place.
                        if (CommonUtils.isNull(data) || CommonUtils.isEmptyCollection(data.getList())) {
                            return;
                        }
                        // Each non-empty response builds a fresh list and adapter and gives it to
                        // the view before filling it, so the choice flags of the previous list are
                        // dropped.
                        initFrameAdapter();
                        frameList.clear();
                        frameList.addAll(data.getList());
                        frameAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError passes the throwable to the ErrorHandleSubscriber built
                        // with errorHandler. The log line only records that the error happened.
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    /**
     * 创建水印缩略图
     */
    public void createThumbnail(String path) {
        // The popup is shown on the calling thread before the worker starts. The worker posts only
        // code 2, and the handler for that code dismisses the popup.
        showProcessingDialog();
        Thread thread = new Thread(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            // The thumbnail keeps the source file's name, extension included, inside the directory
            // that refreshWaterList reads first.
            String finalPath = CommonUtils.getStorageDir(((SettingsView) mRootView).getActivity(), 105) + File.separator + path.substring(path.lastIndexOf("/") + 1);
            // An image wider or taller than 300 is scaled so that its longer side becomes 300. So
            // 1200x800 gives 300x200, 800x1200 gives 200x300, and a 600x600 square takes the else
            // branch and becomes 300x300. That branch encodes JPEG; smaller images are copied with
            // copyFile instead.
            if (bitmap.getWidth() > 300 || bitmap.getHeight() > 300) {
                int width, height;
                if (bitmap.getWidth() > bitmap.getHeight()) {
                    width = 300;
                    height = (int) (300.0 / bitmap.getWidth() * bitmap.getHeight());
                } else {
                    height = 300;
                    width = (int) (300.0 / bitmap.getHeight() * bitmap.getWidth());
                }
                FileUtils2.saveBitmap(finalPath, Bitmap.createScaledBitmap(bitmap, width,
                        height, true), Bitmap.CompressFormat.JPEG);

            } else {
                FileUtils2.copyFile(path, finalPath);
            }
            Message message = new Message();
            message.what = 2;
            message.obj = finalPath;
            handler.sendMessage(message);
        });
        thread.start();
    }

    /**
     * 保存形状图片到本地缓存
     */
    public void saveBoxImage(boolean isOriginSize) {

        showProcessingDialog();
        LogUtils.info2(TAG, "saveBitmap 绘制形状 1");
        processing = true;
        Thread thread = new Thread(() -> {
            // selectedShapeImgId holds the shape that was clicked last. The text-colour listener
            // also calls this method, so a colour click redraws the current shape.
            Bitmap bitmap = BitmapTextUtils.decodeResource(((SettingsView) mRootView).getActivity().getResources(), selectedShapeImgId);
            String outPath = CommonUtils.getCacheDirPath(((SettingsView) mRootView).getActivity()) + File.separator + CommonUtils.getTimestampSeconds() + ".png";
            // With isOriginSize the shape is saved as decoded. Otherwise it is tinted with
            // textColor and enlarged by 100 on each axis, so 200x200 becomes 300x300, and the
            // source bitmap is recycled once the new copy exists.
            if (isOriginSize) {
                savedImagePath = FileUtils2.saveBitmap(outPath, bitmap, Bitmap.CompressFormat.PNG);
            } else {
                Bitmap recoloredBitmap = BitmapTextUtils.applyTintAndScale(bitmap, textColor, bitmap.getWidth() + 100, bitmap.getHeight() + 100);
                bitmap.recycle();
                savedImagePath = FileUtils2.saveBitmap(outPath, recoloredBitmap, Bitmap.CompressFormat.PNG);
            }
            LogUtils.info2(TAG, "saveBitmap 绘制画框 2");
            Message message = new Message();
            message.what = 5;
            message.obj = savedImagePath;
            handler.sendMessage(message);
        });
        thread.start();
    }

    /**
     * 设置输出路径
     */
    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    /**
     * 检测是否处于处理中状态
     */
    public boolean isProcessing() {
        return processing;
    }


    /**
     * 将边框图片缩放到视频尺寸并保存
     */
    public void composeBoxImage(String imagePath) {
        showProcessingDialog();
        LogUtils.info2(TAG, "saveBitmap 绘制画框 1");
        processing = true;
        Thread thread = new Thread(() -> {
            // The size comes from the activity intent's "videoPath" extra, not from the videoWidth
            // and videoHeight fields that addBoxToVideo uses. Both must describe the same video
            // for the border to line up with the frame.
            int []videoSize=CommonUtils.getVideoSize(((SettingsView) mRootView).getActivity().getIntent().getStringExtra("videoPath"));

            int width = videoSize[0];
            int height = videoSize[1];

            // The decode is bounded by 1080x1920, and scaleBitmap then brings the image to exactly
            // the video's width x height before it is saved as PNG.
            Bitmap bitmap = BitmapTextUtils.decodeSampledBitmap(imagePath, 1080, 1920);

            Bitmap resizedBitmap = BitmapTextUtils.scaleBitmap(bitmap, width, height);

            boxImagePath = FileUtils2.saveBitmap(CommonUtils.getCacheDirPath(((SettingsView) mRootView).getActivity())
                    + File.separator + CommonUtils.getTimestampSeconds() + ".png", resizedBitmap, Bitmap.CompressFormat.PNG);

            LogUtils.info2(TAG, "saveBitmap 绘制画框 2");

            Message message = new Message();
            message.what = 3;
            message.obj = boxImagePath;
            handler.sendMessage(message);
        });
        thread.start();
    }

    /**
     * 初始化 RecyclerView 适配器
     */
    public void initAdapters() {
        waterList = new ArrayList<>();
        waterAdapter = new ChoiceWaterAdapter(waterList);
        refreshWaterList();
        // Tapping a stored watermark sends its path to showName, the same call that handler codes
        // 2 and 5 make with newly created images.
        waterAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            String path = (String) data;
            ((SettingsView) mRootView).showName(path);
        });
        mRootView.setWaterAdapter(waterAdapter);

        boxList = new ArrayList<>();
        // These titles are the case labels that generateBoxImage switches on. A title here that
        // matches no case leaves boxImagePath unchanged for that item.
        boxList.add(new VideoEditBean("正方形", R.mipmap.box3, R.mipmap.box3_2, false));
        boxList.add(new VideoEditBean("圆形", R.mipmap.box4, R.mipmap.box4_2, false));
        boxList.add(new VideoEditBean("长方形", R.mipmap.box2, R.mipmap.box2_2, false));
        boxList.add(new VideoEditBean("心形", R.mipmap.box1, R.mipmap.box1_2, false));
        boxList.add(new VideoEditBean("多边形", R.mipmap.box5, R.mipmap.box5_2, false));
        boxList.add(new VideoEditBean("其它", R.mipmap.box6, R.mipmap.box6_2, false));

        boxAdapter = new VideoBoxAdapter(boxList);
        boxAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            VideoEditBean videoEditBean = (VideoEditBean) data;
            // Tapping the box that is already chosen only calls applyFlags and draws nothing. Any
            // other tap moves the single choice, records the title and starts generateBoxImage.
            if (videoEditBean.isChoice()) {
                ((SettingsView) mRootView).applyFlags(true, false, false, false, false);
            } else {
                for (int i = 0; i < boxList.size(); i++) {
                    boxList.get(i).setChoice(false);
                }
                boxList.get(position).setChoice(true);
                boxAdapter.notifyDataSetChanged();

                selectedBoxType = videoEditBean.getTitle();
                generateBoxImage();
            }
        });
        mRootView.bindSettingsPresenter(boxAdapter);

        colorList = new ArrayList<>();
        colorList.add(new VideoEditBean(R.mipmap.box_color_1, "#ffffff", true));
        colorList.add(new VideoEditBean(R.mipmap.box_color_2, "#000000", false));
        colorList.add(new VideoEditBean(R.mipmap.box_color_3, "#f73877", false));
        colorList.add(new VideoEditBean(R.mipmap.box_color_4, "#8a53f3", false));
        colorList.add(new VideoEditBean(R.mipmap.box_color_5, "#00d3ff", false));
        colorAdapter = new BoxColorAdapter(colorList);
        colorAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            VideoEditBean r = (VideoEditBean) data;
            // Picking a colour only stores boxColorHex. The border is drawn with it on the next
            // box tap, not at once.
            boxColorHex = r.getColorIdValue();
            for (int i = 0; i < colorList.size(); i++) {
                colorList.get(i).setChoice(false);
            }
            colorList.get(position).setChoice(true);
            colorAdapter.notifyDataSetChanged();
        });
        mRootView.setBoxColorAdapter(colorAdapter);


        shapeList = new ArrayList<>();
        shapeList.add(new VideoEditBean("shape_1", R.mipmap.shape_1, false));
        shapeList.add(new VideoEditBean("shape_2", R.mipmap.shape_2, false));
        shapeList.add(new VideoEditBean("shape_3", R.mipmap.shape_3, false));
        shapeList.add(new VideoEditBean("shape_4", R.mipmap.shape_4, false));
        shapeList.add(new VideoEditBean("shape_5", R.mipmap.shape_5, false));
        shapeAdapter = new VideoShapeAdapter(shapeList);
        shapeAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            VideoEditBean r = (VideoEditBean) data;
            // Tapping the shape that is already chosen does nothing. A new shape is saved at its
            // original size through saveBoxImage(true).
            if (r.isChoice()) {
                return;
            }
            for (int i = 0; i < shapeList.size(); i++) {
                shapeList.get(i).setChoice(false);
            }
            shapeList.get(position).setChoice(true);
            shapeAdapter.notifyDataSetChanged();
            selectedShapeImgId = shapeList.get(position).getImgId();
            saveBoxImage(true);
        });
        mRootView.setShapeAdapter(shapeAdapter);


        List<TextColor> textColorList = new ArrayList<>();
        textColorList.add(new TextColor(true, Color.parseColor("#2A48FF"), true));
        textColorList.add(new TextColor(false, Color.RED, false));
        textColorList.add(new TextColor(false, Color.WHITE, false));
        textColorList.add(new TextColor(false, Color.BLACK, false));
        textColorList.add(new TextColor(false, Color.MAGENTA, false));
        textColorList.add(new TextColor(false, Color.YELLOW, false));
        textColorList.add(new TextColor(false, Color.LTGRAY, false));
        textColorAdapter = new TextColorAdapter(textColorList);
        textColorAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            TextColor r = (TextColor) data;
            textColor = r.getColor();
            for (int i = 0; i < textColorList.size(); i++) {
                textColorList.get(i).setChoice(false);
            }
            textColorList.get(position).setChoice(true);
            textColorAdapter.notifyDataSetChanged();
            // The entry whose isDefault() is true saves the shape untinted at its original size.
            // Every other colour tints and enlarges the shape with the textColor just stored.
            saveBoxImage(r.isDefault());
        });
        mRootView.setShapeColorAdapter(textColorAdapter);
    }

    /**
     * 初始化边框列表适配器
     */
    public void initFrameAdapter() {
        frameList = new ArrayList<>();
        frameAdapter = new VideoFrameAdapter(frameList);
        frameAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            FrameResp.ListBean r = (FrameResp.ListBean) data;
            // Tapping the frame that is already chosen is ignored. Any other tap downloads the
            // aspect-matched URL from pickFramePath, which then goes to composeBoxImage.
            if (r.isChoice()) {
                return;
            }
            for (int i = 0; i < frameList.size(); i++) {
                frameList.get(i).setChoice(false);
            }
            frameList.get(position).setChoice(true);
            frameAdapter.notifyDataSetChanged();
            downloadFrame(pickFramePath(frameList.get(position)));
        });
        mRootView.setFrameAdapter(frameAdapter);
    }

    /**
     * 将边框图片绘制到视频上
     */
    public void addBoxToVideo(String videoPath) {
        // The border PNG is drawn from (0, 0) at videoWidth x videoHeight, so it covers the whole
        // frame. boxImagePath must point to a file that generateBoxImage or composeBoxImage
        // produced.
        LogUtils.info2(TAG, "videoAddBox: boxLocalPath=" + boxImagePath + ", videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", videoPath=" + videoPath);
        EpVideo epVideo = new EpVideo(videoPath);
        EpDraw epDraw = new EpDraw(boxImagePath, 0, 0, videoWidth, videoHeight, false);
        epVideo.addDraw(epDraw);
        String outPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outPath);
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                LogUtils.info2(TAG, "onSuccess:  视频加画框路径 " + outPath);
                handler.sendEmptyMessage(1);
                LogUtils.info2(TAG, "onSuccess: ");

                ARouter.getInstance().build("/main/videoSave")
                        .withString("videoPath", outPath)
                        .navigation();
                ((SettingsView) mRootView).exit();
            }

            @Override
            public void onFailure() {
                LogUtils.info2(TAG, "onFailure:  ");
                handler.sendEmptyMessage(6);
            }

            @Override
            public void onProgress(float v) {
            }
        });
    }

    /**
     * 查询边框功能开关状态
     */
    public boolean isBoxEnabled() {
        return boxEnabled;
    }

    /**
     * 查询马赛克功能开关状态
     */
    public boolean isMosaicEnabled() {
        return mosaicEnabled;
    }

    /**
     * 清除边框列表的选中状态
     */
    public void clearBoxSelection() {
        // Every box flag and the processing flag are cleared together, so the next tap on any box
        // type redraws it, including the type that was chosen before.
        for (int i = 0; i < boxList.size(); i++) {
            boxList.get(i).setChoice(false);
        }
        processing = false;
        boxAdapter.notifyDataSetChanged();
    }

    /**
     * 申请权限后打开图片选择器（选择水印图片）
     */
    public void openImagePicker() {
        // The selector chain runs inside the callback given to PermissionHelper, along with the
        // storage permission list and a rationale string.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions,
                "需要访问媒体权限获取图片", () -> {
                    PictureSelectionModel langPpictureSelectionModel = PictureSelector.create(((SettingsView) mRootView).getActivity())
                            .a(com.luck.picture.lib.config.PictureMimeType.e());
                    langPpictureSelectionModel.a( GlidePictureLoader.getInstance() );
                    langPpictureSelectionModel.g(R.style.PictureWhiteStyle)
                            .c(1)
                            .d(1)
                            .b(3)
                            .f(1)
                            .j(false)
                            .f(false)
                            .a(".jpeg")
                            .h(true)
                            .a(.5f)
                            .b(false)
                            .a(true)
                            .a(1, 1)
                            .d(false)
                            .c(false)
                            .m(true)
                            .i(false)
                            .e(100)
                            .n(true)
                            .k(false)
                            .l(true)
                            .e(true)
                            .a(16);
                }
        );
    }


    /**
     * 显示视频处理中的加载对话框
     */
    public void showLoadingDialog() {
        // The dialog text comes from application, which onDestroy sets to null, so this must run
        // before the presenter is destroyed. The returned Dialog is kept for handler codes 1 and
        // 6.
        hintDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), application.getString(R.string.hint_video_processing),
                false, false, true).show();
    }

    /**
     * 重写父类销毁方法，清理引用防止内存泄漏
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only these two references are cleared. The handler, adapters, lists and dialogs keep
        // their values.
        this.errorHandler = null;
        this.application = null;
    }

    /**
     * 生成边框主图（使用选中的形状类型绘制）
     */
    public void generateBoxImage() {
        showProcessingDialog();
        LogUtils.info2(TAG, "saveBitmap 绘制画框 1");
        processing = true;
        Thread thread = new Thread(() -> {
            int []videoSize=CommonUtils.getVideoSize(((SettingsView) mRootView).getActivity().getIntent().getStringExtra("videoPath"));

            int width = videoSize[0];
            int height = videoSize[1];

            ShapeDrawer mDrawer = new ShapeDrawer(((SettingsView) mRootView).getActivity(), boxColorHex, width, height);
            // The rectangle, circle, square and polygon cases call ShapeDrawer methods that return
            // a saved path. The heart and last cases decode an aspect-matched mipmap, tint it with
            // boxColorHex, scale it to the video size and save it as a PNG.
            switch (selectedBoxType) {
                case "长方形":
                    boxImagePath = mDrawer.drawRectFrame();
                    break;
                case "圆形":
                    boxImagePath = mDrawer.drawCircle();
                    break;
                case "正方形":
                    boxImagePath = mDrawer.drawBand();
                    break;
                case "心形":
                    // This uses the same coarse ratio test as pickFramePath: 1440x1080 picks 4:3,
                    // 1920x1080 picks 16:9, and equal sides keep 1:1.
                    int heartImgResId = R.mipmap.heart_1_1;
                    if (width > height) {
                        if (width / 4 == height / 3) {
                            heartImgResId = R.mipmap.heart_4_3;
                        } else {
                            heartImgResId = R.mipmap.heart_16_9;
                        }
                    } else if (height > width) {
                        if (height / 4 == width / 3) {
                            heartImgResId = R.mipmap.heart_3_4;
                        } else {
                            heartImgResId = R.mipmap.heart_9_16;
                        }
                    }
                    Bitmap bitmap = BitmapTextUtils.decodeResource(((SettingsView) mRootView).getActivity().getResources(), heartImgResId);
                    boxImagePath = FileUtils2.saveBitmap(CommonUtils.getCacheDirPath(((SettingsView) mRootView).getActivity())
                            + File.separator + CommonUtils.getTimestampSeconds() + ".png",
                            BitmapTextUtils.applyHexTintAndScale(bitmap, boxColorHex, width, height), Bitmap.CompressFormat.PNG);
                    break;
                case "多边形":
                    boxImagePath = mDrawer.drawHexagon();
                    break;
                case "其它":
                    int fourSideImgId = R.mipmap.fourside_1_1;
                    if (width > height) {
                        if (width / 4 == height / 3) {
                            fourSideImgId = R.mipmap.fourside_4_3;
                        } else {
                            fourSideImgId = R.mipmap.fourside_16_9;
                        }
                    } else if (height > width) {
                        if (height / 4 == width / 3) {
                            fourSideImgId = R.mipmap.fourside_3_4;
                        } else {
                            fourSideImgId = R.mipmap.fourside_9_16;
                        }
                    }
                    Bitmap bitmap2 = BitmapTextUtils.decodeResource(((SettingsView) mRootView).getActivity().getResources(), fourSideImgId);
                    boxImagePath = FileUtils2.saveBitmap(CommonUtils.getCacheDirPath(((SettingsView) mRootView).getActivity())
                            + File.separator + CommonUtils.getTimestampSeconds() + ".png",
                            BitmapTextUtils.applyHexTintAndScale(bitmap2, boxColorHex, width, height), Bitmap.CompressFormat.PNG);

                    break;
            }

            LogUtils.info2(TAG, "saveBitmap 绘制画框 2");
            // Code 3 is posted even when no case matched, and it then carries the previous
            // boxImagePath.
            Message message = new Message();
            message.what = 3;
            message.obj = boxImagePath;
            handler.sendMessage(message);
        });
        thread.start();
    }

    /**
     * 刷新水印列表（从本地存储加载所有水印图片并刷新适配器）
     */
    public void refreshWaterList() {
        // Files from the first directory are added before those of the second, and the whole list
        // is then reversed, so [a, b] and [c] give [c, b, a].
        List<String> result = new ArrayList<>();
        ArrayList<String> waters = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(),
                105));

        ArrayList<String> sharedWaters = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(),
                106));

        for (int i = 0; i < waters.size(); i++) {
            result.add(waters.get(i));
        }

        for (int i = 0; i < sharedWaters.size(); i++) {
            result.add(sharedWaters.get(i));
        }

        Collections.reverse(result);

        // The list is cleared and refilled in place because the adapter holds this same instance,
        // so initAdapters must have run before this method.
        waterList.clear();
        waterList.addAll(result);
        waterAdapter.notifyDataSetChanged();
    }

    /**
     * 显示处理中的对话框（弹窗模式，带背景变暗）
     */
    public void showProcessingDialog() {
        // Each call inflates and shows a new popup and overwrites processingDialog, so a handler
        // dismiss reaches only the most recent popup.
        View rootView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        TextView hintTextView = rootView.findViewById(R.id.tv_hint);
        ImageView ivLoading = rootView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        hintTextView.setText(R.string.hint_image_processing);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(rootView)
                .setListener((view) -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(17)
                .setWrapHeight(true)
                .setWrapWidth(true)
                .setOutsideTouchable(false)
                .setFocusable(false);
        processingDialog = builder.build();
        processingDialog.showWithAlpha(.5f);
    }
}
