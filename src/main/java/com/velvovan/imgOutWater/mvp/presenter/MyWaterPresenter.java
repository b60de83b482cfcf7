/*
 * Lists saved work files from two storage directories in one adapter-backed list, reversed within
 * each group, and handles opening, deleting and bulk delete-mode toggling. setupAdapter must run
 * first: it creates the works list and adapter that refreshWorks, showDeleteDialog and
 * setAllDelShow all rely on. Each refresh re-reads both directories through loadWorks, refills
 * works in place and tells the view whether to show its empty state. A delete click stores the
 * chosen path in tempImagePath, and the dialog's confirm button deletes that file and refreshes.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.contract.EmptyModelQ0;
import com.velvovan.imgOutWater.contract.ProgressView;
import com.velvovan.imgOutWater.mvp.model.entity.Work;
import com.velvovan.imgOutWater.mvp.ui.adapter.MyWaterAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyWaterPresenter extends BasePresenter<EmptyModelQ0, ProgressView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled, never reassigned, so
     * the adapter keeps seeing the same instance.
     */
    private List<Work> works;
    private List<Work> videoWorks;
    private List<Work> imageWorks;
    private MyWaterAdapter adapter;
    /**
     * Path picked by the last delete click and read later by the confirm button in
     * showDeleteDialog; it stays null until a delete click happens.
     */
    private String tempImagePath;

    public MyWaterPresenter(EmptyModelQ0 model, ProgressView rootView) {
        super(model, rootView);
    }

    public void setupAdapter() {
        works = new ArrayList<>();
        adapter = new MyWaterAdapter(works);
        mRootView.bindProgressPresenter(adapter);
        // Fills the list before the listeners are attached; the view must already be usable
        // because refreshWorks calls into mRootView.
        refreshWorks();

        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            Work work = (Work) data;
            ARouter.getInstance().build("/mine/myWaterDetail")
                    .withString("imagePath", work.getPath())
                    .navigation();
        });
        adapter.setOnItemDelClickListener((view, position) -> {
            // position is resolved against works at click time, and the path is kept because the
            // file is only deleted later, after the user confirms.
            tempImagePath = works.get(position).getPath();
            showDeleteDialog();
        });
    }

    public void refreshWorks() {
        // loadWorks must come first because it replaces imageWorks and videoWorks, which are null
        // before the first call.
        loadWorks();
        List<Work> allWorks = new ArrayList<>();
        // Images go before videos, e.g. image files listed as [a, b] and a video file [c] give
        // works [b, a, c] after each group's reversal.
        allWorks.addAll(imageWorks);
        allWorks.addAll(videoWorks);
        works.clear();
        works.addAll(allWorks);
        adapter.notifyDataSetChanged();
        // An empty result switches the view to its empty state; otherwise the progress view is
        // hidden.
        if (CommonUtils.isEmptyCollection(works)) {
            mRootView.showEmptyView();
        } else {
            mRootView.hideProgressP0();
        }
    }

    public void loadWorks() {
        imageWorks = new ArrayList<>();
        // The directory comes from CommonUtils for code 106, and each listed path becomes a Work
        // with false as its second argument.
        ArrayList<String> imagePaths = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(), 106));
        for (int i = 0; i < imagePaths.size(); i++) {
            imageWorks.add(new Work(imagePaths.get(i), false));
        }
        // Reversing flips the order FileUtils2 listed the files in, so the last-listed file is
        // shown first.
        Collections.reverse(imageWorks);

        videoWorks = new ArrayList<>();
        // Same steps as above for the directory of code 105.
        ArrayList<String> videoPaths = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(), 105));
        for (int i = 0; i < videoPaths.size(); i++) {
            videoWorks.add(new Work(videoPaths.get(i), false));
        }
        Collections.reverse(videoWorks);
    }

    public void pickImage() {
        // The selector is configured inside the callback handed to PermissionHelper together with
        // the storage permission set.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions,
                "需要访问媒体权限获取图片", () -> {
                    // 打开相册选择图片
                    PictureSelectionModel selector = PictureSelector.create(mRootView.getActivity()).a(com.luck.picture.lib.config.PictureMimeType.e());
                    selector.a(GlidePictureLoader.getInstance());
                    selector.g(R.style.PictureWhiteStyle);
                    selector.c(1);
                    selector.d(1);
                    selector.b(3);
                    selector.f(2);
                    selector.j(false);
                    selector.f(false);
                    selector.a(".png");
                    selector.h(true);
                    selector.a(0.5f);
                    selector.a(true);
                    selector.a(1, 1);
                    selector.d(false);
                    selector.c(false);
                    selector.m(true);
                    selector.i(false);
                    selector.e(100);
                    selector.n(true);
                    selector.k(false);
                    selector.l(true);
                    selector.e(true);
                    selector.a(18);
                });
    }

    public void showDeleteDialog() {
        // Reuses the dialog_login_out layout with its hint set to the delete-picture string; its
        // btn_logOut button acts as the confirm button.
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.sure_del_pic);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView);
        builder.setListener(v -> {

        });
        builder.setActivity(mRootView.getActivity());
        builder.setGravity(Gravity.CENTER);
        builder.setWrapHeight(true);
        builder.setWrapWidth(true);
        CustomPopupWindow popupWindow = builder.build();
        popupWindow.showWithAlpha(0.5f);
        Button btnCancel = contentView.findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(v -> popupWindow.dismiss());
        Button btnConfirm = contentView.findViewById(R.id.btn_logOut);
        // Confirm deletes the file at tempImagePath and then rebuilds works from disk, so the list
        // shows the result of the deletion instead of dropping one item by index.
        btnConfirm.setOnClickListener(v -> {
            FileUtils2.deleteFile(tempImagePath);
            refreshWorks();
            popupWindow.dismiss();
        });
    }

    /**
     * 全选文件删除
     *
     * @param isShow
     */
    public void setAllDelShow(boolean isShow) {
        // Sets every Work's delete flag to isShow and then redraws once; with an empty list only
        // the redraw happens.
        if (isShow) {
            for (int i = 0; i < works.size(); i++) {
                works.get(i).setDelShow(true);
            }
        } else {
            for (int i = 0; i < works.size(); i++) {
                works.get(i).setDelShow(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
