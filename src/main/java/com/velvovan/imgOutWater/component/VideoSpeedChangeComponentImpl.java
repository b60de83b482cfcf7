/*
 * Provides a VideoSpeedChangeActivity with its presenter. initialize supplies appComponent, and
 * videoSpeedChangeModule supplies the module; build() refuses to proceed without both. The
 * constructor caches the model provider and passes it, with the module, to the binding and view
 * factories. The presenter factory then adds four appComponent objects, and all of it is built on
 * the first inject.
 */
package com.velvovan.imgOutWater.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.di.factory.VideoSpeedChangeFactory;
import com.velvovan.imgOutWater.di.factory.VideoSpeedChangeModule;
import com.velvovan.imgOutWater.di.factory.VideoSpeedChangeViewFactory;
import com.velvovan.imgOutWater.mvp.model.VideoSpeedChangeModel;
import com.velvovan.imgOutWater.mvp.model.VideoSpeedChangeModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoSpeedChangePresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoSpeedChangePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoSpeedChangeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects VideoSpeedChangeActivity to its presenter. Shared objects come from appComponent, the
 * view and the model binding from the module.
 */
public final class VideoSpeedChangeComponentImpl implements VideoSpeedChangeComponent {
  /**
   * Memoized by DoubleCheck, so one component gives every injected activity the same presenter
   * instance.
   */
  private final Provider<VideoSpeedChangePresenter> presenterProvider;

  private VideoSpeedChangeComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The method references fix appComponent as their receiver now but call h, b and a only when
    // the model factory asks for them; DoubleCheck then keeps the single model built.
    Provider<VideoSpeedChangeModel> modelProvider = DoubleCheck.provider(
        VideoSpeedChangeModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    // The module is handed to both factories, and the model factory also receives the cached model
    // provider. Arguments are matched by position to create's parameters, so their order matters.
    this.presenterProvider = DoubleCheck.provider(VideoSpeedChangePresenter_Factory.create(
        VideoSpeedChangeFactory.create(builder.module, modelProvider), VideoSpeedChangeViewFactory.create(builder.module),
        appComponent::c, appComponent::a, appComponent::imageLoader, appComponent::f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VideoSpeedChangeActivity activity) {
    // The first call builds the model and the presenter, so errors from the module or appComponent
    // appear here, not at build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VideoSpeedChangeModule module;

    private Builder() {}

    /**
     * Sets the appComponent despite its name; null is rejected immediately, and a repeat call
     * overwrites the previous value.
     */
    public Builder initialize(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder videoSpeedChangeModule(VideoSpeedChangeModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking appComponent first,
     * so with neither set the message ends in "AppComponent must be set".
     */
    public VideoSpeedChangeComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(VideoSpeedChangeModule.class.getCanonicalName() + " must be set");
      }
      return new VideoSpeedChangeComponentImpl(this);
    }
  }
}
