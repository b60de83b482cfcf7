/*
 * Keeps two adapter-backed lists, images and videos, both read from the one camera-watermark
 * directory and split by file-name ending, and wires open, delete and select-all behaviour for
 * each. initAdapters must run first: it creates both lists and adapters, binds them to the view
 * and does the first load of each. Every reload clears and refills the existing list so the
 * adapters keep the same instance, then records whether that list is empty for isImageListEmpty
 * and isVideoListEmpty. Delete clicks store the chosen path in tempImagePath or tempVideoPath, and
 * the shared dialog's confirm button deletes that file and reloads the matching list.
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
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.contract.ActivityViewR0;
import com.velvovan.imgOutWater.contract.EmptyModelI2;
import com.velvovan.imgOutWater.mvp.model.entity.Work;
import com.velvovan.imgOutWater.mvp.ui.adapter.MyImageAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoWorkAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class MyWorkPresenter extends BasePresenter<EmptyModelI2, ActivityViewR0> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private List<Work> works;
    private MyImageAdapter imageAdapter;
    private VideoWorkAdapter videoAdapter;
    private List<Work> videoWorks;
    private String tempImagePath;
    private String tempVideoPath;
    /**
     * Set by each load and read back only through the two getters; both start false until the
     * first load.
     */
    private boolean isImagesEmpty=false;
    private boolean isVideosEmpty=false;
    /**
     * While true, an empty video list does not trigger the empty view; it starts true and only
     * setFirstLoad changes it.
     */
    private boolean isFirst =true;

    public MyWorkPresenter(EmptyModelI2 model, ActivityViewR0 rootView) {
        super(model, rootView);
    }

    public void initAdapters() {
        works = new ArrayList<>();
        imageAdapter = new MyImageAdapter(works);
        mRootView.bindPresenterM(imageAdapter);
        // Images load before the video list and adapter exist, which works because loadImages
        // touches only works and imageAdapter.
        loadImages(false);

        imageAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            Work work = (Work) data;
            ARouter.getInstance().build("/mine/myImageDetail")
                    .withString("imagePath", work.getPath())
                    .navigation();
        });
        imageAdapter.setOnItemDelClickListener((view, position) -> {
            tempImagePath = works.get(position).getPath();
            showDeleteDialog(true);
        });

        videoWorks = new ArrayList<>();
        videoAdapter = new VideoWorkAdapter(videoWorks);
        mRootView.bindPresenterQ(videoAdapter);
        // Runs after loadImages, so when both update the shared view the video result is applied
        // last: no images but some videos ends with hideViewR0, while no videos on the first load
        // leaves the image result standing.
        loadVideos(false);
        videoAdapter.setOnItemClickListener((view, viewType, data, position) -> {
            Work work = (Work) data;
            ARouter.getInstance().build("/video/detail")
                    .withString("videoPath", work.getPath())
                    .navigation();
        });
        videoAdapter.setOnItemDelClickListener((view, position) -> {
            tempVideoPath = videoWorks.get(position).getPath();
            showDeleteDialog(false);
        });
    }

    /**
     * isShowAllDel is passed as the second Work argument to every rebuilt item.
     */
    public void loadImages(boolean isShowAllDel) {
        List<Work> workList = new ArrayList<>();
        ArrayList<String> imagePaths = FileUtils2.listFilePaths(FilePaths.CAMERA_WATERMARK_DIR);
        for (int i = 0; i < imagePaths.size(); i++) {
            // Only names ending in jpg or png are kept, e.g. a.jpg and b.png enter, c.mp4 is left
            // for loadVideos and d.txt enters neither list.
            if (imagePaths.get(i).endsWith("jpg")||imagePaths.get(i).endsWith("png")) {
                workList.add(new Work(imagePaths.get(i), isShowAllDel, false));
            }
        }
        // Reversal flips the listing order, so the last-listed file is shown first.
        Collections.reverse(workList);
        works.clear();
        works.addAll(workList);
        imageAdapter.notifyDataSetChanged();
        // The view's empty or hidden state is driven by whichever list loaded last.
        if (CommonUtils.isEmptyCollection(works)) {
            isImagesEmpty=true;
            mRootView.showEmptyView();
        } else {
            isImagesEmpty=false;
            mRootView.hideViewR0();
        }
    }
    public void setFirstLoad(boolean first){
        this.isFirst =first;
    }

    public void loadVideos(boolean isShowAll) {
        List<Work> workList = new ArrayList<>();
        // Reads the same directory as loadImages; only names ending in mp4 become video items.
        ArrayList<String> videoPaths = FileUtils2.listFilePaths(FilePaths.CAMERA_WATERMARK_DIR);
        for (int i = 0; i < videoPaths.size(); i++) {
            String path = videoPaths.get(i);
            if (path.endsWith("mp4")) {
                workList.add(new Work(videoPaths.get(i), isShowAll, false));
            }
        }
        Collections.reverse(workList);
        videoWorks.clear();
        videoWorks.addAll(workList);
        videoAdapter.notifyDataSetChanged();
        if (CommonUtils.isEmptyCollection(videoWorks)) {
            isVideosEmpty=true;
            // On the first load an empty video list leaves the view as loadImages set it; after
            // setFirstLoad(false) it shows the empty view.
            if (!isFirst){
                mRootView.showEmptyView();
            }
        } else {
            isVideosEmpty=false;
            mRootView.hideViewR0();
        }
    }

    /**
     * 显示删除提示框
     *
     * @param isImageDel
     */
    public void showDeleteDialog(boolean isImageDel) {
        View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_login_out);
        TextView tvHint = contentView.findViewById(R.id.tv_hint);
        // One dialog serves both lists; isImageDel picks the hint text here and, on confirm, which
        // stored path is deleted and which list is reloaded.
        tvHint.setText(isImageDel ? R.string.sure_del_pic : R.string.sure_del_video);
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
        btnConfirm.setOnClickListener(v -> {
            if (isImageDel) {
                FileUtils2.deleteFile(tempImagePath);
                // The reload passes true, so rebuilt items start with that flag set even if
                // setAllImagesShow(false) was the last call.
                loadImages(true);
            } else {
                FileUtils2.deleteFile(tempVideoPath);
                loadVideos(true);
            }
            popupWindow.dismiss();
        });
    }

    /**
     * 图片多选
     * @param isShow
     */
    public void setAllImagesShow(boolean isShow) {
        // Sets the show flag on every image item and redraws once; an empty list only triggers the
        // redraw.
        if (isShow) {
            for (int i = 0; i < works.size(); i++) {
                works.get(i).setShow(true);
            }
        } else {
            for (int i = 0; i < works.size(); i++) {
                works.get(i).setShow(false);
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    public boolean isImageListEmpty(){
        return isImagesEmpty;
    }

    public void setAllVideosShow(boolean isShow) {
        // Same steps as setAllImagesShow, applied to the video list and adapter.
        if (isShow) {
            for (int i = 0; i < videoWorks.size(); i++) {
                videoWorks.get(i).setShow(true);
            }
        } else {
            for (int i = 0; i < videoWorks.size(); i++) {
                videoWorks.get(i).setShow(false);
            }
        }
        videoAdapter.notifyDataSetChanged();
    }

    public boolean isVideoListEmpty(){
        return isVideosEmpty;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
