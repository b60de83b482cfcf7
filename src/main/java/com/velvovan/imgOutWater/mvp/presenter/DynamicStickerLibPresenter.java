/*
 * Drives the dynamic-sticker library list. loadDynamicStickerList fetches the stickers, and on the
 * first non-empty result initAdapter creates the list and adapter and binds them to the view. Each
 * later result replaces the contents of that same list and refreshes the adapter. Tapping an
 * item's use action opens the sticker detail screen for that entry and forwards the isUse flag
 * this screen was started with.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.DynamicStickerListModel;
import com.velvovan.imgOutWater.contract.ListView;
import com.velvovan.imgOutWater.mvp.model.entity.DynamicStickerResp;
import com.velvovan.imgOutWater.mvp.ui.adapter.DynamicStickerLibAdapter;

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
 * @description: 贴纸列表 presenter
 */

public class DynamicStickerLibPresenter extends BasePresenter<DynamicStickerListModel, ListView> {
    /**
     * Given to the list request's subscriber and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Created in initAdapter and shared with the adapter, so onUseClick indexes the same entries
     * the adapter shows.
     */
    private List<DynamicStickerResp.ListBean> stickerList;

    ImageLoader imageLoader;
    AppManager appManager;

    public DynamicStickerLibPresenter(DynamicStickerListModel model, ListView rootView) {
        super(model, rootView);
    }

    private DynamicStickerLibAdapter adapter;

    /**
     * Runs its body only once; the delete callback is left empty.
     */
    private void initAdapter() {
        if (adapter == null) {
            stickerList = new ArrayList<>();
            adapter = new DynamicStickerLibAdapter(stickerList);
            adapter.setOnItemClickListener(new DynamicStickerLibAdapter.OnMyItemClickListener() {
                @Override
                public void onDelClick(View view, int position) {

                }

                @Override
                public void onUseClick(View view, int position) {
                    // position indexes stickerList directly, so it has to come from the adapter
                    // backed by this list.
                    DynamicStickerResp.ListBean listBean = stickerList.get(position);
                    Postcard postcard = ARouter.getInstance().build("/video/stickerDetail");
                    postcard.withParcelable("stickerBean", listBean);
                    // isUse is read from this activity's intent at click time and passed on, and
                    // the detail screen is started for a result with request code 100.
                    postcard.withBoolean("isUse", mRootView.getActivity().getIntent().getBooleanExtra("isUse", false));
                    postcard.navigation(mRootView.getActivity(), 100);
                }
            });

            mRootView.bindListPresenter(adapter);
        }
    }

    public void loadDynamicStickerList() {
        mModel.setDynamicStickerList()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DynamicStickerResp>(errorHandler) {
                    @Override
                    public void onNext(DynamicStickerResp data) {

                        // A null or empty response shows the list view and skips the adapter,
                        // keeping any entries loaded earlier.
                        if (CommonUtils.isNull(data) || CommonUtils.isEmptyCollection(data.getList())) {
                            mRootView.showList();
                            return;
                        }
                        initAdapter();
                        // Loading is hidden only for a non-empty result.
                        mRootView.hideLoading();

                        stickerList.clear();
                        stickerList.addAll(data.getList());

                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        // After the error handler has run, the list is hidden.
                        mRootView.hideList();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
