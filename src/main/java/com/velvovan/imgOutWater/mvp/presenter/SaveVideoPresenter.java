/*
 * Saves a copy of a video passed through the launching Intent as an .mp4 in the camera watermark
 * directory, after a login and membership check, and shares a given video path on request.
 * checkVipAndSave requires login, then checkVipTime shows the loading popup and queries the
 * remaining membership days. On the main thread it then saves, saves after a free-use toast, or
 * shows the membership popup. loadingDialog is the state shared between showLoadingDialog and the
 * callbacks that close it.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SaveVideoPresenter extends BasePresenter<VipTimeModel, ActivityViewD1> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The most recent loading popup. Each showLoadingDialog call replaces it, and checkVipTime's
     * callbacks close it.
     */
    private CustomPopupWindow loadingDialog;

    @Inject
    public SaveVideoPresenter(VipTimeModel model, ActivityViewD1 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * The target is always named <dir><appName><seconds>.mp4, whatever the source extension. If
     * that name already exists, the copy, toast and refresh are skipped, but the log line still
     * runs.
     */
    private void saveVideo() {
        FileUtils2.makeDirs(FilePaths.CAMERA_WATERMARK_DIR);
        String videoPath = mRootView.getActivity().getIntent().getStringExtra("videoPath");
        String targetPath = FilePaths.CAMERA_WATERMARK_DIR + CommonUtils.getAppName(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + ".mp4";
        if (!FileUtils2.fileExists(targetPath)) {
            FileUtils2.copyFile(videoPath, targetPath);
            ToastUtils.showToast(R.string.save_suc);
            mRootView.refreshContent();
        }
        LogUtils.info2(TAG, "onClick:  videoPath=" + videoPath + ", destPath=" + targetPath);
    }

    /**
     * 分享视频
     */
    public void shareVideo(String videoPath) {
        // Shares the path it is given, which can differ from the file saveVideo wrote.
        LogUtils.info2(TAG, "shareVideo: " + videoPath);
        FileUtils.shareVideo(mRootView.getActivity(), videoPath);
    }

    /**
     * 分享视频
     */
    public void shareVideoWithParams(String filePath, String title, String content) {
        LogUtils.info2(TAG, "shareVideo: " + filePath);
        FileUtils.shareVideo(mRootView.getActivity(), filePath);
    }

    public void onVisibilityChanged(boolean isVisibleToUser) {

    }

    /**
     * Shows the loading popup first, then sends the request on the io scheduler with
     * RetryWithDelay(2, 1). It delivers results on the main thread and is bound to the view's
     * lifecycle.
     */
    public void checkVipTime() {
        String packageName = CommonUtils.getAppName(mRootView.getActivity());
        String username = CommonUtils.getUsername(mRootView.getActivity());
        LogUtils.info2(TAG, "getVipTime: " + packageName + ", " + username);
        showLoadingDialog();
        //调用 Retrofit service 接口的方法, 请求网络
        ((VipTimeModel) mModel).getVipTime(packageName, username)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())//操作放在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp) {
                        loadingDialog.dismiss();
                        LogUtils.info2(TAG, "onNext:  " + resp.getDay() + ", " + resp.getUserPhone());
                        // A day count of zero or less falls back to free uses. A negative count
                        // opens the membership popup without saving. A count of 3 builds the toast
                        // text inline with 3 in it, rather than from the free_save_count resource,
                        // and then saves.
                        if (Integer.parseInt(resp.getDay()) <= 0) {
                            int userCnt = CommonUtils.checkFreeUseNumberOrExpired(mRootView.getActivity());
                            if (userCnt < 0) {
                                showVipDialog();
                                return;
                            } else {
                                ToastUtils.showToast("还可免费保存" + userCnt + "次，快去开通会员无限保存作品吧");
                            }
                        }
                        saveVideo();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // After the base class passes the error to RxErrorHandler, the popup is
                        // closed so it does not stay open after a failed request.
                        super.onError(t);
                        loadingDialog.dismiss();
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    /**
     * Proceeds only when the login check passes; otherwise checkLoginOrRedirect is given
     * "/main/videoSave".
     */
    public void checkVipAndSave() {
        if (CommonUtils.checkLoginOrRedirect(mRootView.getActivity(), "/main/videoSave")) {
            checkVipTime();
        }
    }

    /**
     * 显示loading dialog
     */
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
        // An earlier popup that is still shown is closed before its reference is replaced.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1.0f);
    }

    /**
     * Sets the hint to buy_vip_hint. The open button goes to "/mine/pay" with isSave=true and
     * request code 10 once login passes, and closes the popup either way.
     */
    public void showVipDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_vip);
        TextView tv_hint=contentView.findViewById(R.id.tv_hint);
        tv_hint.setText(R.string.buy_vip_hint);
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
            if (CommonUtils.checkLoginOrRedirect(mRootView.getActivity(),"/mine/pay")) {
                Postcard postcard = ARouter.getInstance().build("/mine/pay");
                postcard.withBoolean("isSave", true);
                postcard.navigation(mRootView.getActivity(), 10);
            }
            mPhotoPopedWindow.dismiss();
        });
    }
}
