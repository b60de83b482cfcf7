/*
 * Gives a VideoPlayActivity its presenter. The builder collects appComponent and a
 * VideoPlayViewModule, and the constructor links providers without creating anything. The model is
 * cached. Factories built from the module supply the model binding and the view, and the presenter
 * factory joins them with four appComponent objects. Everything is built on the first inject.
 */
package com.velvovan.imgOutWater.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.di.factory.VideoPlayViewFactory;
import com.velvovan.imgOutWater.di.factory.VideoPlayViewModule;
import com.velvovan.imgOutWater.mvp.model.VideoPlayModel;
import com.velvovan.imgOutWater.mvp.model.VideoPlayModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoPlayPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoPlayPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.VideoPlayActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects VideoPlayActivity to its presenter. Shared objects come from appComponent, the view and
 * the model binding from the module.
 */
public final class VideoPlayComponentImpl implements VideoPlayActivityComponent {
  /**
   * DoubleCheck caches the presenter, so one component hands the same instance to every activity
   * it injects.
   */
  private final Provider<VideoPlayPresenter> presenterProvider;

  private VideoPlayComponentImpl(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<VideoPlayModel> modelProvider = DoubleCheck.provider(
        VideoPlayModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    // Two classes here share the simple name VideoPlayPresenterFactory. The imported one from
    // mvp.presenter builds the presenter, so the one from di.factory, which takes the module and
    // the cached model provider, must be written with its full package. Arguments are positional
    // and must follow the order of each create method's parameters.
    this.presenterProvider = DoubleCheck.provider(VideoPlayPresenterFactory.create(
        com.velvovan.imgOutWater.di.factory.VideoPlayPresenterFactory.create(builder.module, modelProvider),
        VideoPlayViewFactory.create(builder.module), appComponent::c, appComponent::a,
        appComponent::imageLoader, appComponent::f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    // The first get builds the model and the presenter, so failures from the module surface here
    // rather than in build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private VideoPlayViewModule module;

    private Builder() {}

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(VideoPlayViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Requires both setAppComponent and setModule; a skipped call throws, e.g.
     * "...VideoPlayViewModule must be set". Each call creates a fresh component with separate
     * caches.
     */
    public VideoPlayActivityComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(VideoPlayViewModule.class.getCanonicalName() + " must be set");
      }
      return new VideoPlayComponentImpl(this);
    }
  }
}
