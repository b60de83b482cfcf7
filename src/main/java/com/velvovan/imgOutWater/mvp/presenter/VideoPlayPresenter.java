/*
 * Deletes the video being played once the user confirms in a popup. showDeleteDialog inflates the
 * dialog_login_out layout, sets the delete hint and shows it centred. Cancel only dismisses the
 * popup. The confirm button calls deleteVideo, which removes the file named by the activity's
 * "videoPath" intent extra, shows a toast and closes the screen.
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
import com.velvovan.imgOutWater.contract.EmptyModelC0;
import com.velvovan.imgOutWater.contract.ActivityViewB1;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class VideoPlayPresenter extends BasePresenter<EmptyModelC0, ActivityViewB1> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public VideoPlayPresenter(EmptyModelC0 model, ActivityViewB1 rootView) {
        super(model, rootView);
    }

    /**
     * 删除视频
     */
    private void deleteVideo() {
        // The path is read from the launching intent each time, so it matches the extra this
        // screen was opened with.
        String videoPath = mRootView.getActivity().getIntent().getStringExtra("videoPath");
        FileUtils2.deleteFile(videoPath);
        ToastUtils.showToast(R.string.common_deletes);
        mRootView.killMyself();
    }

    /**
     * 展示删除对话框
     */
    public void showDeleteDialog() {
        View customView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = customView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.sure_del);

        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(customView);
        builder.setListener(contentView -> {
        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);
        CustomPopupWindow popupWindow = builder.build();
        popupWindow.showWithAlpha(0.5f);

        // Listeners are attached after the popup is shown. Both capture popupWindow, so each click
        // dismisses this particular popup.
        Button btnCancel = customView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> popupWindow.dismiss());

        Button btnLogOut = customView.findViewById(R.id.btn_logOut);
        btnLogOut.setOnClickListener(v -> {
            // deleteVideo closes the screen through killMyself before the popup is dismissed.
            deleteVideo();
            popupWindow.dismiss();
        });
    }

    @Override
    public void onDestroy() {
        // Only delegates to the base presenter; this class holds no extra references to clear.
        super.onDestroy();
    }
}
