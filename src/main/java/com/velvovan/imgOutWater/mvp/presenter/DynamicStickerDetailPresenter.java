/*
 * Drives the dynamic-sticker detail screen. loadDynamicStickerDetail fetches a sticker list and
 * refills the shared stickerList behind an adapter that is created lazily. It then shows the first
 * entry's background and sticker URL, and later item clicks replace stickerUrl. downloadSticker
 * turns stickerUrl into a local stickerPath, downloads the file only when it is missing, and then
 * opens the video picker through pickVideo. checkVipTime shows the loading popup and asks the
 * model for the remaining VIP days, then either records the sticker's category through saveSticker
 * or offers the VIP purchase popup.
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
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.FileDownloader;
import com.velvovan.imgOutWater.app.DownloadListener;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.contract.StickerDetailModel2;
import com.velvovan.imgOutWater.contract.HomeView;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.adapter.DynamicStickerDetailAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @program: imgOutWater 项目
 * @description: 动态贴纸详情 presenter
 */

public class DynamicStickerDetailPresenter extends BasePresenter<StickerDetailModel2, HomeView> {
    /**
     * Handed to each ErrorHandleSubscriber in this class and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Backing list shared with the adapter; it is created together with the adapter in initAdapter
     * and refilled in place by each load, so the adapter keeps the same list reference.
     */
    private List<DynamicStickerResp.ListBean> stickerList;
    /**
     * Set by showLoadingDialog and dismissed by both VIP-time callbacks, which relies on
     * checkVipTime showing it before subscribing.
     */
    private CustomPopupWindow loadingDialog;

    /**
     * Remote URL of the selected sticker: set to the first entry on each load and replaced on each
     * item click; downloadSticker derives the local file name from it.
     */
    private String stickerUrl;
    /**
     * Local file for stickerUrl, computed in downloadSticker and read back through getStickerPath.
     */
    private String stickerPath;

    ImageLoader imageLoader;
    AppManager appManager;

    public DynamicStickerDetailPresenter(StickerDetailModel2 model, HomeView rootView) {
        super(model, rootView);
    }

    private com.jess.arms.base.DefaultAdapter adapter;

    /**
     * Creates the list and adapter only on the first successful load, so later loads reuse them
     * and the adapter is bound to the view once. A click stores the item's sticker URL and passes
     * it to the view's showMessage.
     */
    private void initAdapter() {
        if (adapter == null) {
            stickerList = new ArrayList<>();
            adapter = new DynamicStickerDetailAdapter(stickerList);
            adapter.setOnItemClickListener((view, viewType, data, position) -> {
                DynamicStickerResp.ListBean itemData = (DynamicStickerResp.ListBean) data;
                stickerUrl = itemData.getSticker_url();
                mRootView.showMessage(stickerUrl);

            });
            mRootView.bindHomePresenter(adapter);
        }
    }

    /**
     * Runs the request on the io scheduler, retries a failed request with RetryWithDelay(2, 1),
     * delivers on the main thread and is tied to the view's lifecycle.
     */
    public void loadDynamicStickerDetail(String stickerId) {
        mModel.setDynamicStickerDetail(stickerId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DynamicStickerResp>(errorHandler) {
                    @Override
                    public void onNext(DynamicStickerResp data) {

                        // A null response or an empty list leaves the current list, adapter and
                        // stickerUrl unchanged.
                        if (CommonUtils.isNull(data) || CommonUtils.isEmptyCollection(data.getList())) {
                            return;
                        }
                        // initAdapter must run before stickerList is touched, because it is what
                        // creates the list.
                        initAdapter();
                        stickerList.clear();
                        stickerList.addAll(data.getList());

                        // The first entry becomes the default selection: its background goes to
                        // showTitle, and its sticker URL is both stored and shown, so
                        // downloadSticker works without any click.
                        mRootView.showTitle(stickerList.get(0).getBackground_url());
                        mRootView.showMessage(stickerUrl = stickerList.get(0).getSticker_url());

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    //chooseVideo
    public void pickVideo(int req_video_pick) {

        // The picker is configured and started only inside the callback given to
        // PermissionHelper.requestPermission. It uses the type from PictureMimeType.g(), the Glide
        // loader and the white picture style, and req_video_pick is the final argument.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, "需要访问媒体权限获取视频", () -> {
            PictureSelectionModel selectionModel = PictureSelector.create(mRootView.getActivity()).a(PictureMimeType.g());
            selectionModel.a(GlidePictureLoader.getInstance());
            selectionModel.g(R.style.PictureWhiteStyle);// 主题
            selectionModel.f(false);
            selectionModel.c(1);
            selectionModel.d(1);
            selectionModel.b(3);
            selectionModel.f(1);
            selectionModel.e(true);
            selectionModel.a(req_video_pick);
        });
    }

    //下载贴纸
    public void downloadSticker() {
        // When DeviceUtils.a returns 0, a network-error toast is shown and nothing is downloaded
        // or picked.
        if (DeviceUtils.a(mRootView.getActivity()) == 0) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        // The file name is the part of stickerUrl after the last slash, appended to the directory
        // returned for 102; a URL ending in /a/b.gif gives that directory followed by b.gif. With
        // no slash, lastIndexOf gives -1, so the whole URL is used.
        stickerPath = CommonUtils.getStorageDir(mRootView.getActivity(), 102) + stickerUrl.substring(stickerUrl.lastIndexOf("/") + 1);

        // An existing file skips the download, so each path is fetched at most once and the picker
        // opens at once with 19.
        if (FileUtils2.fileExists(stickerPath)) {
            pickVideo(19);
            return;
        }

        // Success opens the same picker with 19; failure only shows a toast, and progress updates
        // are ignored.
        FileDownloader.getInstance(mRootView.getActivity()).download(stickerUrl, stickerPath, new DownloadListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                pickVideo(19);
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(R.string.stickers_load_fail);
            }
        });
    }

    /**
     * Stays null until downloadSticker has run at least once.
     */
    public String getStickerPath() {
        return stickerPath;
    }

    //获取vip到期时间
    public void checkVipTime() {
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        String userName = CommonUtils.getUsername(mRootView.getActivity());
        LogUtils.info2(TAG, "getVipTime: " + appName + ", " + userName);
        // Shown before the request so that both onNext and onError can dismiss it.
        showLoadingDialog();

        mModel.getVipTime(appName, userName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull Resp resp2) {
                        loadingDialog.dismiss();
                        LogUtils.info2(TAG, "onNext:  " + resp2.getDay() + ", " + resp2.getUserPhone());
                        // Adding 1 lets a day count of zero still save: 0 gives 1 > 0, while -1
                        // gives 0 and opens the VIP popup. A non-numeric day makes parseInt throw
                        // NumberFormatException.
                        if (Integer.parseInt(resp2.getDay()) + 1 > 0) {
                            //会员有效，直接保存
                            saveSticker();
                        } else {
                            showVipDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // Runs after the error handler, so the popup also closes once the retries
                        // are exhausted.
                        loadingDialog.dismiss();
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    //保存当前贴纸
    public void saveSticker() {
        // Reads the stickerBean extra, the key the list presenter sets when it opens
        // /video/stickerDetail.
        DynamicStickerResp.ListBean mData = mRootView.getActivity().getIntent().getParcelableExtra("stickerBean");
        String dynamicStickerType = CommonUtils.getDynamicStickerType(mRootView.getActivity());
        // Saved categories form one comma-separated string: a blank value is replaced by this
        // class name, and otherwise the name is appended only if not already contained, so cute
        // plus fun stores cute,fun. The check is by substring, so a name contained in a longer
        // saved name counts as present.
        if (CommonUtils.isBlank(dynamicStickerType)) {
            dynamicStickerType = mData.getClassName2();
        } else if (!dynamicStickerType.contains(mData.getClassName2())) {
            dynamicStickerType += ("," + mData.getClassName2());
        }

        CommonUtils.saveDynamicStickerType(mRootView.getActivity(), dynamicStickerType);

        ToastUtils.showToast("已保存");
        // Only when the screen was opened with isUse true does it return result 111 and close;
        // otherwise it stays open after the toast.
        boolean isUse = mRootView.getActivity().getIntent().getBooleanExtra("isUse", false);
        if (isUse) {
            mRootView.getActivity().setResult(111, null);
            mRootView.killMyself();
        }
    }

    public void showLoadingDialog() {
        // Builds a centred popup with the animated loading image that neither an outside touch nor
        // back dismisses. It is kept in loadingDialog so the request callbacks can close it.
        View view = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(view);
        builder.setListener(view2 -> {

        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setFocusable(true);
        builder.touchable(true);
        builder.setOutsideTouchable(false);
        builder.backCancelable(false);
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1f);
    }

    /**
     * Shows the VIP hint popup at alpha 0.5. The buy button opens /mine/pay with isSave true and
     * request code 10 only when checkLoginOrRedirect returns true, and it closes the popup either
     * way.
     */
    public void showVipDialog() {
        View view = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_vip);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.buy_vip_hint3);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(view);
        builder.setListener(view2 -> {

        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setFocusable(true);
        builder.touchable(true);
        CustomPopupWindow popupWindow = builder.build();
        popupWindow.showWithAlpha(0.5f);

        Button buy = view.findViewById(R.id.btn_open);
        buy.setOnClickListener(v -> {
            //购买VIP
            if (CommonUtils.checkLoginOrRedirect(mRootView.getActivity(), "/mine/pay")) {
                Postcard postcard = ARouter.getInstance().build("/mine/pay");
                postcard.withBoolean("isSave", true);
                postcard.navigation(mRootView.getActivity(), 10);
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Cancel only closes the popup. Confirm opens /mine/otherLogin with pagePath
     * /video/stickerDetail, the extra FastLoginPresenter reads to pick the page to open after
     * login.
     */
    public void showLoginOutDialog() {
        //使用动态贴纸，需标记为登陆状态
        View view = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.save_dynamic_stickers_need_login);

        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_logOut);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(view);
        builder.setListener(view2 -> {

        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setFocusable(true);
        builder.touchable(true);
        CustomPopupWindow popupWindow = builder.build();
        popupWindow.showWithAlpha(0.5f);

        btnCancel.setOnClickListener(v -> popupWindow.dismiss());

        btnConfirm.setOnClickListener(v -> {
            ARouter.getInstance().build("/mine/otherLogin").withString("pagePath", "/video/stickerDetail").navigation();
            popupWindow.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base class's own teardown.
        this.errorHandler = null;
    }
}
