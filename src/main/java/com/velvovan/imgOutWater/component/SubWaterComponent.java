/*
 * Supplies a SubWaterFragment with its presenter. A module and appComponent are required before
 * build(), and the constructor only links providers. The cached SubWaterModel, made from
 * appComponent's h, b and a, is passed through the module's provideModel as the EmptyModelA2
 * binding. The presenter factory adds the module's view and appComponent's c, a, imageLoader and
 * f. Objects are created lazily, on the first inject.
 */
package com.velvovan.imgOutWater.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.contract.BaseViewN1;
import com.velvovan.imgOutWater.contract.EmptyModelA2;
import com.velvovan.imgOutWater.di.factory.SubWaterModule;
import com.velvovan.imgOutWater.mvp.model.SubWaterModel;
import com.velvovan.imgOutWater.mvp.model.SubWaterModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.SubWaterPresenter;
import com.velvovan.imgOutWater.mvp.presenter.SubWaterPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.fragment.SubWaterFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects SubWaterFragment to its presenter. Shared objects come from appComponent, the view and
 * the model binding from the module.
 */
public final class SubWaterComponent implements SubWaterInjector {
  /**
   * DoubleCheck caches the presenter, so repeated inject calls on one component share a single
   * instance.
   */
  private final Provider<SubWaterPresenter> presenterProvider;

  private SubWaterComponent(SubWaterComponentBuilder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<SubWaterModel> modelProvider = DoubleCheck.provider(
        SubWaterModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    SubWaterModule module = builder.module;
    // This lambda re-runs provideModel on each get, but only the cached presenter's first build
    // reads it, so it runs once per component.
    Provider<EmptyModelA2> bound = () -> module.provideModel(modelProvider.get());
    this.presenterProvider = DoubleCheck.provider(SubWaterPresenter_Factory.create(
        bound, module::provideView, appComponent::c, appComponent::a, appComponent::imageLoader, appComponent::f));
  }

  public static SubWaterComponentBuilder builder() {
    return new SubWaterComponentBuilder();
  }

  @Override
  public void inject(SubWaterFragment fragment) {
    // The first call triggers construction of the whole chain, so errors from the module or
    // appComponent surface here, not in build().
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class SubWaterComponentBuilder {
    private AppComponent appComponent;

    private SubWaterModule module;

    private SubWaterComponentBuilder() {}

    public SubWaterComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkNotNull rejects null at once, so build() only has to catch a setter that was never
     * called; a second call replaces the earlier module.
     */
    public SubWaterComponentBuilder module(SubWaterModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type, e.g. "...SubWaterModule must be set",
     * when a setter was skipped. Otherwise each call yields an independent component with its own
     * caches.
     */
    public SubWaterInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(SubWaterModule.class.getCanonicalName() + " must be set");
      }
      return new SubWaterComponent(this);
    }
  }
}
