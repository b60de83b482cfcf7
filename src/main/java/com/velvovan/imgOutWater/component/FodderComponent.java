/*
 * Builds one presenter for a FodderFragment and passes it in on inject. The constructor only wires
 * providers. The model is made from three appComponent objects, the module turns it into the
 * StickerListModel binding and supplies the view, and the presenter factory combines these with
 * four more appComponent objects. Nothing is created until the first inject call.
 */
package com.velvovan.imgOutWater.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.contract.StickerListModel;
import com.velvovan.imgOutWater.di.factory.FodderModule;
import com.velvovan.imgOutWater.mvp.model.FodderModel;
import com.velvovan.imgOutWater.mvp.model.FodderModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.FodderPresenter;
import com.velvovan.imgOutWater.mvp.presenter.FodderPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.fragment.FodderFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects FodderFragment to its presenter. Shared objects come from appComponent, the view and
 * the model binding from the module.
 */
public final class FodderComponent implements FodderInjector {
  /**
   * DoubleCheck memoizes this provider, so every inject call on this component receives the same
   * presenter instance; build a separate component for each fragment that needs its own.
   */
  private final Provider<FodderPresenter> presenterProvider;

  private FodderComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<FodderModel> modelProvider = DoubleCheck.provider(
        FodderModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    FodderModule module = builder.module;
    // This lambda does no caching, but only the cached presenter reads it, on its first build, so
    // provideModel runs once per component; the model beneath it is also cached.
    Provider<StickerListModel> bound = () -> module.provideModel(modelProvider.get());
    this.presenterProvider = DoubleCheck.provider(FodderPresenter_Factory.create(
        bound, module::provideView, appComponent::c, appComponent::a, appComponent::imageLoader, appComponent::f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(FodderFragment fragment) {
    // The first get builds the model and the presenter, so failures from the module or
    // appComponent show up here rather than in build().
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private FodderModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(FodderModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Both setters must have been called first; without module(...) this throws with a message
     * ending in "FodderModule must be set". Each call returns a new component with its own
     * presenter cache, and later setter calls on this builder do not reach it.
     */
    public FodderInjector build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(FodderModule.class.getCanonicalName() + " must be set");
      }
      return new FodderComponent(this);
    }
  }
}
