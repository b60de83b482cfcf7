/*
 * Injects a StickerDetailActivity with its presenter. The builder takes appComponent and a
 * StickerDetailModule. The constructor caches the model built from appComponent's h, b and a and
 * gives it, with the module, to StickerDetailModelProvidesFactory. It builds
 * StickerDetailContractFactory from the module alone, and the presenter factory adds four
 * appComponent objects. Creation waits for the first inject.
 */
package com.velvovan.imgOutWater.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.component.StickerDetailInjector;
import com.velvovan.imgOutWater.di.factory.StickerDetailContractFactory;
import com.velvovan.imgOutWater.di.factory.StickerDetailModelProvidesFactory;
import com.velvovan.imgOutWater.di.factory.StickerDetailModule;
import com.velvovan.imgOutWater.mvp.model.StickerDetailModel;
import com.velvovan.imgOutWater.mvp.model.StickerDetailModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.StickerDetailPresenter;
import com.velvovan.imgOutWater.mvp.presenter.StickerDetailPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.fodder.StickerDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects StickerDetailActivity to its presenter. Shared objects come from appComponent, the
 * view and the model binding from the module.
 */
public final class DaggerStickerDetailComponent implements StickerDetailInjector {
  /**
   * DoubleCheck memoizes the presenter, so all inject calls on one component share the same
   * instance.
   */
  private final Provider<StickerDetailPresenter> presenterProvider;

  private DaggerStickerDetailComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Built once, on the first get, and reused for the lifetime of this component.
    Provider<StickerDetailModel> modelProvider = DoubleCheck.provider(
        StickerDetailModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    // The module object is fixed into both factories here but read only when the presenter is
    // first built. Arguments are positional and must follow the order of create's parameters.
    this.presenterProvider = DoubleCheck.provider(StickerDetailPresenter_Factory.create(
        StickerDetailModelProvidesFactory.create(builder.module, modelProvider),
        StickerDetailContractFactory.create(builder.module),
        appComponent::c, appComponent::a, appComponent::imageLoader, appComponent::f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(StickerDetailActivity activity) {
    // The first get builds the model and the presenter, so module or appComponent failures surface
    // here rather than in build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private StickerDetailModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkNotNull throws on null at once, so build() only has to detect a setter that was never
     * called; a second call overwrites the first.
     */
    public Builder stickerDetailModule(StickerDetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A missing input throws IllegalStateException, e.g. "...StickerDetailModule must be set".
     * Each successful call creates a separate component with its own caches.
     */
    public StickerDetailInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(StickerDetailModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerStickerDetailComponent(this);
    }
  }
}
