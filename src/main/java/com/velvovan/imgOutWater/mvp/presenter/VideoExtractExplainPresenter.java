/*
 * Loads explanation content from the model and hands the first entry's image URL and video URL to
 * the view. The request runs on an IO thread and is retried up to twice, one second apart, through
 * RetryWithDelay. Results are delivered on the main thread and bound to the view's lifecycle. A
 * null response or an empty list shows the empty state. Errors first pass through errorHandler,
 * then the view shows its error state.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.contract.ExplainModel;
import com.velvovan.imgOutWater.contract.TextView2;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VideoExtractExplainPresenter extends BasePresenter<ExplainModel, TextView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoExtractExplainPresenter(ExplainModel model, TextView2 rootView) {
        super(model, rootView);
    }

    /**
     * Only the first item of getWaterList is shown; any further items are ignored.
     */
    public void fetchExplain() {
        mModel.getExplain()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<WaterResp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull WaterResp resp) {
                        // Both checks run before any list access, so get(0) below is reached only
                        // with at least one item.
                        if (CommonUtils.isNull(resp) || CommonUtils.isEmptyCollection(resp.getWaterList())) {
                            mRootView.showEmpty();
                            return;
                        }
                        mRootView.hideLoading();
                        mRootView.showResult(resp.getWaterList().get(0).getImgurl(),resp.getWaterList().get(0).getVideourl());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.showError();
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the error handler reference after the base presenter's cleanup.
        this.errorHandler = null;
    }
}
