/*
 * Shows a logout confirmation popup. Its cancel button only closes the popup. Its logout button
 * clears the stored login flag and username, shows a toast, and then closes the popup.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.EmptyModelI1;
import com.velvovan.imgOutWater.contract.ActivityViewB2;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SettingPresenter extends BasePresenter<EmptyModelI1, ActivityViewB2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SettingPresenter(EmptyModelI1 model, ActivityViewB2 rootView) {
        super(model, rootView);
    }

    /**
     * Built fresh on each call. The popup is held only by the local variable that the button
     * listeners capture.
     */
    public void showLogoutDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        //使用建造者模式 创建 popupWindow
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView)
                .setListener(v -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(true)
                .setWrapWidth(true);
        CustomPopupWindow mPhotoPopedWindow = builder.build();
        mPhotoPopedWindow.showWithAlpha(0.5f);

        Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(v -> mPhotoPopedWindow.dismiss());
        Button btn_logOut = contentView.findViewById(R.id.btn_logOut);
        // Writes false under "isLogin" and null under "username". Each preference store is named
        // after its own key, so the two values live in separate stores.
        btn_logOut.setOnClickListener(v -> {
            //持久化保存是否已登陆
            PreferenceHelper mHelper = new PreferenceHelper(mRootView.getActivity(), "isLogin");
            mHelper.putBoolean2("isLogin", false);
            PreferenceHelper mHelper2 = new PreferenceHelper(mRootView.getActivity(), "username");
            mHelper2.putString2("username", null);
            ToastUtils.showToast(R.string.mine_log_out);
            mPhotoPopedWindow.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
