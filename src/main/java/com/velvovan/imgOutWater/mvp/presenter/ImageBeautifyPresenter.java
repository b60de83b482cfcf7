/*
 * Runs the filter panel and the save step of a photo editor. initFilterAdapter builds a fixed list
 * of nine filter entries and hands it to an adapter that the view shows. On each tap it tells the
 * view to apply that entry's PhotoFilter and moves the chosen mark to it. saveImage writes the
 * editor's picture to a new PNG in the cache directory behind a loading popup, then on success
 * opens the "/main/imageSave" route with the saved path and closes this screen. The filters and
 * filterAdapter fields exist only after initFilterAdapter, so selectFilter must come after it;
 * createFilters reads application, which onDestroy clears.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.ExportModel;
import com.velvovan.imgOutWater.contract.FilterView;
import com.velvovan.imgOutWater.mvp.model.entity.FilterBean;
import com.velvovan.imgOutWater.mvp.ui.adapter.ImgFilterAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import ja.burhanrashid52.photoeditor.PhotoFilter;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ImageBeautifyPresenter extends BasePresenter<ExportModel, FilterView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private List<FilterBean> filters;
    private ImgFilterAdapter filterAdapter;
    private CustomPopupWindow loadingDialog;

    public ImageBeautifyPresenter(ExportModel model, FilterView rootView) {
        super(model, rootView);
    }

    /**
     * Reassigns the filters field as well as returning it, so the adapter and both selection loops
     * work on this one list. Each entry holds an icon, a PhotoFilter, a chosen flag and a label;
     * only the first, PhotoFilter.NONE, starts chosen, so the panel opens with the unfiltered
     * entry highlighted.
     */
    private List<FilterBean> createFilters() {
        filters = new ArrayList<>();
        filters.add(new FilterBean(R.mipmap.none, PhotoFilter.NONE, true, application.getString(R.string.filter_moren)));
        filters.add(new FilterBean(R.mipmap.gray_scale, PhotoFilter.GRAY_SCALE, false, application.getString(R.string.filter_heibai)));
        filters.add(new FilterBean(R.mipmap.sepia, PhotoFilter.SEPIA, false, application.getString(R.string.filter_movie)));
        filters.add(new FilterBean(R.mipmap.auto_fix, PhotoFilter.AUTO_FIX, false, application.getString(R.string.filter_huali)));
        filters.add(new FilterBean(R.mipmap.fill_light, PhotoFilter.FILL_LIGHT, false, application.getString(R.string.filter_ruanhua)));
        filters.add(new FilterBean(R.mipmap.temperature, PhotoFilter.TEMPERATURE, false, application.getString(R.string.filter_liulian)));
        filters.add(new FilterBean(R.mipmap.vignette, PhotoFilter.VIGNETTE, false, application.getString(R.string.filter_youge)));
        filters.add(new FilterBean(R.mipmap.contrast, PhotoFilter.CONTRAST, false, application.getString(R.string.filter_fahuang)));
        filters.add(new FilterBean(R.mipmap.saturate, PhotoFilter.SATURATE, false, application.getString(R.string.filter_jindian)));
        return filters;
    }

    /**
     * Builds a new popup on every call and overwrites loadingDialog, which the save callbacks
     * later dismiss; width and height are not wrapped here, unlike the wrapped popups elsewhere.
     */
    private void showLoadingDialog() {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = contentView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.hint_image_processing);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(contentView)
                .setListener(view -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(false)
                .setWrapWidth(false);
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(0.5f);
    }

    /**
     * Keeps exactly one entry chosen: every flag is cleared, then the one at position is set, and
     * the adapter redraws. Unlike the tap handler it does not apply the filter to the image.
     * position must lie in 0 to 8, and a call before initFilterAdapter meets a null list.
     */
    public void selectFilter(int position) {
        for (int i = 0; i < filters.size(); i++) {
            filters.get(i).setChoice(false);
        }
        filters.get(position).setChoice(true);
        filterAdapter.notifyDataSetChanged();
    }

    @SuppressLint("MissingPermission")
    public void saveImage(PhotoEditor photoEditor) {
        // Names the file after the current time in milliseconds, giving <cache dir>/<millis>.png;
        // the boolean from createNewFile is not checked, so an existing file of that name is
        // simply reused.
        final File file = new File(CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + System.currentTimeMillis() + ".png");
        try {
            // If creating the file throws, the catch prints the trace and shows a retry toast: no
            // dialog is shown and nothing is saved.
            file.createNewFile();
            SaveSettings.Builder builder = new SaveSettings.Builder();
            builder.a(true).b(true);
            SaveSettings saveSettings = builder.build();
            showLoadingDialog();
            // Both callbacks dismiss the popup opened just above. On success the saved path
            // travels to the save screen in the "imagePath" extra, and killMyself runs after
            // navigation so this screen closes once the next one is requested.
            photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                @Override
                public void onSuccess(String imagePath) {
                    loadingDialog.dismiss();
                    LogUtils.info2(TAG, "onSuccess: 图片保存成功 " + imagePath);
                    Postcard postcard = ARouter.getInstance().build("/main/imageSave");
                    postcard.withString("imagePath", imagePath);
                    postcard.navigation();
                    mRootView.killMyself();
                }

                @Override
                public void onFailure(Exception exception) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(R.string.save_pic_try_again);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showToast(R.string.save_pic_try_again);
        }
    }

    public void initFilterAdapter() {
        filterAdapter = new ImgFilterAdapter(createFilters());
        // Applies the tapped filter through the view first, then runs the same clear-then-set
        // selection as selectFilter so only that entry stays highlighted.
        filterAdapter.setOnItemClickListener((view, view_type, data, position) -> {
            FilterBean filterBean = (FilterBean) data;
            mRootView.applyFilter(filterBean.getPhotoFilter());
            for (int i = 0; i < filters.size(); i++) {
                filters.get(i).setChoice(false);
            }
            filters.get(position).setChoice(true);
            filterAdapter.notifyDataSetChanged();
        });
        mRootView.showEffectPanel(filterAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so createFilters would fail if initFilterAdapter ran
        // after destroy.
        this.application = null;
    }
}
