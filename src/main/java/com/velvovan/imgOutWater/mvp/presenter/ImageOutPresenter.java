/*
 * Drives a framing editor: it loads a frame catalog, lets the user pick a frame, and fits that
 * frame's image to the photo. loadFrames asks the model for frames under this app's name and fills
 * a frame adapter. A tap calls selectFramePath to choose the variant matching the photo's aspect
 * ratio, loadFrame fetches it to local storage unless it is already there, and drawFrame scales it
 * off the main thread and posts it as message 3 for the view. The view must call the four size
 * setters before a frame is drawn. A brush colour palette, a media picker behind a permission
 * request and a save flow complete it.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.DownloadListener;
import com.velvovan.imgOutWater.app.FileDownloader;
import com.velvovan.imgOutWater.app.GlidePictureLoader;
import com.velvovan.imgOutWater.app.utils.BitmapTextUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.PermissionHelper;
import com.velvovan.imgOutWater.app.utils.RxLifecycleUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.contract.FrameModelE0;
import com.velvovan.imgOutWater.contract.ImageView2;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;
import com.velvovan.imgOutWater.mvp.model.entity.TextColor;
import com.velvovan.imgOutWater.mvp.ui.adapter.TextColorAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoFrameAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ImageOutPresenter extends BasePresenter<FrameModelE0, ImageView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Created once by initFrameAdapter around the frames list; both stay null until the first
     * non-empty catalog arrives.
     */
    private com.jess.arms.base.DefaultAdapter frameAdapter;
    private TextColorAdapter colorAdapter;
    private List<FrameResp.ListBean> frames;
    private CustomPopupWindow loadingDialog;
    /**
     * Separate from loadingDialog so frame drawing and saving each dismiss their own popup;
     * message 3 dismisses this one.
     */
    private CustomPopupWindow processingDialog;
    /**
     * Size of the photo being framed, set by the view; selectFramePath and drawFrame read it.
     */
    private int imageWidth, imageHeight;
    /**
     * Size requested for the output; if either side exceeds the photo, drawFrame scales to
     * targetWidth instead.
     */
    private int targetWidth, targetHeight;
    /**
     * No Looper is given, so messages are handled on the looper of the thread that constructs the
     * presenter; message 3 carries the scaled frame bitmap.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 3) {
                processingDialog.dismiss();
                Bitmap frameCanvasBitmap = (Bitmap) msg.obj;
                mRootView.replaceImage(frameCanvasBitmap);

            }
        }
    };

    public ImageOutPresenter(FrameModelE0 model, ImageView2 rootView) {
        super(model, rootView);
    }

    /**
     * Compares quarters and thirds with integer division, so a near-4:3 size still matches.
     * 1600x1200 gives 400 == 400 and picks the 4:3 image; 1920x1080 gives 480 vs 360 and picks
     * 16:9, as does any other landscape shape such as 2000x1000. Portrait sizes mirror this with
     * 3:4 and 9:16, and a square photo, or sizes never set and left at 0, keep the 1:1 image.
     */
    private String selectFramePath(FrameResp.ListBean listBean) {
        String framePath = listBean.getImg_1_1_path();
        if (imageWidth > imageHeight) {  //图片的宽高比  大于 1
            if (imageWidth / 4 == imageHeight / 3) {
                framePath = listBean.getImg_4_3_path();
            } else {
                framePath = listBean.getImg_16_9_path();
            }
        } else if (imageHeight > imageWidth) { //图片的宽高比  小于 1
            if (imageHeight / 4 == imageWidth / 3) {
                framePath = listBean.getImg_3_4_path();
            } else {
                framePath = listBean.getImg_9_16_path();
            }
        }
        return framePath;
    }

    /**
     * Unwrapped popup used only by saveImage, which dismisses it in both callbacks.
     */
    private void showLoadingDialog() {
        View loadingView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = loadingView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        TextView tvHint = loadingView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.hint_image_processing);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(loadingView)
                .setActivity(mRootView.getActivity())
                .setListener(view -> {
                })
                .setGravity(Gravity.CENTER)
                .setWrapHeight(false)
                .setWrapWidth(false);
        loadingDialog = builder.build();
        loadingDialog.showWithAlpha(0.5f);
    }

    public void setImageHeight(int imageHeight) {
        this.imageHeight = imageHeight;
    }

    @SuppressLint("MissingPermission")
    public void saveImage(PhotoEditor photoEditor) {
        // Same flow as the filter screen's save: a timestamped cache file, and a dialog shown
        // before saving and dismissed in both callbacks. An IOException prints the trace and
        // shows the try-again message.
        final File file = new File(CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + System.currentTimeMillis() + ".png");
        try {
            file.createNewFile();
            SaveSettings.Builder builder = new SaveSettings.Builder();
            builder.a(true).b(true);
            SaveSettings saveSettings = builder.build();
            showLoadingDialog();
            photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new PhotoEditor.OnSaveListener() {
                @Override
                public void onSuccess(String imagePath) {
                    loadingDialog.dismiss();
                    LogUtils.info2(TAG, "onSuccess: 图片保存成功");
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

    public void loadFrame(String url) {
        // A result of 0 stops here with a network toast before the local copy is even checked, so
        // a frame already on disk is not drawn while that result is 0.
        int networkType = DeviceUtils.a(mRootView.getActivity());
        if (networkType == 0) {
            ToastUtils.showToast(R.string.network_error);
            return;
        }
        // The local name is the part of url after its last "/", e.g. ".../frames/wood.png" becomes
        // "<dir>wood.png", so two URLs ending in the same name share one file.
        String localPath = CommonUtils.getStorageDir(mRootView.getActivity(), 107) + url.substring(url.lastIndexOf("/") + 1);
        boolean isExists = FileUtils2.fileExists(localPath);
        if (isExists) {
            drawFrame(localPath);
            return;
        }
        // Progress is ignored; success draws from the same localPath, failure only shows a toast.
        FileDownloader.getInstance(mRootView.getActivity())
                .download(url, localPath, new DownloadListener<Object>() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(Object response) {
                        drawFrame(localPath);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        ToastUtils.showToast(R.string.frame_loading_failed);
                    }
                });
    }

    public void setImageWidth(int imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setTargetHeight(int targetHeight) {
        this.targetHeight = targetHeight;
    }

    public void drawFrame(String path) {
        showProcessingDialog();
        LogUtils.info2(TAG, "saveBitmap 绘制画框 1");
        new Thread(() -> {
            // The frame is decoded with 1080 and 1920 passed as the requested size, then resized
            // to the output size below and recycled once the scaled copy exists.
            Bitmap frameBitmap = BitmapTextUtils.decodeSampledBitmap(path, 1080, 1920);
            int currentWidth = imageWidth;
            int currentHeight = imageHeight;
            // when the target is larger, use the target width and keep the image's aspect ratio
            if (targetHeight > imageHeight || targetWidth > imageWidth) {
                currentWidth = targetWidth;
                // Example: a 1000x750 photo with target 2000x1500 gives width 2000 and height 2000
                // / 1000 * 750 = 1500. The division by imageWidth needs it set before this thread
                // runs.
                currentHeight = (int) (currentWidth * 1.0 / imageWidth * imageHeight);
            }
            Bitmap imageBitmap = BitmapTextUtils.scaleBitmap(frameBitmap, currentWidth, currentHeight);
            frameBitmap.recycle();
            LogUtils.info2(TAG, "saveBitmap 绘制画框 2  setImageFrame: width=" + imageBitmap.getWidth() + ", height=" + imageBitmap.getHeight());
            Message message = new Message();
            message.what = 3;
            message.obj = imageBitmap;
            // Hands the bitmap to the handler, which dismisses the processing popup and gives the
            // view the image.
            handler.sendMessage(message);
        }).start();
    }

    public void loadFrames() {
        String appName = CommonUtils.getAppName(mRootView.getActivity());
        // Subscribed on the io scheduler, retried once after a three-second delay on error,
        // observed on the main thread, and bound to the view's lifecycle through RxLifecycleUtils.
        mModel.getFrameDate(appName)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 3))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<FrameResp>(errorHandler) {
                    @Override
                    public void onNext(@NonNull FrameResp frameResp) {
                        // A null or empty response leaves the current list as it is. Otherwise the
                        // adapter is created on first use and its list replaced wholesale, so a
                        // second load does not duplicate entries.
                        if (!CommonUtils.isNull(frameResp) && !CommonUtils.isEmptyCollection(frameResp.getList())) {
                            initFrameAdapter();
                            frames.clear();
                            frames.addAll(frameResp.getList());
                            frameAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        LogUtils.info2(TAG, "onError: getVipTime");
                    }
                });
    }

    public void setTargetWidth(int targetWidth) {
        this.targetWidth = targetWidth;
    }

    public void showColorPicker() {
        // A new list and adapter are built on each call; only the first colour starts chosen.
        List<TextColor> textColors = new ArrayList<>();
        textColors.add(new TextColor(-65536, true));
        textColors.add(new TextColor(-1, false));
        textColors.add(new TextColor(-16711936, false));
        textColors.add(new TextColor(-16777216, false));
        textColors.add(new TextColor(-65281, false));
        textColors.add(new TextColor(-256, false));
        textColors.add(new TextColor(-16711681, false));
        textColors.add(new TextColor(-3355444, false));
        textColors.add(new TextColor(-16776961, false));
        colorAdapter = new TextColorAdapter(textColors);
        // Sets the brush colour first, then moves the chosen mark to the tapped entry with the
        // same clear-then-set loop as the frame list.
        colorAdapter.setOnItemClickListener((view, view_type, data, position) -> {
            TextColor textColor = (TextColor) data;
            mRootView.setBrushColor(textColor.getColor());
            for (int i = 0; i < textColors.size(); i++) {
                textColors.get(i).setChoice(false);
            }
            textColors.get(position).setChoice(true);
            colorAdapter.notifyDataSetChanged();
        });
        mRootView.setBrushColorAdapter(colorAdapter);
    }

    public void initFrameAdapter() {
        // The guard makes this idempotent, so repeated catalog loads reuse one adapter and one
        // frames list that the view already holds.
        if (frameAdapter == null) {
            frames = new ArrayList<>();
            frameAdapter = new VideoFrameAdapter(frames);
            frameAdapter.setOnItemClickListener((view, view_type, data, position) -> {
                FrameResp.ListBean listBean = (FrameResp.ListBean) data;
                // Tapping the frame that is already chosen does nothing, so it is not fetched and
                // drawn again.
                if (!listBean.isChoice()) {
                    for (int i = 0; i < frames.size(); i++) {
                        frames.get(i).setChoice(false);
                    }
                    frames.get(position).setChoice(true);
                    frameAdapter.notifyDataSetChanged();
                    // The variant path chosen for the photo's shape is what loadFrame receives as
                    // its url.
                    loadFrame(selectFramePath(frames.get(position)));
                }
            });
            mRootView.setFrameAdapter(frameAdapter);
        }
    }

    /**
     * 请求获取相册图片
     */
    public void pickImage() {
        String reason = "需要访问媒体权限获取图片";
        // The selector is built and opened only inside the callback given to PermissionHelper,
        // along with the storage permissions and the reason text.
        PermissionHelper.requestPermission(mRootView.getActivity(), PermissionHelper.storagePermissions, reason, () -> {
            //  打开图片选择页
            PictureSelectionModel selectorPic = PictureSelector.create(mRootView.getActivity()).a(com.luck.picture.lib.config.PictureMimeType.e());
            selectorPic.a(GlidePictureLoader.getInstance())
                    .g(R.style.PictureWhiteStyle)
                    .c(1)
                    .d(1)
                    .b(3)
                    .f(2)
                    .j(false)
                    .f(false)
                    .a(".png")
                    .h(true)
                    .a(.5f)
                    .b(false)
                    .a(false)
                    .a(1, 1)
                    .d(false)
                    .c(false)
                    .m(true)
                    .i(false)
                    .e(100)
                    .n(true)
                    .k(false)
                    .l(true)
                    .e(true)
                    .a(15);
        });
    }

    /**
     * Wraps its content, unlike showLoadingDialog, and replaces processingDialog on each call;
     * drawFrame opens it and message 3 closes it.
     */
    public void showProcessingDialog() {
        View loadingView = CustomPopupWindow.inflateView(mRootView.getActivity(), R.layout.dialog_loading);
        ImageView ivLoading = loadingView.findViewById(R.id.iv_loading);
        Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
        TextView tvHint = loadingView.findViewById(R.id.tv_hint);
        tvHint.setText(R.string.hint_image_processing);
        CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
        builder.setContentView(loadingView)
                .setListener(view -> {
                })
                .setActivity(mRootView.getActivity())
                .setGravity(Gravity.CENTER)
                .setWrapHeight(true)
                .setWrapWidth(true);
        processingDialog = builder.build();
        processingDialog.showWithAlpha(0.5f);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
