/*
 * Presenter for a video editing screen: it asks the model for the static and dynamic sticker
 * catalogues, groups them by category into lists that the adapters hand to the view, fetches the
 * chosen sticker image into local storage, and burns either a placed watermark bitmap or an
 * animated sticker into the video with EpEditor before routing to the save screen. State moves
 * between calls through fields: loadStickerImage writes stickerPath only while
 * dynamicStickerSelected is true, and addDynamicStickerToVideo reads it. addWaterToVideo needs
 * setVideoWidth, setVideoHeight and setPreviewWidth first. showProcessingDialog must come before
 * either video export, because both export callbacks dismiss that dialog. initDynamicStickerTypes
 * depends on fetchDynamicStickers having set allDynamicStickers and built the dynamic adapters.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.DownloadListener;
import com.velvovan.imgOutWater.app.FileDownloader;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.EditorView;
import com.velvovan.imgOutWater.contract.StickerModel;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerTypeBean;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;
import com.velvovan.imgOutWater.mvp.ui.adapter.ChoiceWaterAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.StickerAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.StickerTypeAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoSubtitleAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Holds the view through mRootView and the model through mModel, which come from BasePresenter.
 * Every adapter is created lazily here and then passed to one of the view's panel methods.
 */
public class VideoAddWaterPresenter extends BasePresenter<StickerModel, EditorView> {
    /**
     * Handed to each ErrorHandleSubscriber so request errors reach the shared handler, and set to
     * null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private ChoiceWaterAdapter choiceWaterAdapter;
    private VideoSubtitleAdapter subtitleAdapter;
    //静态贴纸
    private StickerAdapter stickerAdapter;
    private StickerTypeAdapter stickerTypeAdapter;
    private List<VideoEditBean> subtitleList;
    private List<String> choiceWaterList;
    private List<StickerTypeBean> stickerTypeList;
    private List<StickerResp.Sticker> stickerList;
    /**
     * Maps each static category name to its stickers. fetchStickers rebuilds it, and
     * loadStaticStickers looks up the selected category in it.
     */
    private Map<String, List<StickerResp.Sticker>> stickersByType;

    //动态贴纸
    private StickerTypeAdapter dynamicStickerTypeAdapter;
    private List<StickerTypeBean> dynamicStickerTypeList;
    private StickerAdapter dynamicStickerAdapter;
    private List<StickerResp.Sticker> dynamicStickerList;
    /**
     * Full dynamic catalogue from the last non-empty response; initDynamicStickerTypes splits it
     * into categories.
     */
    private List<StickerResp.Sticker> allDynamicStickers;

    //网络请求当前贴纸路径
    private String videoPath;
    /**
     * Local file of the chosen dynamic sticker, drawn by addDynamicStickerToVideo. It is set by
     * setStickerPath, or by loadStickerImage while a dynamic sticker is selected.
     */
    private String stickerPath;
    /**
     * True after a dynamic sticker tap and false after a static sticker or watermark tap; it
     * decides whether a loaded image path goes into stickerPath.
     */
    private boolean dynamicStickerSelected = false;
    /**
     * Picks the display window in addDynamicStickerToVideo. Only 301 and 302 get a time range, so
     * the default 303 and any other value take the untimed branch.
     */
    private int dynamicStickerShowStatus = 303;
    /**
     * Created by showProcessingDialog and dismissed on the UI thread when an EpEditor export
     * succeeds or fails.
     */
    private Dialog processingDialog;
    private CustomPopupWindow imageLoadingDialog;
    /**
     * Pixel size of the source video. addWaterToVideo uses it for the output size and, together
     * with previewWidth, for the preview-to-video scale.
     */
    private int videoWidth, videoHeight;
    private int previewWidth;

    public VideoAddWaterPresenter(StickerModel model, EditorView rootView) {
        super(model, rootView);
    }

    /*动态贴纸*/

    /**
     * 加載動態貼紙
     */
    public void fetchDynamicStickers() {
        // The two request retries come from RetryWithDelay, and the lifecycle binding drops the
        // result once the view is gone. Only non-empty responses create the dynamic adapters and
        // categories.
        mModel.getDynamicStickerList().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<StickerResp>(errorHandler) {
            @Override
            public void onNext(StickerResp stickerResp) {

                // A null or empty response leaves the dynamic adapters uncreated. Until then
                // clearStickerEditStates does nothing.
                if (CommonUtils.isNull(stickerResp) || CommonUtils.isEmptyCollection(stickerResp.getStickerList()))
                    return;
                // Kept in a field because initDynamicStickerTypes reads it after the adapters
                // exist.
                allDynamicStickers = stickerResp.getStickerList();
                LogUtils.info2(TAG, "onNext: " + allDynamicStickers.toString());

                //初始化动态贴纸Adapter
                initDynamicStickerAdapters();

                //添加动态贴纸分类
                initDynamicStickerTypes();
            }

            @Override
            public void onError(@NonNull Throwable t) {
                super.onError(t);
            }
        });
    }

    /**
     * 添加动态图片到视频
     *
     * @param inputPath
     */
    public void addDynamicStickerToVideo(String inputPath) {
        // The duration is divided by 1000 using integer division, so 10500 becomes 10 seconds.
        int[] videoSize = CommonUtils.getVideoSize(inputPath);
        int videoSumSecond = CommonUtils.getVideoDuration(inputPath) / 1000;
        int vWidth = videoSize[0];
        int vHeight = videoSize[1];
        // The sticker has a fixed size of 288 by 216 dp converted to pixels, whatever the video
        // size.
        int fodderWidth = DensityUtils.dp2px(mRootView.getActivity(), 288.f);
        int fodderHeight = DensityUtils.dp2px(mRootView.getActivity(), 216.f);
        // Centres the sticker in the source frame. A 1080x1920 video with an 864x648 sticker gives
        // pointX = (1080-864)/2 = 108 and pointY = (1920-648)/2 = 636. A sticker wider than the
        // video gives a negative offset.
        int pointX = (vWidth - fodderWidth) / 2;
        int pointY = (vHeight - fodderHeight) / 2;
        EpVideo epVideo = new EpVideo(inputPath);
        EpDraw epDraw = null;
        // Status 301 passes the window 0 to 3 and status 302 passes the last three seconds, for
        // example 7 to 10 for a 10-second video; any other status uses the constructor without a
        // window.
        if (dynamicStickerShowStatus == 301) {
            epDraw = new EpDraw(stickerPath, pointX, pointY, fodderWidth, fodderHeight, true, 0, 3);
        } else if (dynamicStickerShowStatus == 302) {
            epDraw = new EpDraw(stickerPath, pointX, pointY, fodderWidth, fodderHeight, true, videoSumSecond - 3, videoSumSecond);
        }else {
            epDraw = new EpDraw(stickerPath, pointX, pointY, fodderWidth, fodderHeight, true);
        }
        LogUtils.info2(TAG, "videoAddGif: videoSumSecond=" + videoSumSecond + ", dyStickerShowStatus=" + dynamicStickerShowStatus);
        LogUtils.info2(TAG, "videoAddGif: " + stickerPath + ", pointX=" + pointX + ", pointY=" + pointY + ", fodderWidth=" + fodderWidth + ",fodderHeight= " + fodderHeight);
        epVideo.addDraw(epDraw);
        // The file is named from the current timestamp in seconds, so two exports in the same
        // second share a name.
        String outputPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputPath);
        // The output width is rounded down to a multiple of 32, for example 1080 becomes 1056, and
        // the height is rounded down to an even number, for example 1921 becomes 1920. The sticker
        // position was computed from the unrounded size.
        if (vWidth % 32 != 0) {
            vWidth = (vWidth / 32) * 32;
        }
        if (vHeight % 2 != 0) {
            vHeight = (vHeight / 2) * 2;
        }
        outputOption.setHeight(vHeight);
        outputOption.setWidth(vWidth);

        // EpEditor reports back through this listener. The UI work is posted with runOnUiThread so
        // the dialog and navigation run on the main thread.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // The view may be gone by the time the export ends; in that case nothing is
                // dismissed or opened.
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                // On success, opens the save screen with the new file path and closes this screen.
                mRootView.getActivity().runOnUiThread(() -> {
                    processingDialog.dismiss();
                    Postcard arouter = ARouter.getInstance().build("/main/videoSave");
                    arouter.withString("videoPath", outputPath);
                    arouter.navigation();
                    mRootView.killMyself();
                });
            }

            @Override
            public void onFailure() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                mRootView.getActivity().runOnUiThread(() -> {
                    processingDialog.dismiss();
                    ToastUtils.showToast(R.string.video_decoding_failed);
                });
            }

            @Override
            public void onProgress(float v) {
            }
        });
    }

    /**
     * 視頻添加水印
     * 關鍵函數
     *
     * @param waterView
     * @param videoPath
     */
    public void addWaterToVideo(WaterView waterView, String videoPath) {
        //重新構建圖片
        Bitmap custom = BitmapFactory.decodeFile(waterView.getImgPath());
        // The width and height below are those of the scaled and rotated bitmap, which is saved
        // to imgPath and drawn into the video.
        custom = BitmapTextUtils.scaleAndRotate(custom, waterView.getScaleValue(), waterView.getDegree());
        // The bitmap is re-decoded from the watermark's file, scaled and rotated, and written to a
        // new cache PNG, so the video gets the rotated pixels and not the original image.
        String imgPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".png";
        FileUtils2.saveBitmap(imgPath, custom, Bitmap.CompressFormat.PNG);
        //視頻與預覽視圖的比例
        float videoToImgVale = (float) (videoWidth * 1.0 / previewWidth);
        // The preview-to-video ratio is videoWidth/previewWidth, for example 1080/360 = 3.0. A
        // 200x100 bitmap centred at (180,300) has its top-left corner at (80,250) in the preview,
        // which maps to (240,750) in the video with size 600x300.
        int width = custom.getWidth();
        int height = custom.getHeight();
        float[] centerPoint = waterView.getCenterPoint();
        int pointX = (int) (centerPoint[0] - ((double) width / 2));
        int pointY = (int) (centerPoint[1] - ((double) height / 2));

        //視頻應該插入的位置和應該插入的比例
        int videoPx = (int) (pointX * videoToImgVale);
        // These locals named videoWidth and videoHeight shadow the fields; they hold the scaled
        // overlay size, and the output size below uses this.videoWidth and this.videoHeight.
        int videoPy = (int) (pointY * videoToImgVale);
        int videoWidth = (int) (width * videoToImgVale);
        int videoHeight = (int) (height * videoToImgVale);
        //防止圖片超出視頻範圍
        if (videoPx < 1) {
            // Negative or zero offsets are raised to 1, so a watermark dragged past the top or
            // left edge is pinned inside the frame. The right and bottom edges are not clamped.
            videoPx = 1;
        }
        if (videoPy < 1) {
            videoPy = 1;
        }
        LogUtils.info2(TAG, "onFinishClick: " + videoWidth + "*" + videoHeight + ", PointX=" + videoPx + ", PointY=" + videoPy);
        // The final false argument differs from the animated sticker path, which passes true.
        EpVideo epVideo = new EpVideo(videoPath);
        //fodderWeight 素材大小
        epVideo.addDraw(new EpDraw(imgPath, videoPx, videoPy, videoWidth, videoHeight, false));

        final String outputPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputPath);
        //输出尺寸取偶数
        int outputWidth = this.videoWidth;
        // Rounds odd dimensions down by one, for example 1081 becomes 1080; even values pass
        // through unchanged.
        int outputHeight = this.videoHeight;
        if (outputWidth % 2 != 0) {
            outputWidth = (outputWidth / 2) * 2;
        }
        if (outputHeight % 2 != 0) {
            outputHeight = (outputHeight / 2) * 2;
        }
        outputOption.setWidth(outputWidth);
        outputOption.setHeight(outputHeight);

        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                mRootView.getActivity().runOnUiThread(() -> {
                    processingDialog.dismiss();
                    Postcard arouter = ARouter.getInstance().build("/main/videoSave");
                    arouter.withString("videoPath", outputPath);
                    arouter.navigation();
                    mRootView.killMyself();
                });
            }

            @Override
            public void onFailure() {
                if (CommonUtils.isNull(mRootView)) {
                    Log.i(TAG, "onSuccess: Destroy");
                    return;
                }
                mRootView.getActivity().runOnUiThread(() -> {
                    processingDialog.dismiss();
                    ToastUtils.showToast(R.string.video_decoding_failed);
                });
            }

            @Override
            public void onProgress(float v) {
            }
        });
    }

    /**
     * 初始化动态贴纸选择布局
     */
    private void initDynamicStickerAdapters() {
        /*贴纸数据*/
        if (dynamicStickerAdapter == null) {
            // Both adapters are built only once; later catalogue loads only refill the lists they
            // hold.
            dynamicStickerList = new ArrayList<>();
            dynamicStickerAdapter = new StickerAdapter(dynamicStickerList);
            dynamicStickerAdapter.setOnItemClickListener((view, position1) -> {
                // Tapping a sticker that is already in edit state only hides the panels. Tapping
                // another one loads its image and makes it the only entry with showEdit true.
                StickerResp.Sticker dySticker = dynamicStickerList.get(position1);
                // Set before loadStickerImage is called so that the loaded path is written to
                // stickerPath.
                dynamicStickerSelected = true;
                if (dySticker.isShowEdit()) {
                    mRootView.hideAllPanels();
                } else {
                    loadStickerImage(dySticker.getSticker_url());
                    //重置所有贴纸选中状态
                    for (int i = 0; i < dynamicStickerList.size(); i++) {
                        dynamicStickerList.get(i).setShowEdit(false);
                    }
                    //修改当前点击项选中状态
                    dynamicStickerList.get(position1).setShowEdit(true);
                }
                //刷新适配器
                dynamicStickerAdapter.notifyDataSetChanged();
            });
            mRootView.showBrushPanel(dynamicStickerAdapter);
        }
        if (dynamicStickerTypeAdapter == null) {
            // Choosing a category clears every choice flag, marks the tapped one, then swaps the
            // sticker list to that category.
            dynamicStickerTypeList = new ArrayList<>();
            dynamicStickerTypeAdapter = new StickerTypeAdapter(dynamicStickerTypeList);
            dynamicStickerTypeAdapter.setOnChoiceClickListener((view, position1) -> {
                //选中贴纸分类
                for (int i = 0; i < dynamicStickerTypeList.size(); i++) {
                    dynamicStickerTypeList.get(i).setChoice(false);
                }
                dynamicStickerTypeList.get(position1).setChoice(true);
                dynamicStickerTypeAdapter.notifyDataSetChanged();

                //切换贴纸分类布局
                loadDynamicStickers(position1);
            });
            mRootView.showFramePanel(dynamicStickerTypeAdapter);
        }
    }

    /**
     * 显示选中贴纸分类对应分类
     */
    private void loadDynamicStickers(int position1) {
        // Works in place on the list the adapter holds, so the adapter reference stays valid after
        // the contents are swapped.
        dynamicStickerList.clear();
        dynamicStickerList.addAll(dynamicStickerTypeList.get(position1).getStickerList());
        dynamicStickerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化静态贴纸选择布局
     */
    private void initStaticStickerAdapters() {
        /*贴纸数据*/
        if (stickerAdapter == null) {
            // Unlike the dynamic list, a static tap sets dynamicStickerSelected to false, so
            // stickerPath is left unchanged, and it keeps no per-item edit state.
            stickerList = new ArrayList<>();
            stickerAdapter = new StickerAdapter(stickerList);
            stickerAdapter.setOnItemClickListener((view, position1) -> {
                StickerResp.Sticker sticker = stickerList.get(position1);
                dynamicStickerSelected = false;
                loadStickerImage(sticker.getStickImg());
                stickerAdapter.notifyDataSetChanged();
            });
            mRootView.showTextPanel(stickerAdapter);
        }
        if (stickerTypeAdapter == null) {
            stickerTypeList = new ArrayList<>();
            stickerTypeAdapter = new StickerTypeAdapter(stickerTypeList);
            stickerTypeAdapter.setOnChoiceClickListener((view, position1) -> {
                //选中贴纸分类
                for (int i = 0; i < stickerTypeList.size(); i++) {
                    stickerTypeList.get(i).setChoice(false);
                }
                stickerTypeList.get(position1).setChoice(true);
                stickerTypeAdapter.notifyDataSetChanged();

                //切换贴纸分类布局
                loadStaticStickers(position1);
            });
            mRootView.showStickerPanel(stickerTypeAdapter);
        }
    }

    /**
     * 加載靜態貼紙
     * 1.主要功能，請求後台返回的所有數據，結果返回是所有貼紙的素材。
     * 2.根據這些素材獲得分類和類型。
     */
    public void fetchStickers() {
        // Not bound to the view lifecycle, so onNext checks mRootView for null itself.
        mModel.getStickerList().subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<StickerResp>(errorHandler) {
                    @Override
                    public void onNext(StickerResp stickerResp) {
                        if (mRootView == null) {
                            return;
                        }
                        // This local list shadows the field that the adapter displays; the field
                        // is refilled only through loadStaticStickers.
                        List<StickerResp.Sticker> stickerList = stickerResp.getStickerList();
                        if (CommonUtils.isEmptyCollection(stickerList)) {
                            return;
                        }
                        LogUtils.info2(TAG, "onNext: " + stickerList.toString());

                        //初始化静态贴纸Adapter
                        initStaticStickerAdapters();

                        //获得贴纸分类
                        Set<String> stickerTypeSet = new TreeSet<>();
                        // The TreeSet removes duplicate category names and sorts them, so
                        // categories appear in natural string order rather than response order.
                        for (int i = 0; i < stickerList.size(); i++) {
                            stickerTypeSet.add(stickerList.get(i).getStickersTypeName());
                        }
                        //初始化拆分后的数据
                        stickersByType = new HashMap<>();
                        //构建贴纸分类数据
                        List<StickerTypeBean> stickerTypeList = new ArrayList<>();
                        // Each category scans the full list once, so stickers are grouped in
                        // response order within their category.
                        for (String type : stickerTypeSet) {
                            List<StickerResp.Sticker> stickersList = new ArrayList<>();
                            for (int i = 0; i < stickerList.size(); i++) {
                                if (type.equals(stickerList.get(i).getStickersTypeName())) {
                                    stickersList.add(stickerList.get(i));
                                }
                            }
                            stickersByType.put(type, stickersList);
                            stickerTypeList.add(new StickerTypeBean(type, false));
                        }

                        //分类数据加入视图
                        VideoAddWaterPresenter.this.stickerTypeList.clear();
                        // Replaces the adapter's list contents, then marks and loads the first
                        // category, which always exists because the response list was checked to
                        // be non-empty.
                        VideoAddWaterPresenter.this.stickerTypeList.addAll(stickerTypeList);
                        stickerTypeList.get(0).setChoice(true);
                        stickerTypeAdapter.notifyDataSetChanged();

                        //加载第一种分类的贴纸布局
                        loadStaticStickers(0);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /*静态贴纸*/

    /**
     * 显示选中贴纸分类对应分类
     */
    private void loadStaticStickers(int position1) {
        // Expects fetchStickers to have filled stickersByType with every category name in
        // stickerTypeList.
        stickerList.clear();
        stickerList.addAll(stickersByType.get(stickerTypeList.get(position1).getTypeName()));
        stickerAdapter.notifyDataSetChanged();
    }

    /**
     * 动静状态选择发生改变
     *
     * @param showStatus 改变显示贴纸播放状态
     */
    public void onDynamicStickerStatusChanged(int showStatus) {
    }

    /**
     * 保存已剪裁视频,更新当前视频地址
     *
     * @param videoPath
     */
    public void setCurrentVideoPath(String videoPath) {
        // All three setters write the same field that the subtitle navigation and getVideoPath
        // read.
        this.videoPath = videoPath;
    }

    /**
     * 设置视频地址
     *
     * @param videoPath
     */
    public void setSourceVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * 设置视频地址
     *
     * @param videoPath
     */
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * 字幕编辑
     * 初始化字体数据并显示水平列表
     */
    public void initSubtitleAdapter() {
        // Builds a fresh list of eight presets with only the first one selected. Each call
        // replaces the adapter and the list.
        subtitleList = new ArrayList<>();
        subtitleList.add(new VideoEditBean(true, null, "#000000", "Arial.ttf"));
        subtitleList.add(new VideoEditBean(false, "#fd2e29", "#ffffff", "Arial.ttf"));
        subtitleList.add(new VideoEditBean(false, null, "#ffffff", "Arial.ttf"));
        subtitleList.add(new VideoEditBean(false, null, "#ffffff", "SourceHanSansCN-Regular.otf"));
        subtitleList.add(new VideoEditBean(false, "#e4c729", "#010101", "HYLeMiaoTiJ.ttf"));
        subtitleList.add(new VideoEditBean(false, null, "#ffffff", "HYLeMiaoTiJ.ttf"));
        subtitleList.add(new VideoEditBean(false, null, "#ffffff", "SourceHanSansCN-Medium.otf"));
        subtitleList.add(new VideoEditBean(false, null, "#ffffff", "SourceHanSansCN-Regular.otf"));

        subtitleAdapter = new VideoSubtitleAdapter(subtitleList);
        subtitleAdapter.setOnItemClickListener((view, viewType, data, position1) -> {
            VideoEditBean bean = (VideoEditBean) data;
            // A first tap only moves the selection. Tapping the already selected preset opens the
            // subtitle screen with the video path and preset, using request code 100, so the
            // result comes back to the activity.
            if (bean.isChoice()) {
                Postcard arouter = ARouter.getInstance().build("/video/subtitle");
                arouter.withString("videoPath", videoPath);
                arouter.withParcelable("videoEditBean", bean);
                arouter.navigation(((EditorView) mRootView).getActivity(), 100);
            } else {
                for (int i = 0; i < subtitleList.size(); i++) {
                    subtitleList.get(i).setChoice(false);
                }
                subtitleList.get(position1).setChoice(true);
                subtitleAdapter.notifyDataSetChanged();
            }
        });
        mRootView.showFilterPanel(subtitleAdapter);
    }

    /**
     * 水印选择
     * 初始化水印选择 Adapter
     */
    public void initWaterChoiceAdapter() {
        // The list has to exist before loadWaterImageList runs, because that method clears and
        // refills this same list.
        choiceWaterList = new ArrayList<>();
        choiceWaterAdapter = new ChoiceWaterAdapter(choiceWaterList);
        mRootView.showPanel(choiceWaterAdapter);
        loadWaterImageList();
        // A watermark tap clears dynamicStickerSelected and passes the file path to the view
        // through showToast.
        choiceWaterAdapter.setOnItemClickListener((view, viewType, data, position1) -> {
            dynamicStickerSelected = false;
            //选中的图片路径
            String path = (String) data;
            mRootView.showToast(path);
        });
    }

    /**
     * 加载图片浏览列表
     * 路径 105、106文件夹
     */
    public void loadWaterImageList() {
        //获取图片浏览路径
        List<String> pathList = new ArrayList<>();
        // Paths come from the storage directories numbered 105 and 106; saveScaledImage writes its
        // output to directory 105.
        List<String> paths1 = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(), 105));
        List<String> paths2 = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(), 106));
        for (int i = 0; i < paths1.size(); i++) {
            pathList.add(paths1.get(i));
        }
        for (int i = 0; i < paths2.size(); i++) {
            pathList.add(paths2.get(i));
        }
        // Reverses the combined list, so [a1, a2, b1, b2] becomes [b2, b1, a2, a1] and the second
        // directory's files come first.
        Collections.reverse(pathList);
        //数据加入视图
        choiceWaterList.clear();
        choiceWaterList.addAll(pathList);
        choiceWaterAdapter.notifyDataSetChanged();
    }

    // 加载贴纸图片（本地已有则直接使用，否则下载），并通知视图替换水印
    public void loadStickerImage(String url) {
        // 检测网络
        if (DeviceUtils.a(mRootView.getActivity()) == 0) {
            // When DeviceUtils.a returns 0, a toast is shown and nothing is loaded, even if the
            // file is already stored locally.
            ToastUtils.showToast(R.string.network_error);
            return;// 没有网络，直接退出
        }
        //文件保存路径
        String fileSavePath;
        fileSavePath = CommonUtils.getStorageDir(mRootView.getActivity(), 102);
        //文件保存路径文件名
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        final String path = fileSavePath + fileName;
        // A file already on disk is reused without downloading. stickerPath changes only for
        // dynamic selections, while the view is told in either case.
        if (FileUtils2.fileExists(path)) {
            if (dynamicStickerSelected) {
                stickerPath = path;
            }
            mRootView.showToast(path);
        } else {
            //加载贴纸图片
            FileDownloader.getInstance(mRootView.getActivity()).download(url, path, new DownloadListener<Object>() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onSuccess(Object o) {
                    // stickerPath is assigned before the view null check, so the path is kept even
                    // if the screen is already gone.
                    if (dynamicStickerSelected) {
                        stickerPath = path;
                    }
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.showToast(path);
                }

                @Override
                public void onFailure(String err) {
                    ToastUtils.showToast(R.string.stickers_load_fail);
                }
            });
        }
    }

    /**
     * 将png转为jpg
     *
     * @param path
     * @return
     */
    public String convertPngToJpg(String path) {
        // Only the file name changes: File.renameTo moves the file, so its bytes are still PNG
        // data.
        File source = new File(path);
        // replaceAll treats the pattern as a regex and replaces every ".png" anywhere in the path,
        // not only at the end.
        String jpgPath = path.replaceAll("\\.png", "\\.jpg");
        File target = new File(jpgPath);
        // Returns null when the rename fails, for example when the source file does not exist.
        boolean renameTo = source.renameTo(target);
        if (renameTo) {
            return jpgPath;
        }
        return null;
    }

    /**
     * 根据贴纸加载情况加载贴纸分类
     */
    public void initDynamicStickerTypes() {
        // Category names come from a comma-separated string provided by CommonUtils; when it is
        // blank, the lists stay as they were.
        String typeStr = CommonUtils.getDynamicStickerType(mRootView.getActivity());
        LogUtils.info2(TAG, "initDynamicStickerAdapter: " + typeStr);
        if (CommonUtils.isBlank(typeStr)) {
            return;
        }
        //截取分类字符串
        String[] typeArr = typeStr.split(",");

        //构建动态贴纸分类列表
        List<StickerTypeBean> typeList = new ArrayList<>();
        // Stickers are matched by exact class name. A sticker in no listed category is dropped,
        // and a name with no matches gives an empty category.
        for (String type : typeArr) {
            //增加贴纸内容
            List<StickerResp.Sticker> stickerList = new ArrayList<>();
            for (int i = 0; i < allDynamicStickers.size(); i++) {
                if (type.equals(allDynamicStickers.get(i).getClassName())) {
                    // Changes the shared sticker objects in place, so the flag also shows up in
                    // allDynamicStickers.
                    allDynamicStickers.get(i).setDynamicSticker(true);
                    stickerList.add(allDynamicStickers.get(i));
                }
            }
            typeList.add(new StickerTypeBean(type, false, stickerList));
        }
        // Needs initDynamicStickerAdapters to have run first, since it fills that method's list
        // and marks the first category.
        dynamicStickerTypeList.clear();
        dynamicStickerTypeList.addAll(typeList);
        dynamicStickerTypeList.get(0).setChoice(true);
        dynamicStickerTypeAdapter.notifyDataSetChanged();
        loadDynamicStickers(0);
    }

    public void setStickerPath(String stickerPath) {
        this.stickerPath = stickerPath;
    }

    public boolean isDynamicStickerSelected() {
        return dynamicStickerSelected;
    }

    /**
     * Clears the edit state of every dynamic sticker without changing dynamicStickerSelected or
     * stickerPath.
     */
    public void clearStickerEditStates() {
        // Does nothing until a dynamic catalogue has loaded, because the adapter is created only
        // then.
        if (dynamicStickerAdapter == null) {
            return;
        }
        //清除动态贴纸编辑框
        //重置所有贴纸选中状态
        for (int i = 0; i < dynamicStickerList.size(); i++) {
            dynamicStickerList.get(i).setShowEdit(false);
        }
        //刷新适配器
        dynamicStickerAdapter.notifyDataSetChanged();
    }

    /**
     * 设置动态贴纸显示状态
     *
     * @param status
     */
    public void setDynamicStickerShowStatus(int status) {
        // Read only when addDynamicStickerToVideo builds its draw; a change after the export has
        // started has no effect.
        this.dynamicStickerShowStatus = status;
    }

    /**
     * 选择水印（获取相册返回图片路径）
     */
    public void openImagePicker() {
        //申请读写权限
        PermissionHelper.requestPermission(mRootView.getActivity(),
                PermissionHelper.storagePermissions, "需要访问媒体权限获取图片", () -> {
                    // The picker is configured and opened only inside the callback that runs after
                    // storage permission is granted.
                    PictureSelectionModel pictureSelectionModel = PictureSelector
                            .create(((EditorView) mRootView).getActivity())
                            .a(com.luck.picture.lib.config.PictureMimeType.e());

                    pictureSelectionModel.a(GlidePictureLoader.getInstance());
                    pictureSelectionModel.g(R.style.PictureWhiteStyle);
                    pictureSelectionModel.c(1);
                    pictureSelectionModel.d(1);
                    pictureSelectionModel.b(3);
                    pictureSelectionModel.f(1);
                    pictureSelectionModel.j(false);
                    pictureSelectionModel.f(false);
                    pictureSelectionModel.a(".png");
                    pictureSelectionModel.h(true);
                    pictureSelectionModel.a(0.5f);
                    pictureSelectionModel.a(true);
                    pictureSelectionModel.b(false);
                    pictureSelectionModel.a(1, 1);
                    pictureSelectionModel.d(false);
                    pictureSelectionModel.c(false);
                    pictureSelectionModel.m(true);
                    pictureSelectionModel.i(false);
                    pictureSelectionModel.e(80);
                    pictureSelectionModel.n(true);
                    pictureSelectionModel.k(false);
                    pictureSelectionModel.l(true);
                    pictureSelectionModel.e(true);
                    pictureSelectionModel.a(18);
                });
    }

    /**
     * 显示视频处理中Dialog
     */
    public void showProcessingDialog() {
        //显示进度对话框并执行命令
        processingDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(),
                application.getString(R.string.hint_video_processing),
                false,
                false,
                true).show();
    }

    /**
     * 设置视频宽度
     *
     * @param videoWidth
     */
    public void setVideoWidth(int videoWidth) {
        // Set this before addWaterToVideo, which reads it for the scale ratio and the output
        // width.
        this.videoWidth = videoWidth;
    }

    /**
     * 设置视频高度
     *
     * @param videoHeight
     */
    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    /**
     * 设置视频预览宽度
     *
     * @param previewWidth
     */
    public void setPreviewWidth(int previewWidth) {
        // The divisor of the scale in addWaterToVideo; it should be the on-screen width of the
        // preview in pixels.
        this.previewWidth = previewWidth;
    }

    public void setPreviewHeight(int previewHeight) {
    }

    /**
     * 在子线程中保存缩放后的图片
     *
     * @param imagePath
     */
    public void saveScaledImage(String imagePath) {
        // Shows the popup first, because the worker thread's UI callback dismisses the
        // imageLoadingDialog field that this call sets.
        showImageLoadingDialog();
        // Decoding, scaling and file writing run on a plain thread; only the dismissal and the
        // view update go back to the UI thread.
        new Thread(() -> {

            Bitmap original = BitmapFactory.decodeFile(imagePath);

            //保存路径
            String savePath = CommonUtils.getStorageDir(((EditorView) mRootView).getActivity(),
                    105) + File.separator + imagePath.substring(imagePath.lastIndexOf("/") + 1);
            //超过300*300时缩放后保存，否则直接复制
            if (original.getWidth() > 300 || original.getHeight() > 300) {
                // The longer side is capped at 300 and the other side keeps the aspect ratio.
                // 1200x800 becomes 300x200, 600x900 becomes 200x300, and a square 500x500 takes
                // the height branch and becomes 300x300.
                int width;
                int height;
                if (original.getWidth() > original.getHeight()) {
                    //限制宽度到300
                    width = 300;
                    height = (int) (((double) width / original.getWidth()) * original.getHeight());
                } else {
                    //限制高度到300
                    height = 300;
                    width = (int) (((double) height / original.getHeight()) * original.getWidth());
                }
                // The scaled copy is written as JPEG under the source file's name; images within
                // 300x300 are copied byte for byte instead.
                Bitmap bitmap = Bitmap.createScaledBitmap(original, width, height, true);
                FileUtils2.saveBitmap(savePath, bitmap, Bitmap.CompressFormat.JPEG);
                // After this assignment, the recycle call below frees the scaled bitmap in this
                // branch and the decoded one in the other branch.
                original = bitmap;
            }else {
                FileUtils2.copyFile(imagePath,savePath);
            }

            original.recycle();
            final String selectedPath = savePath;
            ((EditorView) mRootView).getActivity().runOnUiThread(() -> {
                imageLoadingDialog.dismiss();
                mRootView.showToast(selectedPath);
            });
        }).start();
    }

    /**
     * 显示编辑图片耗时操作Dialog
     */
    public void showImageLoadingDialog() {

        // Builds a new popup on every call and stores it in imageLoadingDialog, replacing any
        // earlier reference.
        View view = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.hint_image_processing);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(view);
        builder.setListener(root -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        //是否包裹内容
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);

        imageLoadingDialog = builder.build();

        // Shown with 0.5 alpha and centred, wrapping its content in both directions.
        imageLoadingDialog.showWithAlpha(0.5f);
    }

    public String getVideoPath() {
        return videoPath;
    }


    /**
     * Base cleanup runs first, then the presenter drops its references to the error handler and
     * the application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
    }
}
