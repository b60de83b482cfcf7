/*
 * Presents a home screen that loads a banner and a recommended watermark list from the model, and
 * opens media pickers. Each request runs on an io thread, delivers its result on the main thread
 * and is bound to the view's lifecycle through RxLifecycleUtils. Banner results are turned into
 * image strings for the view, and the beans are kept for getBannerList. Watermark results fill a
 * list that is shared with a lazily built adapter, and a click on an item routes to the edit
 * screen. Both pickers are configured only after storage permission is granted.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.HomeModel3;
import com.velvovan.imgOutWater.contract.ListView2;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.StickerRecomAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class HomePresenter extends BasePresenter<HomeModel3, ListView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Created only in initAdapter and passed by reference to the adapter, so it is refilled in
     * place rather than replaced; it stays null until the first non-empty watermark response.
     */
    private List<WaterResp.ListBean> waterList;
    /**
     * Holds the latest banner response list, which can be null or empty, since it is assigned
     * before the emptiness check.
     */
    private List<Resp.ListBean> bannerList;
    /**
     * Null until initAdapter runs; its non-null value is the guard that makes initAdapter run its
     * body once.
     */
    private DefaultAdapter adapter;

    @Inject
    public HomePresenter(HomeModel3 model, ListView2 rootView) {
        super(model, rootView);
    }

    /**
     * Builds the list, the adapter and the click handler once, then hands the adapter to the view
     * through showLoading; later calls return at the guard, so every response reuses the same list
     * and adapter.
     */
    private void initAdapter() {
        if (null != adapter)
            return;
        waterList = new ArrayList<>();
        adapter = new StickerRecomAdapter(waterList);
        // The item data is cast to WaterResp.ListBean and sent to "/water/edit" as the parcelable
        // "waterBean", with "isWaterLib" set to true, navigating from the view's activity.
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            WaterResp.ListBean model = (WaterResp.ListBean) data;
            Postcard post = ARouter.getInstance().build("/water/edit");
            post.withParcelable("waterBean", model);
            post.withBoolean("isWaterLib", true);
            post.navigation(mRootView.getActivity());
        });
        mRootView.showLoading(adapter);
    }


    /**
     * Nothing is configured until PermissionHelper reports that storage permission is granted;
     * mMinNum, mMaxNum, showCamera and requestCode flow into the selector chain inside that
     * callback.
     */
    public void openImagePicker(int requestCode, int mMinNum, int mMaxNum, boolean showCamera) {
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions,
                "需要访问媒体权限获取图片", () -> {
                    PictureSelectionModel select = PictureSelector.create(mRootView.getActivity())
                            .a(com.luck.picture.lib.config.PictureMimeType.e())
                            .a(GlidePictureLoader.getInstance())
                            .g(R.style.PictureWhiteStyle)
                            .c(mMaxNum)
                            .d(mMinNum)
                            .b(3)
                            .f(2);

                    // The same PictureSelectionModel in select is continued across three
                    // statements, and the request code is passed in the last call of the last one.
                    select.j(false)
                            .f(false)
                            .a(".png")
                            .h(true)
                            .a(0.5f)
                            .a(1, 1)
                            .d(false)
                            .c(false)
                            .m(false)
                            .i(false)
                            .e(100);
                    select
                            .n(true)
                            .g(false)
                            .a(showCamera)
                            .k(false);
                    select
                            .l(true)
                            .e(true)
                            .a(requestCode);
                });
    }

    /**
     * 打开视频选择器
     *
     * @param requestCode 请求码
     */
    public void openVideoPicker(int requestCode) {
        // Uses the same permission gate as openImagePicker but a different PictureMimeType value
        // and the fixed count arguments 1 and 1.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions,
                "需要访问媒体权限获取视频", () -> {
                    PictureSelectionModel select = PictureSelector.create(mRootView.getActivity())
                            .a(com.luck.picture.lib.config.PictureMimeType.g())
                            .a(GlidePictureLoader.getInstance())
                            .g(R.style.PictureWhiteStyle)
                            .f(false)
                            .c(1)
                            .d(1)
                            .b(3)
                            .f(1);

                    select
                            .e(true).a(requestCode);
                });
    }


    /**
     * The app name from CommonUtils is sent as the key. RetryWithDelay(2, 1) resubscribes up to 2
     * times, 1 second apart, before onError is reached.
     */
    public void requestBanner() {
        String appPkgName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.getBanner(appPkgName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                               @Override
                               public void onNext(Resp resp) {
                                   // Because the assignment comes before the check, getBannerList
                                   // also reflects a null or empty response, while the view keeps
                                   // its old items in that case.
                                   bannerList = resp.getList();
                                   if (CommonUtils.isEmptyCollection(bannerList)) {
                                       return;
                                   }
                                   // Keeps the order of bannerList, so view item i corresponds to
                                   // getBannerList().get(i).
                                   List<String> imgs = new ArrayList<>();
                                   for (int i = 0; i < bannerList.size(); i++) {
                                       imgs.add(bannerList.get(i).getWaterMarkImg());
                                   }
                                   // Clearing first makes a repeated request replace the banner
                                   // items rather than append to them.
                                   mRootView.clearItems();
                                   mRootView.showItems(imgs);
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   // Passes the error to the injected RxErrorHandler, then adds a
                                   // network error toast and a log line.
                                   super.onError(t);
                                   ToastUtils.showToast(R.string.network_error);
                                   LogUtils.printLog(TAG, "onError: 去水印-banner");
                               }
                           }
                );
    }

    /**
     * Returns null before the first banner response arrives.
     */
    public List<Resp.ListBean> getBannerList() {
        return bannerList;
    }

    /**
     * RetryWithDelay(1, 3) allows a single retry after 3 seconds.
     */
    public void requestWaterList() {
        String appPkgName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.getRecomWaterList(appPkgName, 9)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(errorHandler) {
                               @Override
                               public void onNext(WaterResp resp) {
                                   // A null response or an empty list returns early, so the
                                   // adapter keeps whatever it showed before.
                                   if (CommonUtils.isNull(resp)) {
                                       return;
                                   }
                                   List<WaterResp.ListBean> list = resp.getWaterList();
                                   if (CommonUtils.isEmptyCollection(list)) {
                                       return;
                                   }
                                   // Must come before waterList is used, because waterList is null
                                   // until the adapter is first built.
                                   initAdapter();
                                   waterList.clear();
                                   waterList.addAll(list);
                                   // The adapter shares waterList, so notifying it after the clear
                                   // and addAll is what redraws the new items.
                                   adapter.notifyDataSetChanged();
                               }

                               @Override
                               public void onError(@NonNull Throwable t) {
                                   // Unlike the banner request, errors here go only to the error
                                   // handler, with no toast.
                                   super.onError(t);
                               }
                           }
                );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected error handler reference once the base presenter's teardown has run.
        this.errorHandler = null;
    }
}
