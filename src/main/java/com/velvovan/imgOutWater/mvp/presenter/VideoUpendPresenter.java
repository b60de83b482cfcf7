/*
 * Reverses a video into a cache file and, when that succeeds, opens the save screen with the new
 * path and closes the current activity. reverseVideo shows a loading dialog and starts
 * EpEditor.reverse. The editor callbacks feed their outcome into a Handler. what 1 carries the
 * output path in its bundle and navigates, and what 2 shows a decoding-failed toast. The dialog
 * field is shared by reverseVideo and the handler, and onDestroy nulls it so that a late success
 * skips navigation.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.EmptyModelI2;
import com.velvovan.imgOutWater.contract.ActivityViewB1;

public class VideoUpendPresenter extends BasePresenter<EmptyModelI2, ActivityViewB1> {
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private Dialog loadingDialog;
    public VideoUpendPresenter(EmptyModelI2 model, ActivityViewB1 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
        this.loadingDialog = null;
    }


    /**
     * 页面跳转导航方法
     */
    private void navigateToVideoSave(String videoPath){
        Postcard main = ARouter.getInstance().build("/main/videoSave");
        main.withString("videoPath",videoPath);
        main.navigation();
        mRootView.killMyself();
    }


    private void showLoadingDialog(){
        loadingDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(), application.getString(R.string.hint_video_processing), false, false, true).show();
    }

    public void reverseVideo(String videoPath){
        // The dialog must be assigned before the editor starts, because the success branch treats
        // a null dialog as a released screen.
        showLoadingDialog();

        String cacheDirPath = CommonUtils.getCacheDirPath(mRootView.getActivity());
        // Output is the cache directory plus a seconds timestamp and ".mp4"; the success callback
        // carries this path to the save screen.
        String videoEditFileName = cacheDirPath + CommonUtils.getTimestampSeconds() + ".mp4";

        EpEditor.reverse(videoPath, videoEditFileName, true, true, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Looper.prepare throws if this thread already has a Looper, so these callbacks
                // must come on a thread without one. Looper.loop() then returns once the looper has quit.
                Looper.prepare();

                Message msgMessage=new Message();
                Bundle data = new Bundle();
                data.putString("videoPath", videoEditFileName);
                msgMessage.setData(data);
                msgMessage.what = 1;
                // handleMessage is called directly, so dismissal and navigation run synchronously
                // on this callback thread rather than being queued.
                handler.handleMessage(msgMessage);

                Looper.myLooper().quit();
                Looper.loop();
            }

            @Override
            public void onFailure() {
                Looper.prepare();
                // The failure path posts instead, so the toast and dismissal run on the thread
                // whose looper the handler was created with.
                handler.sendEmptyMessage(2);
                Looper.myLooper().quit();
                Looper.loop();
            }

            @Override
            public void onProgress(float progress) {
                LogUtils.info2(TAG,"onProgress: ");
            }
        });

    }




    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // A null dialog means onDestroy has already run, so the result is dropped
                    // without navigating.
                    if (loadingDialog == null) {
                        break;
                    }
                    loadingDialog.dismiss();

                    Bundle data1 = msg.getData();
                    String videoPath = (String) data1.get("videoPath");
                    //导航到视频保存页面
                    navigateToVideoSave(videoPath);
                    break;

                case 2:
                    ToastUtils.showToast(R.string.video_decoding_failed);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    break;
            }
        }

    };
}
