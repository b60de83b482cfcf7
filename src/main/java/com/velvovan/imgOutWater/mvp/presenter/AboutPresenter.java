/*
 * Handles cancelling the signed-in account. showLogoutDialog opens a centered popup, and its
 * confirm button calls logout. logout sends the app name and username to
 * AccountLogoutModel.logoutAccount as an RxJava request. The result arrives on the main thread and
 * is tied to the view's lifecycle. On a SUCCESS result state, the stored login flag and user
 * fields are cleared through PreferenceHelper and the view is refreshed; any other outcome shows a
 * toast.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.AccountLogoutModel;
import com.velvovan.imgOutWater.contract.LogoutView;
import com.velvovan.imgOutWater.mvp.model.entity.LogoutAccountResp;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AboutPresenter extends BasePresenter<AccountLogoutModel, LogoutView> {
    /**
     * Passed to every ErrorHandleSubscriber this presenter creates, so stream errors reach the
     * shared handler; set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AboutPresenter(AccountLogoutModel model, LogoutView rootView) {
        super(model, rootView);
    }

    public void logout() {
        // Both values are read from the view's Activity on each call, so the request carries
        // whatever username is stored when the user confirms.
        String appname = CommonUtils.getAppName(mRootView.getActivity());
        String username = CommonUtils.getUsername(mRootView.getActivity());
        // The request runs on the IO scheduler and gets one retry after a three-second delay from
        // RetryWithDelay(1, 3) before an error reaches the subscriber; results are observed on the
        // main thread and bound to the view's lifecycle.
        mModel.logoutAccount(appname, username)
                .subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LogoutAccountResp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull LogoutAccountResp resp) {
                        // Only an exact, case-sensitive SUCCESS state counts as cancelled; a null
                        // response or any other state falls through to the try-again toast.
                        if (CommonUtils.isNotNull(resp) && "SUCCESS".equals(resp.getResultState())){
                            //清除已登录的状态
                            PreferenceHelper preferenceHelper3 = new PreferenceHelper(mRootView.getActivity(), "isLogin");
                            // Each key is written through its own PreferenceHelper whose name
                            // matches the key: isLogin becomes false and the three user fields are
                            // overwritten with null.
                            preferenceHelper3.putBoolean2("isLogin", false);
                            PreferenceHelper preferenceHelper4 = new PreferenceHelper(mRootView.getActivity(), "username");
                            preferenceHelper4.putString2("username", null);
                            PreferenceHelper preferenceHelper5 = new PreferenceHelper(mRootView.getActivity(), "nickname");
                            preferenceHelper5.putString2("nickname", null);
                            PreferenceHelper preferenceHelper6 = new PreferenceHelper(mRootView.getActivity(), "userIcon");
                            preferenceHelper6.putString2("userIcon", null);
                            ToastUtils.showToast(R.string.account_has_been_canceled);
                            // Called after all preference writes, so anything the view reads from
                            // these preferences already sees the cleared values.
                            mRootView.refreshView();
                        }else{
                            ToastUtils.showToast(R.string.logout_failed_try_again);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // The throwable goes to the shared error handler first; the network-error
                        // toast is shown in addition.
                        super.onError(t);
                        ToastUtils.showToast(R.string.net_error);
                    }
                });
    }

    /**
     * Pop up logout dialog.
     */
    public void showLogoutDialog() {
        // The popup content is dialog_login_out, with its hint text replaced by the cancel-account
        // message.
        View view = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        ((TextView) view.findViewById(R.id.tv_hint)).setText(R.string.cancel_an_account_hint);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(view);
        builder.setListener(v -> {

        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);

        CustomPopupWindow popupWindow = builder.build();
        // The popup is shown before the button listeners are attached; both listeners capture
        // popupWindow so either button can dismiss it.
        popupWindow.showWithAlpha(0.5f);

        view.findViewById(R.id.btn_cancel).setOnClickListener(v -> popupWindow.dismiss());
        // Confirming starts the asynchronous logout and dismisses at once; the result toast
        // appears later from the subscriber.
        view.findViewById(R.id.btn_logOut).setOnClickListener(v-> {
            logout();
            popupWindow.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler reference is dropped after the base cleanup runs.
        this.errorHandler = null;
    }
}
