/*
 * Saves a copy of an image passed through the launching Intent into the camera watermark
 * directory, after a login and membership check, and can share the copy afterwards.
 * checkVipAndSave requires login, then checkVipTime shows a loading popup and queries the
 * remaining membership days through the model. On the main thread it then either saves or shows
 * the membership popup. The loading popup is closed by posting to dismissHandler.
 * setShareAfterSave must be called before the save finishes for sharing to happen.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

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
import com.velvovan.imgOutWater.contract.VipTimeModelE1;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SaveImagePresenter extends BasePresenter<VipTimeModelE1, ActivityViewD1> {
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
     * Set by setShareAfterSave and read at the end of saveImage; it stays false until set.
     */
    private boolean shouldShare;
    /**
     * Bound to the looper of the thread that constructs the presenter. Message code 1 closes
     * whatever loadingDialog currently holds; all other codes are ignored.
     */
    private Handler dismissHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                LogUtils.info2(TAG, "handleMessage: dismiss");
                loadingDialog.dismiss();
            }
        }
    };

    @Inject
    public SaveImagePresenter(VipTimeModelE1 model, ActivityViewD1 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * Takes the extension from the source path after its last dot, so "/x/pic.jpg" becomes
     * "<dir><appName><seconds>.jpg". A path with no dot makes lastIndexOf return -1, and
     * substring(-1) throws StringIndexOutOfBoundsException.
     */
    private void saveImage() {
        FileUtils2.makeDirs(FilePaths.CAMERA_WATERMARK_DIR);
        String imagePath = mRootView.getActivity().getIntent().getStringExtra("imagePath");
        String targetPath = FilePaths.CAMERA_WATERMARK_DIR + CommonUtils.getAppName(mRootView.getActivity()) + CommonUtils.getTimestampSeconds() + imagePath.substring(imagePath.lastIndexOf("."));
        // If a file with the same name already exists, the copy, the scan, the toast and the
        // refresh are all skipped.
        if (!FileUtils2.fileExists(targetPath)) {
            FileUtils2.copyFile(imagePath, targetPath);
            FileUtils2.scanMediaFile(mRootView.getActivity(), targetPath);
            ToastUtils.showToast(R.string.save_suc);
            mRootView.refreshContent();
        }
        // Sharing still runs when the copy was skipped. It uses the target path, not the source
        // path.
        if (shouldShare) {
            shareImage(targetPath);
        }
    }

    /**
     * 分享图片
     */
    public void shareImage(String imagePath) {
        FileUtils.shareImage(mRootView.getActivity(), imagePath);
    }

    public void setShareAfterSave(boolean shouldShare) {
        this.shouldShare = shouldShare;
    }

    /**
     * Uses the same request flow as the audio presenter, but with RetryWithDelay(2, 1). The
     * lifecycle binding ends the subscription when the view goes away.
     */
    public void checkVipTime() {
        String packageName = CommonUtils.getAppName(mRootView.getActivity());
        String username = CommonUtils.getUsername(mRootView.getActivity());
        LogUtils.info2(TAG, "getVipTime: " + packageName + ", " + username);
        showLoadingDialog();
        //调用 Retrofit service 接口的方法, 请求网络
        ((VipTimeModelE1) mModel).getVipTime(packageName, username)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())//操作放在主线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp) {
                        // The dismissal is queued as message 1 to dismissHandler, not done
                        // directly. The popup closes when that looper handles the message, after
                        // this callback.
                        dismissHandler.sendEmptyMessage(1);
                        LogUtils.info2(TAG, "onNext:  " + resp.getDay() + ", " + resp.getUserPhone());
                        // Zero or fewer days falls back to free uses. A negative count from
                        // checkFreeUseNumberOrExpired opens the membership popup and stops. A
                        // count of 1 shows the free_save_count toast with "1" and still saves.
                        if (Integer.parseInt(resp.getDay()) <= 0) {
                            int userCnt = CommonUtils.checkFreeUseNumberOrExpired(mRootView.getActivity());
                            if (userCnt < 0) {
                                showVipDialog();
                                return;
                            } else {
                                ToastUtils.showToast(String.format(mApplication.getString(R.string.free_save_count), "" + userCnt));
                            }
                        }
                        saveImage();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        // Also closes the popup through the handler, after the base class has
                        // passed the error to RxErrorHandler.
                        dismissHandler.sendEmptyMessage(1);
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    /**
     * Only checks login, redirecting with "/main/videoSave" otherwise. Unlike
     * checkPermissionAndSave in the audio presenter, it has no free-use shortcut that skips the
     * request.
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1.0f);
    }

    /**
     * Unlike the audio and video presenters, it leaves the layout's hint text as it is. The open
     * button goes to "/mine/pay" with isSave=true and request code 10 once login passes, and
     * closes the popup either way.
     */
    public void showVipDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_vip);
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
