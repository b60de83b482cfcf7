/*
 * Loads the question list for this app's name and shows it in a dialog on the PermissionView2
 * screen. loadQuestions fetches on an IO thread and handles the result on the main thread. A
 * nonempty result fills an adapter that is created once and reused on later calls. An empty or
 * missing result asks the view to reset, and an error dismisses the dialog.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.contract.PermissionView2;
import com.velvovan.imgOutWater.contract.QuestionModel2;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.adapter.QuestionAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class QuestionPresenter extends BasePresenter<QuestionModel2, PermissionView2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    private QuestionAdapter adapter;
    /**
     * The same list object is held by the adapter, so it is updated in place instead of being
     * replaced.
     */
    private List<Resp.ListBean> questionList;

    @Inject
    public QuestionPresenter(QuestionModel2 model, PermissionView2 rootView) {
        super(model, rootView);
    }

    /**
     * The null check means the list and adapter are created, and showPermissionDialog is called,
     * only on the first nonempty response; later loads reuse them.
     */
    private void initAdapter() {
        if (adapter == null) {
            questionList = new ArrayList<>();
            adapter = new QuestionAdapter(questionList);
            mRootView.showPermissionDialog(adapter);
        }

    }

    public void loadQuestions() {
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        // Retries up to two times, one second apart, and stops when the view's lifecycle binding
        // ends.
        mModel.getQuestion(appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // A null response and an empty list both go to resetPermission.
                        if(!CommonUtils.isNull(resp) &&  ! CommonUtils.isEmptyCollection(resp.getList())){
                            initAdapter();
                            mRootView.hideLoading();
                            // Clearing before addAll replaces the old questions instead of
                            // appending to them.
                            questionList.clear();
                            questionList.addAll(resp.getList());
                            adapter.notifyDataSetChanged();
                        }else {
                            mRootView.resetPermission();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        mRootView.dismissPermission();
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
