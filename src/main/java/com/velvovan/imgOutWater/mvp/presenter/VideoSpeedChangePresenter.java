/*
 * Lets the user pick a speed factor from a fixed list, then either passes the video on unchanged
 * or re-times it before opening the save screen. setupSpeeds must run first. It builds the list,
 * gives the adapter to the view and wires item clicks, and each click stores the chosen factor in
 * the speed field. changeSpeed reads "videoPath" from the hosting activity's intent. A factor of 0
 * skips editing and routes the source path to "/main/videoSave". Any other factor goes to
 * EpEditor.changePTS, and on success the new cache file is routed there instead.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.app.Application;
import android.app.Dialog;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dou361.dialogui.DialogUIUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.EmptyModelI1;
import com.velvovan.imgOutWater.contract.ActivityViewL2;
import com.velvovan.imgOutWater.mvp.model.entity.Speed;
import com.velvovan.imgOutWater.mvp.ui.adapter.SpeedAdapter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoSpeedChangePresenter extends BasePresenter<EmptyModelI1, ActivityViewL2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private SpeedAdapter speedAdapter;
    private List<Speed> speedList;
    /**
     * Factor handed to EpEditor.changePTS, where 0 means no edit; it stays 0 until an item is
     * clicked, which matches the "0X" entry that starts selected.
     */
    private float speed = 0;
    private Dialog loadingDialog;

    public VideoSpeedChangePresenter(EmptyModelI1 model, ActivityViewL2 view) {
        super(model, view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.application = null;
    }

    /**
     * The label is display text only; the float beside it is what reaches changePTS. Only the "0X"
     * entry, with factor 0, starts chosen, so the list and the speed field agree before any click.
     */
    public void setupSpeeds() {
        speedList  =  new ArrayList<>();
        speedList.add(new Speed("-1.5X", 0.35f, false));
        speedList.add(new Speed("-1X", 0.5f, false));
        speedList.add(new Speed("-0.5X", 0.75f, false));

        speedList.add(new Speed("0X", 0f, true));

        speedList.add(new Speed("0.5X", 1.5f, false));
        speedList.add(new Speed("1X", 2.0f, false));
        speedList.add(new Speed("1.5X", 2.5f, false));
        speedList.add(new Speed("2X", 3f, false));
        speedList.add(new Speed("2.5X", 3.5f, false));
        speedList.add(new Speed("3X", 4f, false));

        speedAdapter = new SpeedAdapter(speedList);
        speedAdapter.setOnItemChoiceClickListener(this::onItemChoiceClick);
        mRootView.setAdapter(speedAdapter);
    }

    /**
     * Clears every choice flag before setting the clicked one, so at most one row is marked;
     * clicking position 5 ("1X") sets speed to 2.0. notifyDataSetChanged redraws all rows because
     * both the old and the new choice change.
     */
    private void onItemChoiceClick(View view, int position) {
        for (int i = 0; i < speedList.size(); i++) {
            speedList.get(i).setChoice(false);
        }
        speedList.get(position).setChoice(true);
        speed = speedList.get(position).getSpeed();
        speedAdapter.notifyDataSetChanged();
    }

    public void changeSpeed() {
        String videoPath = mRootView.getActivity().getIntent().getStringExtra("videoPath");

        // Exact float comparison holds here because speed is 0 only from its initial value or the
        // literal 0f entry.
        if (speed == 0) {
            mRootView.killMyself();

            Postcard main = ARouter.getInstance()
                    .build("/main/videoSave");
            main.withString("videoPath", videoPath);
            main.navigation();

            mRootView.killMyself();
        } else {
            // Kept in a field so the editor callbacks can dismiss it on both success and failure.
            loadingDialog = DialogUIUtils.showLoadingVertical(mRootView.getActivity(),
                    application.getString(R.string.hint_video_processing), false, false, true)
                    .show();

            String cacheDirPath = CommonUtils.getCacheDirPath(mRootView.getActivity());
            // Output goes to the cache directory under a seconds timestamp, and the success
            // callback passes this path, not the source, to the save screen.
            String videoEditFileName = cacheDirPath + CommonUtils.getTimestampSeconds() + ".mp4";

            EpEditor.changePTS(videoPath, videoEditFileName, speed, EpEditor.PTS.ALL, new OnEditorListener() {
                @Override
                public void onSuccess() {
                    LogUtils.info2(TAG,"onSuccess: ");
                    loadingDialog.dismiss();

                    Postcard main = ARouter.getInstance().build("/main/videoSave");
                    main.withString("videoPath",videoEditFileName);
                    main.navigation();

                    mRootView.killMyself();
                }

                @Override
                public void onFailure() {
                    LogUtils.info2(TAG,"onFailure: ");
                    loadingDialog.dismiss();
                }

                @Override
                public void onProgress(float progress) {
                    LogUtils.info2(TAG,"onProgress: ");
                }
            });

        }
    }
}
