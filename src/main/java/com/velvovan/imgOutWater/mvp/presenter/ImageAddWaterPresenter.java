/*
 * Drives an image-editing screen: it builds the adapters for saved watermark files, brush colours,
 * frames, sticker categories and text styles, passes each to the view, and turns item clicks into
 * bitmaps the view shows. Frames and stickers come from the model as Rx streams, are downloaded to
 * local storage once and then reused from there. Frame scaling reads the bitmap and max
 * dimensions, which the caller must set before a frame is clicked. Slow decoding and scaling run
 * on plain threads that post results to a Handler under what codes 2 and 3, and that Handler
 * closes the loading popup and updates the view. Saving writes through PhotoEditor to a
 * timestamped cache file, then opens the save route and closes this screen.
 */
package com.velvovan.imgOutWater.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.mvp.BasePresenter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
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
import com.velvovan.imgOutWater.contract.CropView;
import com.velvovan.imgOutWater.contract.FrameModel;
import com.velvovan.imgOutWater.mvp.model.entity.FrameResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerResp;
import com.velvovan.imgOutWater.mvp.model.entity.StickerTypeBean;
import com.velvovan.imgOutWater.mvp.model.entity.TextColor;
import com.velvovan.imgOutWater.mvp.model.entity.VideoEditBean;
import com.velvovan.imgOutWater.mvp.ui.adapter.ChoiceWaterAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.StickerAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.StickerTypeAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.TextColorAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoFrameAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.VideoSubtitleAdapter;
import com.velvovan.imgOutWater.mvp.ui.widget.CustomPopupWindow;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.SaveSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ImageAddWaterPresenter extends BasePresenter<FrameModel, CropView> {
  AppManager appManager;
  /**
   * Every ErrorHandleSubscriber in this class receives this handler, and onDestroy sets it to
   * null.
   */
  RxErrorHandler rxErrorHandler;
  /**
   * initSubtitles reads its preset labels through this reference, so initSubtitles must run before
   * onDestroy clears it.
   */
  Application application;
  ImageLoader imageLoader;
  private TextColorAdapter textColorAdapter;
  private ChoiceWaterAdapter choiceWaterAdapter;
  private VideoSubtitleAdapter subtitleAdapter;

  /**
   * showProcessingDialog builds loadingDialog, and Handler codes 2 and 3 dismiss it.
   * showSaveDialog builds processingDialog, which the save callbacks and code 1 dismiss. Each show
   * call overwrites the previous reference.
   */
  private CustomPopupWindow loadingDialog, processingDialog, exampleDialog;
  private StickerAdapter stickerAdapter;
  private StickerTypeAdapter stickerTypeAdapter;

  /**
   * This is the live list behind stickerAdapter. selectStickerType replaces its contents in place,
   * so the adapter keeps the same list object.
   */
  private List<StickerResp.Sticker> stickers;
  /**
   * Maps each category name to its stickers, in response order. Every loadStickers response
   * rebuilds it.
   */
  Map<String, List<StickerResp.Sticker>> stickerMap;
  /**
   * Holds one entry per distinct category name, in the sorted order that the TreeSet in
   * loadStickers produces.
   */
  private List<StickerTypeBean> stickerTypes;

  private DefaultAdapter frameAdapter;
  private List<FrameResp.ListBean> frames;
  private List<VideoEditBean> subtitleEdits;
  private List<String> waterPaths;
  /**
   * This is the source image size and starts at 0 until the setters run. getFramePath uses it to
   * pick an aspect ratio and saveFrameBitmap uses it to size the frame.
   */
  private int bitmapWidth;
  private int bitmapHeight;
  /**
   * These are the bounds that saveFrameBitmap scales a frame up to when the image is smaller than
   * them.
   */
  private int maxWidth;
  private int maxHeight;
  /**
   * Selects the text style preset that addSubtitleEdit uses. It starts at 0 and changes only when
   * an already chosen preset is tapped again.
   */
  private int subtitleIndex = 0;

  public ImageAddWaterPresenter(FrameModel model, CropView view) {
    super(model, view);
  }


  /**
   * The popup appears after the file is created, so if createNewFile throws, only a log line
   * results and no popup stays on screen.
   */
  @SuppressLint("MissingPermission")
  public void saveImage(PhotoEditor mPhotoEditor) {
    // The name comes from the current millisecond count, so a count of 1234 gives 1234.png in the
    // cache directory.
    File file = new File(
      CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator + ""
              + System.currentTimeMillis() + ".png");
    try {
      file.createNewFile();

      SaveSettings.Builder saveSettings = new SaveSettings.Builder();
      saveSettings.a(true);
      saveSettings.b(true);
      SaveSettings options = saveSettings.build();


      // The popup is shown before saveAsFile, so the processingDialog that both callbacks dismiss
      // is this instance.
      showSaveDialog();
      mPhotoEditor.saveAsFile(file.getAbsolutePath(), options, new PhotoEditor.OnSaveListener() {
        @Override public void onSuccess(String imagePath) {
          processingDialog.dismiss();
          LogUtils.info2(TAG,"onSuccess: 图片保存成功 " + imagePath);
          Postcard postcard = ARouter.getInstance().build("/main/imageSave");
          postcard.withString("imagePath", imagePath);
          postcard.navigation();
          // The screen closes only after navigation to the save route has started. On failure it
          // stays open with a toast.
          mRootView.killMyself();


        }

        @Override public void onFailure(Exception exception) {
          processingDialog.dismiss();
          ToastUtils.showToast(R.string.save_pic_try_again);
        }
      });
    } catch (IOException e) {
      Log.e(TAG, "saveImage: ", e);
    }
  }

  /**
   * Decodes the whole file at full size on the calling thread and closes the stream before handing
   * the bitmap to the view. Any exception, such as a missing file, is printed and the view is not
   * updated. BitmapFactory returns null for data it can't decode, and that null is passed on.
   */
  public void addImageBitmap(String bitmapPath) {
    try {
      Bitmap bitmap;
      try (FileInputStream in = new FileInputStream(bitmapPath)) {
        bitmap = BitmapFactory.decodeStream(in);
      }
      mRootView.showResultBitmap(bitmap);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The flag picks which of two sample images fills a full-size popup centred on a dimmed
   * background.
   */
  public void showExampleDialog(boolean waterMarkImg) {
    View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(),R.layout.dialog_img_example);
    ImageView imageView = contentView.findViewById(R.id.imageView);
    ImageView exitImg = contentView.findViewById(R.id.iv_back);
    if (waterMarkImg) {
      Glide.with(mRootView.getActivity()).load(R.mipmap.ex_card_11).into(imageView);
    }else {
      Glide.with(mRootView.getActivity()).load(R.mipmap.ex_card_22).into(imageView);
    }
    CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
    builder.setContentView(contentView)
            .setListener(new CustomPopupWindow.OnPopupViewInitListener() {
              @Override
              public void initPopupView(View view) {
              }
            }).setActivity(mRootView.getActivity())
            .setGravity(Gravity.CENTER)
            .setWrapHeight(false)
            .setWrapWidth(false);
    exampleDialog = builder.build();
    // The listener is attached after build so that exampleDialog already refers to this popup when
    // the back icon is tapped.
    exitImg.setOnClickListener(v -> exampleDialog.dismiss());
    exampleDialog.showWithAlpha(0.5f);
  }

  /**
   * Requires initSubtitles to have run, because subtitleEdits is created there. The font and
   * colours come from the preset at subtitleIndex. An index past the end of the list falls back to
   * null for all three.
   */
  public void addSubtitleEdit(String text) {
    String ttfType;
    String bgColorId;
    String textColorId;
    if (subtitleIndex < subtitleEdits.size()) {
      VideoEditBean bean = subtitleEdits.get(subtitleIndex);
      textColorId = bean.getTextColorId();
      bgColorId = bean.getBgColorId();
      ttfType = bean.getTtfType();
    } else {
      textColorId = null;
      bgColorId = null;
      ttfType = null;
    }
    // The text is rendered at size 50 with the current alpha, which is 255 until setAlpha is
    // called.
    Bitmap bitmap = BitmapTextUtils.createTextBitmapWithAlpha(mRootView.getActivity(), 50, textColorId, bgColorId, text,
            ttfType, getAlpha());
    String savePath = CommonUtils.getCacheDirPath(mRootView.getActivity()) + File.separator
            + CommonUtils.getTimestampSeconds() + ".png";
    LogUtils.info2(TAG, "addSubtitleEdit: " + savePath);
    mRootView.showPreviewBitmap(bitmap);
  }


  /**
   * Creates the watermark list and adapter before calling loadWaterFiles, which fills both.
   * Tapping a path decodes that file and shows it.
   */
  public void initWatermarkViews() {
    waterPaths = new ArrayList<>();
    choiceWaterAdapter = new ChoiceWaterAdapter(waterPaths);
    mRootView.showRatioPanel( choiceWaterAdapter);
    loadWaterFiles();
    choiceWaterAdapter.setOnItemClickListener((view, viewType, data1, position) -> {
      String path = (String) data1;
      addImageBitmap(path);
    });

    List<TextColor> colors = new ArrayList<>();
    // Red starts as the only chosen colour, so the palette opens with one selection.
    colors.add(new TextColor(Color.RED, true));
    colors.add(new TextColor(Color.WHITE, false));
    colors.add(new TextColor(Color.GREEN, false));
    colors.add(new TextColor(Color.BLACK, false));
    colors.add(new TextColor(Color.MAGENTA, false));
    colors.add(new TextColor(Color.YELLOW, false));
    colors.add(new TextColor(Color.CYAN, false));
    colors.add(new TextColor(Color.LTGRAY, false));
    colors.add(new TextColor(Color.BLUE, false));
    textColorAdapter = new TextColorAdapter(colors);
    textColorAdapter.setOnItemClickListener((view, viewType, data1, position) -> {
      int color = ((TextColor) data1).getColor();
      mRootView.setBrushColor(color);
      // Keeps exactly one colour chosen. Tapping position 2 (green) clears every flag and then
      // sets only green's flag.
      for (int i = 0; i < colors.size(); i++) {
        colors.get(i).setChoice(false);
      }
      colors.get(position).setChoice(true);
      textColorAdapter.notifyDataSetChanged();
    });
    mRootView.showFlipPanel(textColorAdapter);
  }

  /**
   * Joins the files of two storage directories, first the one for code 105 and then the one for
   * 106, and reverses the result. Entries [a, b] and [c] become [c, b, a]. saveScaledImage writes
   * into the first of these directories. waterPaths is refilled in place so that
   * choiceWaterAdapter keeps its reference.
   */
  public void loadWaterFiles() {
    List<String> mergePaths = new ArrayList<>();
    List<String> scyPaths = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(), 105));
    List<String> todayPaths = FileUtils2.listFilePaths(CommonUtils.getStorageDir(mRootView.getActivity(), 106));
    for (int i = 0; i < scyPaths.size(); i++) {
      mergePaths.add(scyPaths.get(i));
    }
    for (int i = 0; i < todayPaths.size(); i++) {
      mergePaths.add(todayPaths.get(i));
    }
    Collections.reverse(mergePaths);
    waterPaths.clear();
    waterPaths.addAll(mergePaths);
    choiceWaterAdapter.notifyDataSetChanged();
  }

  /**
   * Builds the adapter only once. Tapping the frame that is already chosen does nothing, so the
   * same frame is not fetched twice.
   */
  public void initFrameAdapter() {
    if (frameAdapter == null) {
      frames = new ArrayList<>();
      frameAdapter = new VideoFrameAdapter(frames);
      frameAdapter.setOnItemClickListener((view, viewType, data1, position) -> {
        FrameResp.ListBean bean = (FrameResp.ListBean) data1;
        if (!bean.isChoice()) {
          for (int i = 0; i < frames.size(); i++) {
            frames.get(i).setChoice(false);
          }
          frames.get(position).setChoice(true);
          frameAdapter.notifyDataSetChanged();
          String frameUrl = getFramePath(frames.get(position));
          downloadFrame(frameUrl);
        }
      });
      mRootView.showDecorPanel(frameAdapter);
    }
  }

  // 按图片宽高比选择对应比例的画框
  private String getFramePath(FrameResp.ListBean frame) {
    String frameUrl = frame.getImg_1_1_path();
    // Integer division makes the 4:3 test tolerant: 1600x1200 gives 400 == 400, and 1603x1200 also
    // matches. 1920x1080 gives 480 vs 360 and falls to 16:9. Portrait sizes take the 3:4 or 9:16
    // paths in the same way. Equal sides, including the unset 0x0, keep the 1:1 path.
    if (bitmapWidth > bitmapHeight) {
      return (bitmapWidth / 4 == bitmapHeight / 3) ? frame.getImg_4_3_path() : frame.getImg_16_9_path();
    } else if (bitmapHeight > bitmapWidth){
      return (bitmapHeight / 4 == bitmapWidth / 3) ? frame.getImg_3_4_path() : frame.getImg_9_16_path();
    }
    return frameUrl;
  }

  public void downloadFrame(String url) {
    // When this returns 0, the network error toast is shown and nothing is fetched.
    int type = DeviceUtils.a(mRootView.getActivity());
    if (type == 0) {
      ToastUtils.showToast(R.string.network_error);
      return;
    }
    // 开始下载
    String fileDir = CommonUtils.getStorageDir(mRootView.getActivity(), 107);
    // The file name is everything after the last slash, so ".../x/abc.png" gives "abc.png". A URL
    // with no slash gives index -1 + 1 = 0, which keeps the whole string.
    String fileName = url.substring(url.lastIndexOf("/") + 1);
    // The directory string is joined directly, so it must end with a separator for the file to
    // land inside it.
    String filePath = fileDir + fileName;
    // A frame that was already downloaded is reused from disk. Otherwise it is fetched and then
    // scaled. Progress events are ignored.
    if (FileUtils2.fileExists(filePath)) {
      saveFrameBitmap(filePath);
    } else {
      FileDownloader.getInstance(mRootView.getActivity()).download(url, filePath, new DownloadListener<Object>() {
        @Override public void onSuccess(Object result) {
          saveFrameBitmap(filePath);
        }

        @Override public void onProgress(int progress) {

        }

        @Override public void onFailure(String errorInfo) {
          ToastUtils.showToast(R.string.frame_loading_failed);
        }
      });
    }
  }

  /**
   * The four setters must run before a frame is tapped, because getFramePath and saveFrameBitmap
   * read these fields.
   */
  public void setBitmapHeight(int bitmapHeight) {
    this.bitmapHeight = bitmapHeight;
  }

  public void setBitmapWidth(int bitmapWidth) {
    this.bitmapWidth = bitmapWidth;
  }

  public void setMaxHeight(int maxHeight) {
    this.maxHeight = maxHeight;
  }

  public void setMaxWidth(int maxWidth) {
    this.maxWidth = maxWidth;
  }

  public void loadFrames() {
    String appName = CommonUtils.getAppName(mRootView.getActivity());
    // The request runs on the io scheduler, because the subscribeOn nearest the source decides
    // where subscription happens. RetryWithDelay retries it before an error reaches the
    // subscriber. Results arrive on the main thread, and the stream ends with the view's
    // lifecycle.
    mModel.getFrameDate(appName)
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(2, 1))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<FrameResp>(rxErrorHandler) {
              @Override
              public void onNext(@NonNull FrameResp frameResp) {
                // A null response or an empty list returns early, leaving any existing frames
                // unchanged and the frame panel uncreated.
                if (CommonUtils.isNull(frameResp) || CommonUtils.isEmptyCollection(frameResp.getList())) {
                  return;
                }
                // The adapter is created before frames is touched, because frames only exists once
                // initFrameAdapter has run.
                initFrameAdapter();
                frames.clear();
                frames.addAll(frameResp.getList());
                frameAdapter.notifyDataSetChanged();
              }

              @Override
              public void onError(@NonNull Throwable t) {
                super.onError(t);
                LogUtils.info2(TAG,"onError: getVipTime");
              }
            });
  }

  /**
   * Works like downloadFrame with cache code 102, except that no connectivity check is made and
   * the result is decoded at full size through addImageBitmap.
   */
  public void downloadSticker(String url) {
    // 开始下载
    String fileDir = CommonUtils.getStorageDir(mRootView.getActivity(), 102);
    String fileName = url.substring(url.lastIndexOf("/") + 1);
    String filePath = fileDir + fileName;
    if (FileUtils2.fileExists(filePath)) {
      addImageBitmap(filePath);
    } else {
      FileDownloader.getInstance(mRootView.getActivity()).download(url, filePath, new DownloadListener<Object>() {
        @Override public void onSuccess(Object result) {
          addImageBitmap(filePath);
        }

        @Override public void onProgress(int progress) {

        }

        @Override public void onFailure(String errorInfo) {
          ToastUtils.showToast(R.string.stickers_load_fail);
        }
      });
    }
  }

  /**
   * Each adapter is created and shown once. Later calls skip whichever one already exists.
   */
  private void initStickerAdapters() {
    if (stickerAdapter == null) {
      stickers = new ArrayList<>();
      stickerAdapter = new StickerAdapter(stickers);
      stickerAdapter.setOnItemClickListener((view, position) -> {
        // The position indexes the current category's list, because stickers holds only the
        // selected category.
        StickerResp.Sticker sticker = stickers.get(position);
        downloadSticker(sticker.getStickImg());
        stickerAdapter.notifyDataSetChanged();
      });
      mRootView.showEditPanel(stickerAdapter);
    }
    if (stickerTypeAdapter == null) {
      stickerTypes = new ArrayList<>();
      stickerTypeAdapter = new StickerTypeAdapter(stickerTypes);
      // Keeps one category chosen and then swaps in that category's stickers.
      stickerTypeAdapter.setOnChoiceClickListener((view, position) -> {
        for (int i = 0; i < stickerTypes.size(); i++) {
          stickerTypes.get(i).setChoice(false);
        }
        stickerTypes.get(position).setChoice(true);
        stickerTypeAdapter.notifyDataSetChanged();
        selectStickerType(position);
      });
      mRootView.showZoomPanel(stickerTypeAdapter);
    }
  }

  /**
   * Differs from showProcessingDialog only in using full size instead of wrapped size and in
   * storing the popup in processingDialog, which saveImage's callbacks dismiss.
   */
  private void showSaveDialog() {
    View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(),R.layout.dialog_loading);
    ImageView ivLoading = contentView.findViewById(R.id.iv_loading);
    Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
    TextView tvHint = contentView.findViewById(R.id.tv_hint);
    tvHint.setText(R.string.hint_image_processing);
    CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
    builder.setContentView(contentView)
            .setListener(new CustomPopupWindow.OnPopupViewInitListener() {
              @Override
              public void initPopupView(View view) {
              }
            }).setActivity(mRootView.getActivity())
            .setGravity(Gravity.CENTER)
            .setWrapHeight(false)
            .setWrapWidth(false);
    processingDialog = builder.build();
    processingDialog.showWithAlpha(0.5f);
  }

  public void loadStickers() {
    mModel.getStickerList()
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(2, 1))
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<StickerResp>(rxErrorHandler) {
              @Override
              public void onNext(StickerResp stickerResp) {
                // A response without stickers returns before the adapters are created.
                List<StickerResp.Sticker> stickerList = stickerResp.getStickerList();
                if (CommonUtils.isEmptyCollection(stickerList)) {
                  return;
                }
                LogUtils.info2(TAG,"onNext: " + stickerList.toString());
                initStickerAdapters();
                // 按分类名分组贴纸
                Set<String> typeSet;
                typeSet = new TreeSet<>();
                for (int i = 0; i < stickerList.size(); i++) {
                  typeSet.add(stickerList.get(i).getStickersTypeName());
                }
                stickerMap = new HashMap<>();
                List<StickerTypeBean> stickerTypeBeans = new ArrayList<>();
                // Grouping keeps response order inside each category. Types B, A, B give the
                // categories [A, B], with A → [s2] and B → [s1, s3].
                for (String itemType : typeSet) {
                  List<StickerResp.Sticker> items = new ArrayList<>();
                  for (int i = 0; i < stickerList.size(); i++) {
                    if (itemType.equals(stickerList.get(i).getStickersTypeName())) {
                      items.add(stickerList.get(i));
                    }
                  }
                  stickerMap.put(itemType, items);
                  stickerTypeBeans.add(new StickerTypeBean(itemType, false));
                }
                stickerTypes.clear();
                stickerTypes.addAll(stickerTypeBeans);
                // These are the same objects now held in stickerTypes, so this marks the first
                // sorted category. Index 0 exists because a non-empty sticker list yields at least
                // one name.
                stickerTypeBeans.get(0).setChoice(true);
                stickerTypeAdapter.notifyDataSetChanged();
                selectStickerType(0);
              }

              @Override
              public void onError(@NonNull Throwable t) {
                super.onError(t);
              }
            });
  }

  /**
   * Needs loadStickers to have filled stickerMap. Each type name came from that map, so the lookup
   * finds a list.
   */
  private void selectStickerType(int position) {
    String type = stickerTypes.get(position).getTypeName();
    stickers.clear();
    stickers.addAll(stickerMap.get(type));
    stickerAdapter.notifyDataSetChanged();
  }

  /**
   * The stored value is used as the text alpha by later addSubtitleEdit calls.
   */
  public void setAlpha(int progress) {
    alpha = progress;
  }

  public int getAlpha() {
    return alpha;
  }

  /**
   * Builds eight text style presets, with the first one chosen.
   */
  public void initSubtitles() {
    subtitleEdits = new ArrayList<>();
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), true, null, "#000000", "Arial.ttf"));
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), false, "#fd2e29",
            "#ffffff", "Arial.ttf"));
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), false, null, "#ffffff",
            "Arial.ttf"));
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), false, null, "#ffffff",
            "SourceHanSansCN-Regular.otf"));
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), false, "#e4c729", "#010101",
            "HYLeMiaoTiJ.ttf"));
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), false,null, "#ffffff",
            "HYLeMiaoTiJ.ttf"));
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), false, null,"#ffffff",
            "SourceHanSansCN-Medium.otf"));
    subtitleEdits.add(new VideoEditBean(application.getString(R.string.text), false, null, "#ffffff",
            "SourceHanSansCN-Regular.otf"));
    subtitleAdapter = new VideoSubtitleAdapter(subtitleEdits);
    subtitleAdapter.setOnItemClickListener(((view, viewType, data1, position) -> {
      VideoEditBean videoEditBean = (VideoEditBean) data1;
      // The first tap on a preset only moves the choice. A second tap on the chosen preset enables
      // cropping and stores its index. Tapping item 3 twice leaves subtitleIndex at 3.
      if (videoEditBean.isChoice()) {
        mRootView.setCropEnabled(true);
        subtitleIndex = position; // 记录当前索引
      } else {
        for (int i = 0; i < subtitleEdits.size(); i++) {
          subtitleEdits.get(i).setChoice(false);
        }
        subtitleEdits.get(position).setChoice(true);
        subtitleAdapter.notifyDataSetChanged();
      }
    }));
    mRootView.showRotatePanel(subtitleAdapter);
  }

  public String renameToJpg(String path) {
    File file = new File(path);
    // The pattern matches every ".png" in the path, and the escaped replacement yields ".jpg".
    // "/a/b.png" becomes "/a/b.jpg".
    String newName = path.replaceAll("\\.png", "\\.jpg");
    File to = new File(newName);
    // The file is only renamed and its bytes are not re-encoded. The method returns null when
    // renameTo fails.
    if (file.renameTo(to)) {
      return newName;
    }
    return null;
  }

  public void saveFrameBitmap(String waterMarkPath) {
    // The popup must exist before the worker thread posts code 3, because the Handler dismisses
    // loadingDialog.
    showProcessingDialog();
    LogUtils.info2(TAG,"saveBitmap 绘制画框 1");
    Thread thread = new Thread(() -> {
      int defaultWidth = 1080;
      int defaultHeight = 1920;
      // Decoding is sampled to fit about 1080x1920, which bounds the memory the frame image uses.
      Bitmap watermarkBitmap = BitmapTextUtils.decodeSampledBitmap(waterMarkPath, defaultWidth, defaultHeight);
      int newHeight, newWidth;
      newWidth = bitmapWidth;
      newHeight = bitmapHeight;
      // The bitmap size is kept only when both max values are at most the bitmap's. Otherwise the
      // wider side is fitted. For example, 800x600 with max 1080x1920 gives width 1080 and height
      // 1080/800*600 = 810. Portrait and square images fit by height, so 500x500 becomes
      // 1920x1920.
      if (maxHeight <= bitmapHeight && maxWidth <= bitmapWidth) {
        //do nothing
      } else {
        if (bitmapWidth > bitmapHeight) {
          newWidth = maxWidth;
          newHeight = (int) (newWidth * 1.0 / bitmapWidth * bitmapHeight);
        } else {
          newHeight = maxHeight;
          newWidth = (int) (newHeight * 1.0 / bitmapHeight * bitmapWidth);
        }
      }
      watermarkBitmap = BitmapTextUtils.scaleBitmap(watermarkBitmap, newWidth, newHeight);
      LogUtils.info2(TAG,"saveBitmap 绘制画框 2  setImageFrame: width=" + watermarkBitmap.getWidth() + ", height=" + watermarkBitmap.getHeight());
      Message message = new Message();
      message.what = 3;
      message.obj = watermarkBitmap;
      handler.sendMessage(message);
    });
    thread.start();
  }


  /**
   * Copies the picked image into the code 105 directory under its original file name. Either side
   * above 300 scales the longer side to 300 and saves as JPEG: 1200x800 gives 300x200 and 600x900
   * gives 200x300. Smaller images are copied as they are.
   */
  public void saveScaledImage(String picPath) {
    showProcessingDialog();
    Thread thread = new Thread(() -> {
      Bitmap bmp = BitmapFactory.decodeFile(picPath);
      int newHeight, newWidth;
      int defaultMax = 300;
      String savePath = CommonUtils.getStorageDir(mRootView.getActivity(), 105)
              + File.separator + picPath.substring(picPath.lastIndexOf("/") + 1);
      if (bmp.getWidth() > defaultMax || bmp.getHeight() > defaultMax) {
        if (bmp.getWidth() > bmp.getHeight()) {
          newWidth = defaultMax;
          newHeight = (int) ((defaultMax * 1.0 / bmp.getWidth() * bmp.getHeight()));
        } else {
          newHeight = defaultMax;
          newWidth = (int) ((defaultMax * 1.0 / bmp.getHeight() * bmp.getWidth()));
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);
        FileUtils2.saveBitmap(savePath, scaledBitmap, Bitmap.CompressFormat.JPEG);
      } else {
        FileUtils2.copyFile(picPath, savePath);
      }
      Message message = new Message();
      // Code 2 carries the saved path, which the Handler decodes and shows on its own thread.
      message.what = 2;
      message.obj = savePath;
      handler.sendMessage(message);
    });
    thread.start();
  }

  public void requestPictureSelect() {
    // The selector model is created and configured only after the storage permissions are granted.
    // The prompt text is shown as part of the permission request.
    PermissionHelper.requestPermission(mRootView.getActivity(),
            PermissionHelper.storagePermissions,
            "需要访问媒体权限获取图片", () -> {
              PictureSelectionModel model = PictureSelector.create(mRootView.getActivity()).a(PictureMimeType.e());
              model.a(GlidePictureLoader.getInstance());
              model.g(R.style.PictureWhiteStyle);
              model.c(1);
              model.d(1);
              model.b(3);
              model.f(1);
              model.j(false);
              model.f(false);
              model.a(".png");
              model.h(true);
              model.a(0.5f);
              model.a(true);
              model.b(false);
              model.a(1, 1);
              model.d(false);
              model.c(false);
              model.m(true);
              model.i(false);
              model.e(80);
              model.n(true);
              model.k(false);
              model.l(true);
              model.e(true);
              model.a(18);
            });

  }

  /**
   * Stores the wrap-sized popup in loadingDialog, which Handler codes 2 and 3 dismiss.
   * saveFrameBitmap and saveScaledImage call this before starting their threads for that reason.
   */
  public void showProcessingDialog() {
    View contentView = CustomPopupWindow.inflateView(mRootView.getActivity(),R.layout.dialog_loading);
    ImageView ivLoading = contentView.findViewById(R.id.iv_loading);
    Glide.with(mRootView.getActivity()).load(R.mipmap.loading).into(ivLoading);
    TextView tvHint = contentView.findViewById(R.id.tv_hint);
    tvHint.setText(R.string.hint_image_processing);
    CustomPopupWindow.Builder builder = CustomPopupWindow.builder();
    builder.setContentView(contentView)
            .setListener(new CustomPopupWindow.OnPopupViewInitListener() {
              @Override
              public void initPopupView(View view) {
              }
            }).setActivity(mRootView.getActivity())
            .setGravity(Gravity.CENTER)
            .setWrapHeight(true)
            .setWrapWidth(true);
    loadingDialog = builder.build();
    loadingDialog.showWithAlpha(0.5f);
  }

  /**
   * Full opacity is used as the default until setAlpha runs.
   */
  private int alpha = 255;
  /**
   * The no-argument Handler binds to the Looper of the thread that builds the presenter, so worker
   * threads hand their results back to that thread.
   */
  private Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // Code 1 closes processingDialog. Code 2 carries a path from saveScaledImage and code 3 a
      // bitmap from saveFrameBitmap. Other codes are ignored.
      switch (msg.what) {
        case 1: {
          LogUtils.info2(TAG,"handleMessage: dismiss");
          processingDialog.dismiss();
          break;
        }
        case 2: {
          loadingDialog.dismiss();
          String savePath = (String) msg.obj;
          int defaultWidth = 1080;
          int defaultHeight = 1920;
          // The result is decoded sampled within 1080x1920 before it is shown.
          Bitmap bitmap = BitmapTextUtils.decodeSampledBitmap(savePath, defaultWidth, defaultHeight);
          mRootView.showResultBitmap(bitmap);
          break;
        }
        case 3: {
          loadingDialog.dismiss();
          Bitmap watermarkBitmap = (Bitmap) msg.obj;
          mRootView.showCroppedImage(watermarkBitmap);
          break;
        }
      }
    }
  };

  @Override
  public void onDestroy() {
    // References are cleared after the base cleanup. Later calls to initSubtitles or new
    // subscriptions would then find these fields null.
    super.onDestroy();
    this.rxErrorHandler = null;
    this.application = null;
  }
}
