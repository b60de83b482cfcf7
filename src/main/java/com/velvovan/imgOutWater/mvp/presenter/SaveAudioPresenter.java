/*
 * Lets the user play an audio file and save a copy of it into the watermark directory, behind a
 * membership check. checkPermissionAndSave either saves at once or, after a login check, calls
 * checkVipTime. checkVipTime shows a loading popup and asks the model for the remaining membership
 * days. On the main thread it then saves, saves after a free-use toast, or shows the membership
 * popup. saveAudioFile records the destination in audioPath, which shareAudioFile reads later. The
 * one MediaPlayer is created lazily by playAudio and reused until releasePlayer drops it.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ActivityViewD1;
import com.velvovan.imgOutWater.contract.VipTimeModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SaveAudioPresenter extends BasePresenter<VipTimeModel, ActivityViewD1> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private CustomPopupWindow loadingDialog;
    /**
     * Destination of the most recent save. It is null until saveAudioFile runs, and shareAudioFile
     * reads it.
     */
    String audioPath;
    /**
     * Shared by all playback methods. It is null before the first playAudio and after
     * releasePlayer; in that state the getters report "not playing" and position 0.
     */
    private MediaPlayer mediaPlayer;

    @Inject
    public SaveAudioPresenter(VipTimeModel model, ActivityViewD1 rootView) {
        super(model, rootView);
    }

    /**
     * Copies the file named by the launching Intent's "audioPath" extra to a new name of the form
     * <dir><appName><seconds>.mp3, built from the watermark directory, the app name and a seconds
     * timestamp.
     */
    private void saveAudioFile() {
        FileUtils2.makeDirs(FilePaths.WATERMARK_DIR);
        String audioPath1 = mRootView.getActivity().getIntent().getStringExtra("audioPath");
        // audioPath is overwritten before the existence check. If a second save happens within the
        // same second, it gets the same name: the copy, toast and refresh are skipped, and
        // audioPath still names the earlier copy.
        audioPath = FilePaths.WATERMARK_DIR + CommonUtils.getAppName(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp3";
        if (!FileUtils2.fileExists(audioPath)) {
            FileUtils2.copyFile(audioPath1, audioPath);
            ToastUtils.showToast(String.format(mApplication.getString(R.string.file_save_to), CommonUtils.getAppName(mRootView.getActivity())));
            mRootView.refreshContent();
        }
        LogUtils.info2(TAG, "onClick:  " + audioPath1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        mediaPlayer = null;
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {

    }

    /**
     * An existing player is reset, which returns it to the idle state that setDataSource needs. A
     * new player is created only when the field is null.
     */
    public void playAudio(String audioPath) {
        if (CommonUtils.isNull(mediaPlayer)) {
            mediaPlayer = new MediaPlayer();
        } else {
            mediaPlayer.reset();
        }
        try {
            LogUtils.info2(TAG, "playerMusic:  播放音乐 " + audioPath);
            mediaPlayer.setDataSource(audioPath);
            // prepareAsync returns before the source is ready, so start is deferred to the
            // prepared listener instead of being called here.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mp -> {
                LogUtils.info2(TAG, "onPrepared:  开始播放");
                mediaPlayer.start();
            });
            // On completion the player is reset rather than released, so the next playAudio can
            // reuse it and isPlaying reports false.
            mediaPlayer.setOnCompletionListener(mp -> mediaPlayer.reset());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public boolean isPlaying() {
        return CommonUtils.isNull(mediaPlayer) ? false : mediaPlayer.isPlaying();
    }

    public int getPlayPosition() {
        return CommonUtils.isNull(mediaPlayer) ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void seekTo(int position) {
        if (CommonUtils.isNull(mediaPlayer)) return;
        mediaPlayer.seekTo(position);
    }

    /**
     * Clearing the field after release makes the next playAudio build a fresh player, and makes
     * the getters fall back to their defaults.
     */
    public void releasePlayer() {
        if (CommonUtils.isNotNull(mediaPlayer)) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * When CommonUtils.isFreeUseExpired returns true, the file is saved with no network request.
     * Otherwise checkVipTime runs only if checkLoginOrRedirect, given "/main/videoSave", returns
     * true.
     */
    public void checkPermissionAndSave() {
        if (CommonUtils.isFreeUseExpired(mRootView.getActivity())) {
            saveAudioFile();
        } else if (CommonUtils.checkLoginOrRedirect(mRootView.getActivity(), "/main/videoSave")) {
            checkVipTime();
        }
    }

    /**
     * Sends the request on the io scheduler and retries through RetryWithDelay(1, 3). Results
     * arrive on the main thread, and the subscription is bound to the view's lifecycle so it ends
     * with the view.
     */
    public void checkVipTime() {
        String packageName = CommonUtils.getAppName(mRootView.getActivity());
        String username = CommonUtils.getUsername(mRootView.getActivity());
        LogUtils.info2(TAG, "getVipTime: " + packageName + ", " + username);
        showLoadingDialog();
        //调用 Retrofit service 接口的方法, 请求网络
        ((VipTimeModel) mModel).getVipTime(packageName, username)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp) {
                        loadingDialog.dismiss();
                        LogUtils.info2(TAG, "onNext:  " + resp.getDay() + ", " + resp.getUserPhone());
                        // A day count of zero or less falls back to free uses. A negative result
                        // from checkFreeUseNumberOrExpired shows the membership popup and skips
                        // the save. A result of 2 shows the free_save_count toast with "2" and
                        // then saves. A day string that is not a number makes parseInt throw
                        // NumberFormatException.
                        if (Integer.parseInt(resp.getDay()) <= 0) {
                            int userCnt = CommonUtils.checkFreeUseNumberOrExpired(mRootView.getActivity());
                            if (userCnt < 0) {
                                showVipDialog();
                                return;
                            } else {
                                ToastUtils.showToast(String.format(mApplication.getString(R.string.free_save_count), "" + userCnt));
                            }
                        }
                        saveAudioFile();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The base call hands the error to the injected RxErrorHandler. The popup
                        // is then closed so it does not stay on screen after a failed request.
                        super.onError(t);
                        loadingDialog.dismiss();
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    public void showLoadingDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView iv_loading = contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(iv_loading);

        //使用建造者模式 创建 popupWindow
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView)
                .setListener(v -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(true)
                .setWrapWidth(true)
                .setFocusable(false)
                .setOutsideTouchable(false);
        // The earlier popup is dismissed before the field is replaced, so onNext and onError close
        // the popup that was shown most recently.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1.0f);
    }

    /**
     * Shares whatever audioPath holds, which is null if saveAudioFile has not run yet.
     */
    public void shareAudioFile() {
        LogUtils.info2(TAG, "shareAudioFile: " + audioPath);
        FileUtils.shareAudio(mRootView.getActivity(), audioPath);
    }

    /**
     * Shows the membership popup with the buy_vip_hint5 text. Its open button checks login and, if
     * that passes, navigates to "/mine/pay" with isSave=true and request code 10. The popup closes
     * in either case.
     */
    public void showVipDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_vip);
        TextView tv_hint = contentView.findViewById(R.id.tv_hint);
        tv_hint.setText(R.string.buy_vip_hint5);
        //使用建造者模式 创建 popupWindow
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView)
                .setListener(v -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(true)
                .setWrapWidth(true);
        CustomPopupWindow mPhotoPopedWindow = builder.build();
        mPhotoPopedWindow.showWithAlpha(0.5f);

        Button btn_open = contentView.findViewById(R.id.btn_open);
        btn_open.setOnClickListener(v -> {
            if (CommonUtils.checkLoginOrRedirect(mRootView.getActivity(), "/mine/pay")) {
                Postcard postcard = ARouter.getInstance().build("/mine/pay");
                postcard.withBoolean("isSave", true);
                postcard.navigation(mRootView.getActivity(), 10);
            }
            mPhotoPopedWindow.dismiss();
        });
    }
}
