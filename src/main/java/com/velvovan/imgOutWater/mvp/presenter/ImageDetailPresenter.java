/*
 * Confirms and performs deletion of the image whose path came in the activity's "imagePath" intent
 * extra. showDeleteDialog opens a centered popup; cancel just closes it, while the confirm button
 * deletes the file, shows a toast, finishes the screen and then dismisses the popup.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.AccountBaseModel;
import com.velvovan.imgOutWater.contract.ActivityViewB0;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ImageDetailPresenter extends BasePresenter<AccountBaseModel, ActivityViewB0> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ImageDetailPresenter(AccountBaseModel model, ActivityViewB0 rootView) {
        super(model, rootView);
    }

    private void deleteImage() {
        // The path is read from the launching intent at the moment of deletion; the toast and
        // killMyself follow whatever deleteFile does, since no result is checked.
        FileUtils2.deleteFile(mRootView.getActivity().getIntent().getStringExtra("imagePath"));
        ToastUtils.showToast(R.string.common_deletes);
        mRootView.killMyself();
    }

    public void showDeleteDialog() {
        // Reuses the dialog_login_out layout with new hint text; its btn_logOut button serves as
        // the delete confirmation.
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.sure_del_pic);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView)
                .setListener(view -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(true)
                .setWrapWidth(true);
        CustomPopupWindow customPopupWindow = builder.build();
        customPopupWindow.showWithAlpha(0.5f);
        // Buttons are wired after the popup is shown and capture this call's local popup, so each
        // open dialog dismisses only itself.
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> customPopupWindow.dismiss());
        Button btnLogOut = contentView.findViewById(R.id.btn_logOut);
        btnLogOut.setOnClickListener(v -> {
            deleteImage();
            customPopupWindow.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
