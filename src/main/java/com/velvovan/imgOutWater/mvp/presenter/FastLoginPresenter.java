/*
 * Runs the one-tap login screen. fetchPhoneNumber hands three callbacks to g_2.a; the first reads
 * the device number into phoneNumber and shows it masked in the title view. loginWithCode sends
 * that number, an invite code and a version to registerAccount while a loading popup is shown. A
 * SUCCESS or Account Exist state leads to handleLoginSuccess, which stores the login flag and user
 * name, opens the page named by pagePath unless it is excluded, and closes the screen.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.g_2;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.PhoneInfo;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.RegisterModelK;
import com.velvovan.imgOutWater.contract.TitleView;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * @program: imgOutWater 项目
 */
public class FastLoginPresenter extends BasePresenter<RegisterModelK, TitleView> {

    RxErrorHandler errorHandler;
    Application application;

    /**
     * Starts empty and is filled only by fetchPhoneNumber, so loginWithCode sends an empty number
     * if it runs first.
     */
    private String phoneNumber = "";
    private PhoneInfo phoneHelper;
    ImageLoader imageLoader;
    AppManager appManager;
    private CustomPopupWindow loadingDialog;

    public FastLoginPresenter(RegisterModelK model, TitleView rootView) {
        super(model, rootView);
    }

    /**
     * Stores the login flag in the isLogin preferences and saves the user name before any routing.
     */
    private void handleLoginSuccess(String userName) {
        new PreferenceHelper(mRootView.getActivity(), "isLogin").putBoolean2("isLogin", true);
        CommonUtils.saveUsername(mRootView.getActivity(), userName);
        String activityName = mRootView.getActivity().getIntent().getStringExtra("pagePath");

        // A blank pagePath, /mine/register or /main/videoSave opens no page; the screen closes in
        // every case.
        if (CommonUtils.isNotBlank(activityName) && !activityName.equals("/mine/register") && !activityName.equals("/main/videoSave")) {
            ARouter.getInstance().build(activityName).navigation();
        }
        mRootView.killMyself();
    }

    public void loginWithCode(String inviteCode, String ver) {
        showLoadingDialog();

        // The app name from CommonUtils.getAppName is sent as the first registerAccount argument.
        String mobileToken = CommonUtils.getAppName(mRootView.getActivity());
        mModel.registerAccount(mobileToken, inviteCode, phoneNumber, ver)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Resp>(errorHandler) {
                    @Override
                    public void onNext(Resp resp) {
                        loadingDialog.dismiss();
                        String createState = resp.getCreateState();
                        LogUtils.info2(TAG, "onNext: ");
                        // Both SUCCESS and Account Exist count as a login, so an existing account
                        // signs in. Any other state, including null, only shows a retry toast.
                        if (!"SUCCESS".equals(resp.getCreateState()) && !"Account Exist".equals(createState)) {
                            ToastUtils.showToast("登录失败，请重试");
                        } else {
                            handleLoginSuccess(phoneNumber);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the error handler, then a toast asks the user to check the
                        // network.
                        loadingDialog.dismiss();
                        ToastUtils.showToast("请检查网络是否异常");
                    }
                });
    }

    public void fetchPhoneNumber() {
        g_2.a(new g_2.b() {

            @Override
            public void a() {
                //获取权限成功事件
                phoneHelper = new PhoneInfo(mRootView.getActivity());
                if (CommonUtils.isNotBlank(phoneHelper.getPhoneNumber())) {
                    // Every +86 in the number is removed, not only a leading one.
                    phoneNumber = phoneHelper.getPhoneNumber().replace("+86", "");
                    // Masking needs more than 10 characters; the pattern keeps the first 3 and
                    // last 4 digits of an 11-digit run, so 12345678901 shows as 123****8901. A
                    // shorter number stays in phoneNumber but is not shown.
                    if (CommonUtils.isNotBlank(phoneNumber) && phoneNumber.length() > 10) {
                        // 隐藏号码中间四位
                        String tempStr = phoneNumber.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                        mRootView.getTitleView().setText(tempStr);
                    }
                } else {
                    // Shown when the helper returns a blank number; phoneNumber then keeps its
                    // earlier value.
                    mRootView.getTitleView().setText("获取本机号码失败");
                }
            }

            // The second callback shows a dialog whose positive button builds an app-details
            // settings intent for this package and hands it to ArmsUtils.a; the negative button
            // and cancelling the dialog both close the screen.
            @Override
            public void a(List<String> deniedList) {
                // 获取用户拒绝的权限
                AlertDialog.Builder builder = new AlertDialog.Builder(mRootView.getActivity())
                        .setMessage("获取手机状态权限失败，无法获取本机号码，请到设置页面手动授权")
                        .setPositiveButton(application.getString(R.string.to_get_permission), (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", mRootView.getActivity().getPackageName(), null));
                            com.jess.arms.utils.ArmsUtils.a(intent);
                        })
                        .setNegativeButton(application.getString(R.string.cancel), (dialog, which) -> {
                            mRootView.killMyself();
                        })
                        .setOnCancelListener(dialog -> {
                            //对话框被取消
                            mRootView.killMyself();
                        });
                AlertDialog shownDialog = builder.show();
                // Button colours are set only after show(), since AlertDialog creates its buttons
                // when the dialog is shown.
                shownDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mRootView.getActivity().getResources().getColor(R.color.c_6d6d6d));
                shownDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mRootView.getActivity().getResources().getColor(R.color.c_ff4242));
            }

            @Override
            public void b(List<String> permission) {
                // The third callback closes the screen.
                mRootView.killMyself();
            }
        }, mRootView.getRxPermissionsL(), errorHandler);
    }

    /**
     * Non-cancellable loading popup; loginWithCode shows it before subscribing so that both
     * callbacks can dismiss it.
     */
    public void showLoadingDialog() {
        View view = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(view);
        builder.setListener(view2 -> {

        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setFocusable(true);
        builder.touchable(true);
        builder.setOutsideTouchable(false);
        builder.backCancelable(false);
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(1f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        // Both references are cleared after the base class's teardown.
        this.application = null;
    }
}
