/*
 * Loads the watermark catalogue for the current app name and hands it to the view grouped by type
 * name. The request runs on the I/O scheduler, is retried on error, and is delivered on the main
 * thread, bound to the view's lifecycle. Errors go through the injected RxErrorHandler before the
 * view's results are cleared.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.contract.ResultView;
import com.velvovan.imgOutWater.contract.WaterModel;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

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

/**
 * 水印列表
 */
public class WaterListPresenter extends BasePresenter<WaterModel, ResultView> {

    /**
     * Set by field injection after construction; onDestroy nulls rxErrorHandler once the base
     * teardown has run.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WaterListPresenter(WaterModel model, ResultView rootView) {
        super(model, rootView);
    }

    public void loadWaterList() {
        String app_name = CommonUtils.getAppName(mRootView.getActivity());
        // The app's name is the query argument. RetryWithDelay(2, 1) allows up to two retries one
        // second apart before onError runs.
        mModel.getWaterAll(app_name)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(rxErrorHandler) {
                    @Override
                    public void onNext(WaterResp resp) {
                        List<WaterResp.ListBean> waterList = resp.getWaterList();
                        // A list that isEmptyCollection accepts shows only the empty state; no
                        // grouping or content call happens.
                        if (CommonUtils.isEmptyCollection(waterList)) {
                            mRootView.showEmpty();
                        } else {
                            // TreeSet and TreeMap sort the type names and drop duplicates. For
                            // example, types ["Text", "QR", "Text"] give typeArray ["QR", "Text"]
                            // and groups QR to [second entry] and Text to [first, third], each
                            // group keeping list order. A null type name makes TreeSet throw
                            // NullPointerException.
                            Set<String> types = new TreeSet<>();
                            Map<String, List<WaterResp.ListBean>> groups = new TreeMap<>();
                            int size = waterList.size();
                            for (int i = 0; i < size; i++) {
                                types.add(waterList.get(i).getWaterMarkTypeName());
                            }
                            String[] typeArray = types.toArray(new String[0]);
                            // Each type rescans the whole list, so the work grows with the number
                            // of types times the number of entries.
                            for (String type : typeArray) {
                                List<WaterResp.ListBean> beanList = new ArrayList<>();
                                for (int i = 0; i < size; i++) {
                                    if (type.equals(waterList.get(i).getWaterMarkTypeName())) {
                                        beanList.add(waterList.get(i));
                                    }
                                }
                                groups.put(type, beanList);
                            }
                            // The array and the map's keys use the same sorted order, so the
                            // array's i-th type names the map's i-th group.
                            mRootView.showWaterGroups(typeArray, groups);
                            mRootView.showContent();
                            LogUtils.info2(TAG, "onNext: " + typeArray.toString());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // super.onError hands the error to the RxErrorHandler first; the view then
                        // clears any results it shows.
                        super.onError(e);
                        LogUtils.info2(TAG, "onError: 水印库");
                        mRootView.clearResults();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
    }
}
