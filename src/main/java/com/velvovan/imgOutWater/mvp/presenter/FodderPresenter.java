/*
 * Loads three online catalogues (dynamic stickers, stickers and watermarks) through the model and
 * hands list adapters to the view; taps on items open detail or edit screens through ARouter. Each
 * load method runs the model's request on an IO thread, retries on failure, delivers results on
 * the main thread and is bound to the view's lifecycle, with errors going to errorHandler. Sticker
 * and watermark responses are grouped by category name into a sorted title array plus a TreeMap,
 * and each successful response installs a brand-new adapter. The dynamic-sticker adapter is built
 * once, and its backing list is refilled in place on later loads.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.StickerListModel;
import com.velvovan.imgOutWater.contract.StickerView;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.DynamicStickerRecomAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.ExpandableStickerAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.ExpandableWaterAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class FodderPresenter extends BasePresenter<StickerListModel, StickerView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private ExpandableWaterAdapter waterAdapter;
    private ExpandableStickerAdapter stickerAdapter;

    private DynamicStickerRecomAdapter dynamicStickerAdapter;
    private List<DynamicStickerResp.ListBean> dynamicStickers;

    public FodderPresenter(StickerListModel model, StickerView view) {
        super(model, view);
    }

    /**
     * Builds a new ExpandableStickerAdapter on every call and installs it on the view. The tap
     * handler finds the sticker through titles[groupPosition], so it relies on the adapter
     * ordering its groups the same way as the titles array.
     */
    private void initStickerAdapter(String[] titles, Map<String, List<StickerResp.Sticker>> map) {
        stickerAdapter = new ExpandableStickerAdapter(mRootView.getActivity(), titles, map);
        stickerAdapter.setOnItemListener((view, groupPosition, childPosition) -> {
            StickerResp.Sticker stickerItem = map.get(titles[groupPosition]).get(childPosition);
            //进入贴纸详情页
            Postcard p = ARouter.getInstance().build("/fodder/sticker/detail");
            // The chosen sticker travels to the detail page as a Parcelable under the key
            // "stickerBean", and the activity is used as the navigation context.
            p.withParcelable("stickerBean", stickerItem);
            p.navigation(mRootView.getActivity());
        });
        mRootView.setStickerAdapter(stickerAdapter);
    }

    /**
     * Works like initStickerAdapter, but for watermark groups. The extra flag isWaterLib=true
     * tells the edit page that the watermark came from this library list.
     */
    private void initWaterAdapter(String[] titles, Map<String, List<WaterResp.ListBean>> map) {
        waterAdapter = new ExpandableWaterAdapter(mRootView.getActivity(), titles, map);
        waterAdapter.setOnItemListener((view, groupPosition, childPosition) -> {
            WaterResp.ListBean waterItem = map.get(titles[groupPosition]).get(childPosition);
            //进入默认水印大图编辑页面
            Postcard p = ARouter.getInstance().build("/water/edit");
            p.withParcelable("waterBean", waterItem);
            p.withBoolean("isWaterLib", true);
            p.navigation(mRootView.getActivity());
        });
        mRootView.setWaterAdapter(waterAdapter);
    }

    /**
     * Lazy setup: only the first call creates the list, the adapter and the click listener, and
     * registers the adapter with the view. Later calls do nothing, so dynamicStickers stays the
     * one list the adapter reads, and loadDynamicStickers must refill that same object rather than
     * replace it.
     */
    private void initDynamicStickerAdapter() {
        if (dynamicStickerAdapter == null) {
            dynamicStickers = new ArrayList<>();
            dynamicStickerAdapter = new DynamicStickerRecomAdapter(dynamicStickers);
            dynamicStickerAdapter.setOnItemClickListener((view, viewType, data, position) -> {
                LogUtils.info2(TAG, "initDynamicStickerAdapter: " + position);

                // The cast assumes that DynamicStickerRecomAdapter hands back the ListBean at the
                // tapped position as data.
                DynamicStickerResp.ListBean itemBean = (DynamicStickerResp.ListBean) data;
                //进入动态贴纸详情页
                Postcard p = ARouter.getInstance().build("/video/stickerDetail");
                p.withParcelable("stickerBean", itemBean);
                p.navigation();
            });
            mRootView.setRecomAdapter(dynamicStickerAdapter);
        }
    }

    public void loadDynamicStickers() {
        // The upstream subscribeOn(Schedulers.io()) decides where the request runs.
        // RetryWithDelay(2, 1) resubscribes up to two more times, one second apart, before the
        // error reaches the subscriber.
        mModel.getDynamicStickerList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DynamicStickerResp>(errorHandler) {
                    @Override
                    public void onNext(DynamicStickerResp resp) {
                        // A null response or an empty list returns before the adapter exists. The
                        // view then gets no recommendation adapter until the first non-empty
                        // response, and any items already shown stay as they were.
                        if (CommonUtils.isNull(resp) || CommonUtils.isEmptyCollection(resp.getList())) {
                            return;
                        }

                        initDynamicStickerAdapter();
                        // Clearing before addAll replaces the contents instead of appending. For
                        // example, a response of 5 items after an earlier one of 8 leaves exactly
                        // 5.
                        dynamicStickers.clear();
                        dynamicStickers.addAll(resp.getList());
                        LogUtils.info2(TAG, "onNext: " + resp.getList().size() + ", " + dynamicStickers.size());
                        dynamicStickerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * 加载线上贴纸
     */
    public void loadStickers() {
        mModel.getStickerList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StickerResp>(errorHandler) {
                    @Override
                    public void onNext(StickerResp resp) {
                        List<StickerResp.Sticker> stickers = resp.getStickerList();
                        // An empty sticker list returns without building an adapter, so the
                        // current sticker adapter, if there is one, keeps its old data.
                        if (CommonUtils.isEmptyCollection(stickers)) {
                            return;
                        }

                        LogUtils.info2(TAG, "onNext: " + stickers.toString());
                        // The TreeSet removes duplicate category names and sorts them in natural
                        // String order. For stickers typed B, A, B the titles become [A, B].
                        Set<String> titleSet = new TreeSet<>();
                        Map<String, List<StickerResp.Sticker>> map = new TreeMap<>();
                        //获取贴纸分类名
                        for (int i = 0; i < stickers.size(); i++) {
                            titleSet.add(stickers.get(i).getStickersTypeName());
                        }

                        String[] titles = titleSet.toArray(new String[0]);
                        // Each title scans the whole sticker list, so items keep their server
                        // order within a group. For s1(B), s2(A), s3(B), the map becomes A:[s2]
                        // and B:[s1, s3].
                        for (String title : titles) {
                            List<StickerResp.Sticker> itemList = new ArrayList<>();
                            for (int i = 0; i < stickers.size(); i++) {
                                if (title.equals(stickers.get(i).getStickersTypeName())) {
                                    itemList.add(stickers.get(i));
                                }
                            }
                            map.put(title, itemList);
                        }
                        //更新贴纸列表
                        initStickerAdapter(titles, map);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // After the base handler has processed the error, the user also sees the
                        // network error toast.
                        ToastUtils.showToast(R.string.network_error);
                    }
                });
    }

    /**
     * The watermark request is scoped by the app's name. An empty result hides the sticker area,
     * and any other result shows it, groups it the same way loadStickers does, and installs a new
     * watermark adapter.
     */
    public void loadWaterLib() {
        //获取当前程序名称
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.getWaterAll(appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(errorHandler) {
                    @Override
                    public void onNext(WaterResp resp) {
                        List<WaterResp.ListBean> waters = resp.getWaterList();
                        if (CommonUtils.isEmptyCollection(waters)) {
                            // The view is told to hide its list area whenever the library comes
                            // back empty, and showStickers below undoes this on the next non-empty
                            // result.
                            mRootView.hideStickers();
                            return;
                        }

                        mRootView.showStickers();
                        Set<String> titleSet = new TreeSet<>();
                        Map<String, List<WaterResp.ListBean>> map = new TreeMap<>();
                        //获取水印分类名
                        for (int i = 0; i < waters.size(); i++) {
                            // Grouping uses the watermark type name. Equal names collapse into one
                            // title, and titles are sorted alphabetically, as with stickers.
                            titleSet.add(waters.get(i).getWaterMarkTypeName());
                        }

                        String[] titles = titleSet.toArray(new String[0]);
                        for (String title : titles) {
                            List<WaterResp.ListBean> itemList = new ArrayList<>();
                            for (int i = 0; i < waters.size(); i++) {
                                if (title.equals(waters.get(i).getWaterMarkTypeName())) {
                                    itemList.add(waters.get(i));
                                }
                            }
                            map.put(title, itemList);
                        }
                        //更新水印列表
                        initWaterAdapter(titles, map);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // On failure the view switches to its error state after the base error
                        // handling has run.
                        mRootView.showError();
                        LogUtils.info2(TAG, "onError: 水印库");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the error-handler reference after the base teardown has run.
        this.errorHandler = null;
    }
}
