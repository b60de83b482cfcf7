/*
 * Validates the password-reset form and, when it is valid, sends the phone number and new password
 * with the app name through the model, showing a loading popup while the request is in flight. A
 * "SUCCESS" state returns the phone and password to the calling screen as an Intent result and
 * closes the view; other states and network failures show a toast. The loadingDialog field is
 * shared by showLoadingDialog, both response callbacks and onDestroy, which dismisses and clears
 * it.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ActivityViewP;
import com.velvovan.imgOutWater.contract.FindPsdModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.LoginActivity;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ForgetPsdPresenter extends BasePresenter<FindPsdModel, ActivityViewP> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    private CustomPopupWindow loadingDialog;

    public ForgetPsdPresenter(FindPsdModel model, ActivityViewP view) {
        super(model, view);
    }

    /**
     * 发送修改密码请求，成功后将账号和新密码返回给登录页
     */
    private void requestPasswordReset(final String phone, final String password) {
        // The popup is shown and stored before the request starts, because both callbacks dismiss
        // loadingDialog.
        showLoadingDialog();

        String appName = CommonUtils.getAppName(mRootView.getActivity());
        mModel.findPsd(appName, phone, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        // The popup is dismissed first, so it closes whatever state comes back.
                        loadingDialog.dismiss();

                        LogUtils.info2(TAG, "onNext: " + resp.getCreateState() + "," + resp.toString());
                        String createState = resp.getCreateState();
                        // Only the exact string "SUCCESS" counts as success. Any other value,
                        // including null, falls through to the toast branch.
                        if ("SUCCESS".equals(resp.getCreateState())) {
                            Intent data = new Intent(mRootView.getActivity(), LoginActivity.class);
                            data.putExtra("username", phone);
                            data.putExtra("psd", password);
                            // The caller receives result code 0 with the phone under "username"
                            // and the password under "psd", and killMyself then closes this
                            // screen.
                            mRootView.getActivity().setResult(0, data);
                            mRootView.killMyself();
                        } else {
                            // "Account does not exist" maps to the unregistered-phone message.
                            // Every other non-success state shows the generic retry message.
                            ToastUtils.showToast("Account does not exist".equals(createState) ? "该手机号未注册~" : "修改密码失败，请重试~");
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);

                        loadingDialog.dismiss();
                        ToastUtils.showToast("请检查网络是否异常");

                    }
                });
    }

    /**
     * Checks run in the order phone, then smsCode, then password, and only the first failure is
     * shown. For example, a blank phone with a 3-character password shows only the phone prompt.
     * smsCode takes part only in this check and is not passed on to requestPasswordReset.
     */
    public void submitPasswordReset(final String phone, final String password, final String smsCode) {
        String msg = "";
        if (CommonUtils.isBlank(phone)) {
            msg = "请输入手机号";
        } else if (CommonUtils.isBlank(smsCode)) {
            msg = "请输入验证码";
        } else if (CommonUtils.isBlank(password) || password.length() < 6) {
            msg = "请输入6位以上的密码";
        } else {
            requestPasswordReset(phone, password);
            return;
        }
        ToastUtils.showToast(msg);
    }

    public void showLoadingDialog(){
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity())
                .load(R.mipmap.loading)
                .into(ivLoading);
        CustomPopupWindow.Builder popupBuilder = CustomPopupWindow.builder();
        popupBuilder.setContentView(contentView);
        popupBuilder.setListener(view -> {
        });
        popupBuilder.setActivity(mRootView.getActivity());
        popupBuilder.setGravity(Gravity.CENTER);
        popupBuilder.setWrapHeight(true);
        popupBuilder.setWrapWidth(true);
        popupBuilder.setFocusable(false);
        popupBuilder.setOutsideTouchable(false);
        // Any earlier popup is dismissed before the field is overwritten, so a repeated call
        // leaves only the newest popup showing and referenced.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = popupBuilder.build();
        loadingDialog.showWithAlpha(1.0f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a popup from a still-pending request from staying on screen once
        // the presenter is destroyed.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        this.errorHandler = null;
    }
}
