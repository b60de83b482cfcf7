/*
 * Drives the login screen: login2 turns away empty input through the view, and otherwise
 * requestLogin shows a loading popup and sends the app name with the credentials through the model
 * on an io thread. The User reply is handled on the main thread. A reply whose create state is
 * "SUCCESS" goes to handleLoginSuccess, which stores the login flag and the username, opens
 * OtherLoginActivity and closes this screen. Any other reply shows a toast. loadingDialog is the
 * single popup that showLoadingDialog builds and both result callbacks close.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.RxUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.core.contract.LoginView;
import com.velvovan.imgOutWater.contract.LoginModel2;
import com.velvovan.imgOutWater.mvp.model.entity.User;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.OtherLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LoginPresenter extends BasePresenter<LoginModel2, LoginView> {
    /**
     * These fields are not assigned anywhere in this class. errorHandler is passed to each
     * ErrorHandleSubscriber and appManager opens the next screen, so both must be set before a
     * login reply arrives.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Holds the most recently built loading popup. showLoadingDialog replaces it, and onNext and
     * onError both call dismiss on whatever it points to.
     */
    private CustomPopupWindow loadingDialog;


    public LoginPresenter(LoginModel2 model, LoginView rootView) {
        super(model, rootView);
    }


    /**
     * 处理登录成功响应：
     * 保持登录状态、保存用户信息、跳转Activity
     *
     * @param username 用户名
     */
    private void handleLoginSuccess(String username) {
        // 保持登录状态
        PreferenceHelper preferenceHelper = new PreferenceHelper(mRootView.getActivity(), "isLogin");
        // The preference file and the key are both "isLogin". MainPresenter's logout dialog writes
        // false to the same file and key.
        preferenceHelper.putBoolean2("isLogin", true);
        // 保存用户信息
        CommonUtils.saveUsername(mRootView.getActivity(), username);
        // The next screen is started before killMyself closes this one, and onLoginSuccess is
        // called last.
        appManager.startActivity(OtherLoginActivity.class);
        mRootView.killMyself(); // 关闭登录界面
        mRootView.onLoginSuccess();
    }

    /**
     * Model层：发送请求数据
     *
     * @param username 用户名
     * @param password 密码
     */
    private void requestLogin(String username, String password) {
        // Each call closes any earlier popup and builds a new one. Both onNext and onError
        // dismiss it.
        showLoadingDialog();
        // 应用唯一标识
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        // 发送请求数据
        mModel.login(appName, username, password)
                // Model层发送请求数据为异步线程
                .subscribeOn(Schedulers.io())
                // 请求失败后重试3次，每次间隔2秒
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // The subscribeOn(mainThread) below sits after this operator, so showLoading
                    // runs on the main thread while the request itself still subscribes on io.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                // View层更新界面为主线程
                .observeOn(AndroidSchedulers.mainThread())
                // 根据Activity的生命周期取消订阅（防止内存泄漏）
                .compose(RxUtils.bindLifecycle(mRootView))
                // 缺省错误处理类
                .subscribe(new ErrorHandleSubscriber<User>(errorHandler) {
                    @Override
                    public void onNext(@NonNull User loginResp) {
                        Log.i(TAG, "onNext:  " + loginResp.toString());
                        try {
                            // Only an exact "SUCCESS" create state counts. equals is called on the
                            // literal, so a null state falls to the toast branch.
                            if ("SUCCESS".equals(loginResp.getCreateState())) {
                                // 登录成功处理
                                handleLoginSuccess(username);
                            } else {
                                ToastUtils.showToast("用户名或密码错误");
                            }
                            // 隐藏菊花进度条
                            loadingDialog.dismiss();
                        } catch (Exception e) {
                            // If anything above throws, the stack trace is printed and the dismiss
                            // call above is skipped.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The default RxErrorHandler handling runs first. This callback is reached
                        // only after the three retries are used up.
                        super.onError(t);
                        ToastUtils.showToast("请检查网络是否异常~");
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * View层：发送用户登录信息
     * 用户名或密码为空时通知View层，否则发送登录请求
     *
     * @param username 用户名
     * @param password 用户密码
     */
    public void login2(String username, String password) {
        // TextUtils.isEmpty treats null and "" as empty. A username of "  " is not empty, so it is
        // sent to the server.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            mRootView.onInputEmpty();
        } else
            // 用户账号与密码不为空，发送请求数据
            requestLogin(username, password);
    }


    /**
     * 显示加载菊花
     */
    public void showLoadingDialog() {
        // A fresh popup is inflated on every call, and its animated loading image is loaded
        // through Glide.
        View inflate = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = inflate.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(inflate)
                .setListener(v -> {

                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(true)
                .setWrapWidth(true)
                .setFocusable(false)
                .setOutsideTouchable(false);
        // Any earlier popup is dismissed before the field is overwritten, so a repeated login
        // leaves no older popup on screen with nothing pointing to it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only errorHandler and appManager are cleared. application and imageLoader keep their
        // values.
        this.errorHandler = null;
        this.appManager = null;
    }
}
