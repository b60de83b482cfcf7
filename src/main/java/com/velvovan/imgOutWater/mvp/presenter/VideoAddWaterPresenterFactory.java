package com.velvovan.imgOutWater.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.velvovan.imgOutWater.contract.StickerModel;
import com.velvovan.imgOutWater.contract.EditorView;

import e.c.b;

import f.a.a;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() creates a new VideoAddWaterPresenter and pulls exactly one value from each of the six
 * providers, in field order.
 */
public final class VideoAddWaterPresenterFactory implements b<VideoAddWaterPresenter> {
  private final a<StickerModel> modelProvider;

  private final a<EditorView> dataProvider;

  private final a<RxErrorHandler> errorHandlerProvider;

  private final a<Application> applicationProvider;

  private final a<c_2> imageLoaderProvider;

  private final a<f_2> appManagerProvider;

  public VideoAddWaterPresenterFactory(a<StickerModel> modelProvider,
      a<EditorView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.dataProvider = dataProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public VideoAddWaterPresenter get() {
    VideoAddWaterPresenter instance = new VideoAddWaterPresenter(modelProvider.get(), dataProvider.get());
    // Field injection follows construction, so these four members are still unset while the
    // presenter's constructor runs.
    VideoAddWaterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    VideoAddWaterPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static VideoAddWaterPresenterFactory create(a<StickerModel> modelProvider,
      a<EditorView> dataProvider, a<RxErrorHandler> errorHandlerProvider,
      a<Application> applicationProvider, a<c_2> imageLoaderProvider,
      a<f_2> appManagerProvider) {
    // Same as calling the constructor. No provider is asked for a value until get() is called on
    // the result.
    return new VideoAddWaterPresenterFactory(modelProvider, dataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
