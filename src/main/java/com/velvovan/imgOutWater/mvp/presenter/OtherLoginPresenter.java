/*
 * Signs a user in through a ShareSDK platform, registers the returned account with the backend and
 * then stores the login locally. loginWithPlatform fetches the platform user, and its listener
 * passes the user id, name, a random UUID and icon to registerAccount2. registerAccount2 shows the
 * loading dialog, sends the registration request and on success calls saveLoginInfo, which writes
 * the login flag, nickname, username and icon to preferences and tells the view to finish.
 * loadingDialog is shared state: showLoadingDialog sets it and the request callbacks dismiss it,
 * so it must be shown before the request is subscribed.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mob.MobSDK;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.RegisterModel2;
import com.velvovan.imgOutWater.contract.ShareView;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.UUID;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OtherLoginPresenter extends BasePresenter<RegisterModel2, ShareView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Replaced by each showLoadingDialog call; the request callbacks dismiss whichever instance
     * was set last.
     */
    private CustomPopupWindow loadingDialog;

    /**
     * Only stored and returned here; callers change it through setLoggingIn.
     */
    private boolean isLoggingIn = false;

    public OtherLoginPresenter(RegisterModel2 model, ShareView rootView) {
        super(model, rootView);
    }

    /**
     * 使用第三方平台登录
     *
     * @param name
     */
    public void loginWithPlatform(String name) {
        // The isCompliance preference makes the MobSDK init and policy submission run only on the
        // first call; later calls go straight to the login steps.
        PreferenceHelper compliancePrefs = new PreferenceHelper(mRootView.getActivity(), "isCompliance");
        if (!compliancePrefs.getBoolean2("isCompliance", false)) {
            MobSDK.init(mRootView.getActivity());
            MobSDK.submitPolicyGrantResult(true);//同意协议
            compliancePrefs.putBoolean2("isCompliance", true);
        }

        LogUtils.info2(TAG, "otherLogin: 第三方登录");
        ToastUtils.showToast("正在打开第三方应用");
        Platform plat = ShareSDK.getPlatform(name);
        // Clears any stored authorisation for this platform before the user is requested again.
        plat.removeAccount(true);
        plat.SSOSetting(false);
        plat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                LogUtils.info2(TAG, "onComplete: " + platform.getDb().getUserId() + "," + platform.getDb().getUserName() + "," + platform.getDb().getUserIcon());
                // The callback can arrive after the view is gone, so it returns early instead of
                // touching mRootView.
                if (null == mRootView) {
                    return;
                }
                // Switches to the UI thread because registerAccount2 inflates and shows a popup.
                mRootView.getActivity().runOnUiThread(() -> {
                    // Each account gets its own random password: the app never logs in with it again.
                    registerAccount2(platform.getDb().getUserId(), platform.getDb().getUserName(), UUID.randomUUID().toString(), platform.getDb().getUserIcon());
                });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Errors are only logged here.
                LogUtils.info2(TAG, "onError: " + throwable.getMessage());
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        ShareSDK.setActivity(mRootView.getActivity());
        // Starts the platform request; its result comes back through the listener set above.
        plat.showUser(null);
    }

    /**
     * 保存登录信息，本地登录
     *
     * @param userName
     * @param password
     */
    private void saveLoginInfo(String userName, String password, String userIcon) {
        // Each value goes to its own preference file, named the same as its key.
        new PreferenceHelper(mRootView.getActivity(), "isLogin")
                .putBoolean2("isLogin", true);
        new PreferenceHelper(mRootView.getActivity(), "nickname")
                .putString2("nickname", userName);
        // Whatever arrives as the password argument is stored through saveUsername.
        CommonUtils.saveUsername(mRootView.getActivity(), password);
        new PreferenceHelper(mRootView.getActivity(), "userIcon")
                .putString2("userIcon", userIcon);

        LogUtils.info2(TAG, "localLogin: " + userIcon);
        // The view callbacks come last, after all preferences are written.
        mRootView.onLoginSuccess();
        mRootView.closePage();
    }

    public void registerAccount2(String accountId, String userName, String password, String userIcon) {
        showLoadingDialog();
        // CommonUtils.getAppName supplies the app id sent with the request.
        String appId = CommonUtils.getAppName(mRootView.getActivity());
        Observable<Resp> respObservable =
                ((RegisterModel2) mModel).registerAccount(appId, userName, accountId, password);
        // The subscribeOn nearest the source (io) decides where the request runs; a failure is
        // retried once after 3 seconds, and results are observed on the main thread.
        respObservable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.getActivity().runOnUiThread(() -> {
                            resp.getCreateState();
                            // On success the platform account id, not the random UUID, goes into
                            // saveLoginInfo's password slot, and the dialog is dismissed only
                            // after the login is saved.
                            saveLoginInfo(userName, accountId, userIcon);
                            loadingDialog.dismiss();
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to errorHandler; the code after it adds
                        // the network hint for the user.
                        super.onError(t);
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.getActivity().runOnUiThread(() -> {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(R.string.check_net);
                        });
                    }
                });
    }

    public void setLoggingIn(boolean loggingIn) {
        this.isLoggingIn = loggingIn;
    }

    public boolean isLoggingIn() {
        return isLoggingIn;
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = contentView.findViewById(R.id.iv_loading);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.loging);
        // Glide loads the loading drawable into iv_loading.
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView);
        builder.setListener(v -> {

        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);
        // Not focusable and not outside-touchable, so outside taps do not close it; in this file
        // only the request callbacks dismiss it.
        builder.setFocusable(false);
        builder.setOutsideTouchable(false);
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the handler.
        this.errorHandler = null;
    }
}
