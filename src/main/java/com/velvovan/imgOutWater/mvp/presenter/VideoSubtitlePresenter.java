/*
 * Burns a positioned, scaled and rotated overlay image into a video for a time window, and renders
 * subtitle text into a PNG whose font size follows the video's resolution. Before addWaterMark
 * runs, the view supplies the video size, the screen width and the millisecond window through
 * setters. addWaterMark maps the overlay's on-screen placement to video pixels and exports through
 * EpEditor.exec into the cache directory. It returns the new path to the calling activity with
 * result code 12. Editor callbacks post to a Handler that closes the loading popup and, on
 * failure, shows a toast. addSubtitle reads colours and typeface from the intent's "videoEditBean"
 * and hands the saved PNG path to the view.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.EmptyModelK2;
import com.velvovan.imgOutWater.contract.MessageView;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;
import com.velvovan.imgOutWater.mvp.ui.widget.WaterView;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoSubtitlePresenter extends BasePresenter<EmptyModelK2, MessageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Created by showLoadingPopup at the start of addWaterMark and dismissed from the handler, so
     * it exists before any editor callback arrives.
     */
    private CustomPopupWindow loadingPopup;
    private int offsetX;
    private int offsetY;
    private int videoWidth;
    private int videoHeight;
    /**
     * Divides videoWidth in addWaterMark, so it must be set to a nonzero value first.
     */
    private int screenWidth;
    private int screenHeight;
    private int videoDuration;
    public VideoSubtitlePresenter(EmptyModelK2 model, MessageView view) {
        super(model, view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * what 1 closes the popup after a successful export; what 2 also shows the decoding-failed
     * toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    LogUtils.info2(TAG, "handleMessage: " + "PopupWindow->dismiss");
                    loadingPopup.dismiss();
                    break;
                case 2:
                    LogUtils.info2(TAG, "handleMessage: " + "PopupWindow->dismiss");
                    loadingPopup.dismiss();

                    ToastUtils.showToast(R.string.video_decoding_failed);
                    break;

            }
        }
    };


    /**
     * The popup is neither focusable nor outside-touchable and its listener is empty, so it stays
     * up until the handler dismisses it; showWithAlpha(0.5f) dims the screen behind it.
     */
    private void showLoadingPopup() {
        View loadingView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView iv_loading = loadingView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(iv_loading);
        TextView tv_hint = loadingView.findViewById(R.id.tv_hint);
        tv_hint.setText(R.string.hint_video_processing);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(loadingView).setListener(view -> {

        }).setActivity(mRootView.getActivity()).setGravity(Gravity.CENTER).setWrapHeight(true)
                .setWrapWidth(true).setFocusable(false).setOutsideTouchable(false);
        loadingPopup = builder.build();
        loadingPopup.showWithAlpha(0.5f);
    }


    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }


    /**
     * The subtitle's time range in milliseconds, from offsetX to offsetY; addWaterMark shows the
     * text within it, in whole seconds.
     */
    public void setOffset(int offsetX,int offsetY){
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void addWaterMark(WaterView waterView,String videoPath){//添加水印图片

       showLoadingPopup();

        Bitmap sourceBitmap = BitmapFactory.decodeFile(waterView.getImgPath());
        // This bitmap is saved as a PNG, and that file is what gets drawn onto the video at this
        // bitmap's size.
        Bitmap bitmap = BitmapTextUtils.scaleAndRotate(sourceBitmap, waterView.getScaleValue(), waterView.getDegree());

        String pictureWithTextPath = FileUtils2.saveBitmap(CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + CommonUtils.getTimestampSeconds() + "_water.png", bitmap, Bitmap.CompressFormat.PNG);

        // Only the width ratio is used, for both axes, so position and size scale uniformly; a
        // 1080-wide video on a 720-wide screen gives 1.5.
        float resizeScaleX = (float) (videoWidth * 1.0 / screenWidth);

        //图片大小改变,并且根据缩放比例，调整贴图的位置
        int imgW = bitmap.getWidth();
        int imgH = bitmap.getHeight();

        // The view gives the overlay's centre in screen coordinates, and subtracting half the
        // bitmap size gives its top-left corner. A centre of (360, 400) with a 200×100 bitmap
        // yields (260, 350). At scale 1.5 that becomes (390, 525), with a 300×150 draw size.
        float[] pointG = waterView.getCenterPoint();

        //求贴图偏离原点的坐标
        int deltaX= (int) (pointG[0]-imgW*1.0/2);
        int deltaY=(int) (pointG[1]-imgH*1.0/2);

        int pointX = (int) (deltaX*resizeScaleX);
        int pointY = (int) (deltaY*resizeScaleX);

        int width = (int) (imgW*resizeScaleX);
        int height = (int) (imgH*resizeScaleX);

        // Coordinates below 1, including negatives when the overlay extends past the left or top
        // edge, are clamped to 1.
        if (pointX < 1) {
            pointX = 1;
        }
        if (pointY < 1) {
            pointY = 1;
        }

        LogUtils.info2(TAG,"onFinishClick: "+width+"*"+height+", PointX="+pointX+", PointY="+pointY);

        EpVideo epVideo = new EpVideo(videoPath);
        // Integer division turns the millisecond window into whole seconds, so 2500 to 7999 ms
        // becomes 2 to 7.
        EpDraw epDraw = new EpDraw(pictureWithTextPath, pointX, pointY,width, height, false, offsetX / 1000, offsetY / 1000);
        epVideo.addDraw(epDraw);

        String cacheDirPath = CommonUtils.getCacheDirPath(mRootView.getActivity());
        String videoEditFileName = cacheDirPath + CommonUtils.getTimestampSeconds() + ".mp4";

        //导出
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(videoEditFileName);
        // Odd dimensions are rounded down to even before being set on the output, so 1081 becomes
        // 1080.
        int w = videoWidth;
        int h = videoHeight;
        if(w%2!=0) w = w/2*2;
        if(h%2!=0) h = h/2*2;

        outputOption.setWidth(w);
        outputOption.setHeight(h);
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {

            @Override
            public void onSuccess() {
                // Callbacks can arrive after the view is released; a null mRootView returns here
                // before anything touches it.
                if(CommonUtils.isNull(mRootView)){
                    Log.i(TAG,"onSuccess: Destroy");
                    return;
                }
                try{
                    // The popup is closed through the handler, and the result intent carries the
                    // output path under "videoPath" with code 12 before the activity finishes.
                    handler.sendEmptyMessage(1);

                    Intent intent=new Intent();
                    intent.putExtra("videoPath",videoEditFileName);//返回值
                    mRootView.getActivity().setResult(12,intent);

                    mRootView.killMyself();
                    LogUtils.info2(TAG,"onSuccess: 添加字幕"+videoEditFileName);
                }catch (Exception e){

                }


            }

            @Override
            public void onFailure() {
                if(CommonUtils.isNull(mRootView)){
                    Log.i(TAG,"onSuccess: Destroy");
                    return;
                }
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onProgress(float progress) {

            }
        });
    }


    public void resetSubtitle(int textSize){

    }

    /**
     * 拷贝字体
     */
    public void  copyFont(String ttfPath){
        // The font is copied from the asset "fonts/<ttfPath>" only when no file exists at the
        // target yet, so repeated calls reuse the first copy.
        String filePath = CommonUtils.getStorageDir(mRootView.getActivity(), 108) + File.separator + ttfPath;
        if (!(FileUtils2.fileExists(filePath))) {
            FileUtils2.copyAssetFile(mRootView.getActivity(),"fonts" + File.separator + ttfPath, filePath);
        }
    }


    public void addSubtitle(String videoPath,String subtitle){//添加字幕
        // The intent must carry a "videoEditBean" extra; its text colour, background colour and
        // typeface ids all feed createTextBitmap.
        VideoEditBean videoEditBean = mRootView.getActivity().getIntent().getParcelableExtra("videoEditBean");
        String textColorId = videoEditBean.getTextColorId();
        String typeface = videoEditBean.getTtfType();

        String bgColorId = videoEditBean.getBgColorId();

        // 根据视频大小来改变文字的大小

        int[] videoSize = CommonUtils.getVideoSize(videoPath);
        int videoWidth2 = videoSize[0];
        int videoHeight2 = videoSize[1];

        int textSize = 35;//初始文字大小


        // Each tier tests both sides, so the larger side decides. 1280×720 fails the first two
        // tiers and gets 75, and 1920×1080 gets 110. Any video with a side above 1920 gets 135.
        if (videoWidth2 <= 720 && videoHeight2 <= 720) {
            textSize = 35;

        } else if (videoWidth2 <= 960 && videoHeight2 <= 960) {
            textSize = 60;

        } else if (videoWidth2 <= 1280 && videoHeight2 <= 1280) {
            textSize = 75;

        } else if (videoWidth2 <= 1920 && videoHeight2 <= 1920) {
            textSize = 110;

        } else {
            textSize = 135;

        }

        Bitmap textBitmap = BitmapTextUtils.createTextBitmap(mRootView.getActivity(), textSize, textColorId, bgColorId, subtitle, typeface);
        String savePath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + CommonUtils.getTimestampSeconds() + ".png";
        LogUtils.info2(TAG,"addSubtitleEdit: "+savePath);
        // The path returned by saveBitmap replaces the requested one and is what the view
        // receives.
        savePath =  FileUtils2.saveBitmap(savePath,textBitmap, Bitmap.CompressFormat.PNG);

        mRootView.showSubtitleImage(savePath);

    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
