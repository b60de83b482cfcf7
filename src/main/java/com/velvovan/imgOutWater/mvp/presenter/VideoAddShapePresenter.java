/*
 * Lets the user pick a shape and a colour, renders that shape to an image and burns it into a
 * video over a time window. initData builds the shape and colour adapters, and each selection asks
 * the view to redraw its preview. The setters must supply the video path, pixel size, duration and
 * time range before saving. saveShapeImage shows a loading dialog and renders and saves the bitmap
 * on a worker thread. It then posts message 2 to the handler, which runs addShapeToVideo; the
 * editor callback posts 1 or 3 so the dialog is dismissed either way.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.EmptyModelK1;
import com.velvovan.imgOutWater.contract.PagerView;
import com.velvovan.imgOutWater.mvp.model.entity.TextColor;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;
import com.velvovan.imgOutWater.mvp.ui.adapter.TextColorAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoShapeAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.ArrowView;
import com.velvovan.imgOutWater.mvp.ui.widget.ShapeView;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoAddShapePresenter extends BasePresenter<EmptyModelK1, PagerView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;
    private String videoPath;
    private List<VideoEditBean> videoEditList;
    private com.jess.arms.base.DefaultAdapter shapeAdapter;
    private com.jess.arms.base.DefaultAdapter textColorAdapter;
    private int selectedShapeType;
    private int selectedColor;
    private int startTime;
    private int endTime;
    private int duration;
    private int width;
    private int height;
    private Dialog loadingDialog;
    /**
     * Bound to the looper of the thread that constructs the presenter, so every message, including
     * the worker thread's message 2, is handled on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Codes 1 (success) and 3 (failure, after a toast) break out to dismiss the dialog.
            // Code 2 returns early, so the dialog stays up while the video is encoded.
            switch (msg.what) {
                case 1:

                    break;
                case 2:
                    String path = (String) msg.obj;
                    addShapeToVideo(path);
                    return;
                case 3:
                    ToastUtils.showToast(R.string.video_decoding_failed);
                    break;
                default:
                    return;
            }
            LogUtils.infoWithTag(TAG, "handleMessage: dismiss");
            loadingDialog.dismiss();
        }
    };

    public VideoAddShapePresenter(EmptyModelK1 model, PagerView rootView) {
        super(model, rootView);
    }

    public void setHeight(int height) {
        this.height = height;

    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setViewHeight(int height) {
    }

    public void setViewWidth(int width) {
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setAlpha(int alpha) {

    }

    /**
     * Both values are divided by 1000 in addShapeToVideo, so 2500 and 9999 become 2 and 9. An end
     * of 0 means the full duration is used.
     */
    public void setTimeRange(int start, int end) {
        this.startTime = start;
        this.endTime = end;
    }

    public void setRotation(int rotation) {

    }

    public String getVideoPath() {
        return videoPath;
    }

    public int getDuration() {
        return duration;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    /**
     * Shape entries carry a type code (14, 12, 15, 13, 11), and none starts selected.
     * selectedShapeType therefore stays 0 until the user taps a shape.
     */
    public void initData() {
        videoEditList = new ArrayList<>();
        videoEditList.add(new VideoEditBean(R.mipmap.shape_1, 14, false));
        videoEditList.add(new VideoEditBean(R.mipmap.shape_2, 12, false));
        videoEditList.add(new VideoEditBean(R.mipmap.shape_3, 15, false));
        videoEditList.add(new VideoEditBean(R.mipmap.shape_4, 13, false));
        videoEditList.add(new VideoEditBean(R.mipmap.shape_5, 11, false));
        shapeAdapter = new VideoShapeAdapter(videoEditList);
        shapeAdapter.setOnItemClickListener((holder, v, data, position) -> {
            VideoEditBean videoEditBean = (VideoEditBean) data;
            // Tapping the shape that is already chosen does nothing. Otherwise every flag is
            // cleared, so exactly one entry is marked chosen before the list refreshes.
            if (videoEditBean.isChoice()) return;
            for (int i = 0; i < videoEditList.size(); i++) {
                videoEditList.get(i).setChoice(false);
            }
            selectedShapeType = videoEditList.get(position).getType();
            videoEditList.get(position).setChoice(true);
            shapeAdapter.notifyDataSetChanged();
            mRootView.setPage(selectedShapeType, selectedColor, true);
        });
        mRootView.bindPagerPresenterI(shapeAdapter);

        List<TextColor> colorList = new ArrayList<>();
        // Matches the first colour entry, which is built as chosen, so the initial state and the
        // highlighted item agree.
        selectedColor = Color.parseColor("#2A48FF");
        colorList.add(new TextColor(true, Color.parseColor("#2A48FF"), true));
        colorList.add(new TextColor(false, Color.parseColor("#FF0000"), false));
        colorList.add(new TextColor(false, Color.parseColor("#FFFFFF"), false));
        colorList.add(new TextColor(false, Color.parseColor("#000000"), false));
        colorList.add(new TextColor(false, Color.parseColor("#0CD76A"), false));
        colorList.add(new TextColor(false, Color.parseColor("#FBED2E"), false));
        colorList.add(new TextColor(false, Color.parseColor("#FB972E"), false));

        textColorAdapter = new TextColorAdapter(colorList);

        // Unlike the shape list, tapping the colour already chosen still clears and reselects it,
        // refreshes the list and redraws the page.
        textColorAdapter.setOnItemClickListener((holder, v, data, position) -> {
            TextColor textColor = (TextColor) data;
            for (int i = 0; i < colorList.size(); i++) {
                colorList.get(i).setChoice(false);
            }
            selectedColor = textColor.getColor();
            colorList.get(position).setChoice(true);
            textColorAdapter.notifyDataSetChanged();
            mRootView.setPage(selectedShapeType, selectedColor, true);
        });
        mRootView.bindPagerPresenter(textColorAdapter);
    }

    /**
     * 保存图片
     */
    public void saveShapeImage(ShapeView shapeView, ArrowView arrowView) {
        // The dialog is shown on the calling thread before the worker starts. Only the worker does
        // the bitmap crop and the file write.
        showLoadingDialog();
        new Thread(() -> {
            Bitmap bitmap;
            // type 11 is the arrow shape
            if (selectedShapeType == 11) {
                bitmap = arrowView.cropToBitmap();
            } else {
                bitmap = shapeView.cropBitmap();
            }
            String path = BitmapTextUtils.saveBitmapToDir(mRootView.getActivity(), bitmap, 111);
            Message msg = new Message();
            msg.what = 2;
            msg.obj = path;
            handler.sendMessage(msg);
        }).start();
    }

    /**
     * 添加形状到视频
     */
    public void addShapeToVideo(String path) {
        // A zero end is taken as no range chosen and falls back to the whole duration. This also
        // writes the field, so later getEndTime calls return the duration.
        if (endTime == 0)
            endTime = duration;
        // Locals shadow the fields and hold whole seconds through integer division, for example
        // start 1500 and end 4200 give an overlay from 1 to 4.
        int startTime = this.startTime / 1000;
        int endTime = this.endTime / 1000;
        EpVideo epVideo = new EpVideo(videoPath);
        // The saved image is drawn at the top-left corner and sized to the width and height given
        // through the setters.
        EpDraw shapeDraw = new EpDraw(path, 0, 0, width, height, false, startTime, endTime);

        epVideo.addDraw(shapeDraw);

        // The output file name is the cache directory plus the current timestamp in seconds plus
        // the .mp4 extension.
        String outputPath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";

        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath), new OnEditorListener() {
            @Override
            public void onSuccess() {
                try {
                    // Code 1 is posted first so the loading dialog is dismissed before the result
                    // is set and the view closes itself.
                    handler.sendEmptyMessage(1);
                    Intent intent = new Intent();
                    intent.putExtra("videoPath", outputPath);
                    // Result code 14 hands the new file back to the caller under the videoPath
                    // extra. Any exception here, for example from a view that is already gone, is
                    // caught and printed.
                    mRootView.getActivity().setResult(14, intent);
                    mRootView.killMyself();
                    LogUtils.infoWithTag(TAG, "onSuccess: 添加形状" + outputPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                // When the view is gone no failure message is posted, so no toast or dismiss is
                // attempted.
                if (CommonUtils.isNull(mRootView)) {

                    Log.i(TAG, "onSuccess: Destroy");
                } else {
                    handler.sendEmptyMessage(3);

                }

            }

            @Override
            public void onProgress(float progress) {

            }


        });
    }

    /**
     * 显示loading提示框
     */
    public void showLoadingDialog() {
        String message = application.getString(R.string.hint_video_processing);

        loadingDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), message, false, false, true).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The application reference is cleared after the base teardown. showLoadingDialog must not
        // run after this point, because it reads that reference.
        this.application = null;
    }
}
