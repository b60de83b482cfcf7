/*
 * Validates a registration form and sends it to the server, with a loading popup shown during the
 * request. register checks the phone field, then the verification-code field, then a password of
 * at least 6 characters, and toasts the first failure. Only when all checks pass does
 * registerAccount3 send the app name, an empty email, the phone and the password. On SUCCESS the
 * phone and password return to the caller through setResult and the screen closes; otherwise a
 * toast says whether the number is already registered.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.RegisterAccountModel;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.LoginActivity;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class RegisterPresenter extends BasePresenter<RegisterAccountModel, ActivityViewB0> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;
    /**
     * Set by showLoading and dismissed in both onNext and onError of the registration request.
     */
    private CustomPopupWindow loadingDialog;

    @Inject
    public RegisterPresenter(RegisterAccountModel model, ActivityViewB0 rootView) {
        super(model, rootView);
    }

    /**
     * The request is retried once, three seconds later, and stops when the view's lifecycle
     * binding ends; the popup is closed on every outcome that reaches onNext or onError.
     */
    private void registerAccount3(String email, String username, String psd) {
        showLoading();
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.registerAccount(appName, email, username, psd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())//指定主线程
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {

                    @Override
                    public void onNext(Resp respResult) {
                        loadingDialog.dismiss();
                        String createState = respResult.getCreateState();
                        Log.i(TAG, "onNext: ");
                        // Only the exact state "SUCCESS" counts as registered. "Account Exist"
                        // gets the already-registered toast, and any other state, including null,
                        // gets the generic retry toast.
                        if ("SUCCESS".equals(respResult.getCreateState())) {
                            Intent intent = new Intent(mRootView.getActivity(), LoginActivity.class);
                            intent.putExtra("username", username);
                            intent.putExtra("psd", psd);
                            // Result code 0 carries the username and psd extras back to the
                            // caller; the intent's target class is never started here, only
                            // returned as result data.
                            mRootView.getActivity().setResult(0, intent);
                            mRootView.killMyself();

                        } else {
                            ToastUtils.showToast("Account Exist".equals(createState) ? "手机号已注册" : "注册失败，请重试");
                        }


                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        loadingDialog.dismiss();
                        ToastUtils.showToast("请检查网络是否异常");

                    }
                });
    }

    public void register(String name, String psd, String email) {
        // alert stays null only when every check passes and the request has been sent. For
        // example, psd "12345" (length 5) yields the password alert, while "123456" passes.
        String alert =null;
        if (CommonUtils.isBlank(name)) {
            alert = "请输入手机号";
        }else  if(CommonUtils.isBlank(email)){
            alert = "请输入验证码";
        }else if (CommonUtils.isBlank(psd) || psd.length()<6) {
            alert = "请输入6位以上的密码";
        } else {
            // The email field is validated as the verification code, but an empty string is sent
            // in the email position.
            registerAccount3("", name, psd);
        }

        if(alert != null){
            ToastUtils.showToast(alert);
        }

    }

    public void showLoading() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView loadingView = contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(loadingView);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView);
        builder.setListener(view -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);
        builder.setFocusable(false);
        builder.setOutsideTouchable(false);
        // Closes any popup still showing before replacing the reference, so a second call does not
        // leave an unreachable popup on screen.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1.0f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is cleared after the base teardown, as in the other presenters
        // here.
        this.errorHandler = null;
    }
}
