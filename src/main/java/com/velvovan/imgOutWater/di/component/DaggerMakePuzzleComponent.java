/*
 * Provides a MakePuzzleActivity with its presenter. appComponent and a MakePuzzleModule are
 * required before build(). The constructor caches the MakePuzzleModel built from appComponent's h,
 * b and a, turns it into the PuzzleModel binding through the module's bindModel, and takes the
 * view from getView. The presenter factory adds four appComponent objects, and nothing is created
 * until the first inject.
 */
package com.velvovan.imgOutWater.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.component.MakePuzzleComponent;
import com.velvovan.imgOutWater.contract.PuzzleModel;
import com.velvovan.imgOutWater.di.factory.MakePuzzleModule;
import com.velvovan.imgOutWater.mvp.model.MakePuzzleModel;
import com.velvovan.imgOutWater.mvp.model.MakePuzzleModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.MakePuzzlePresenter;
import com.velvovan.imgOutWater.mvp.presenter.MakePuzzlePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.image.MakePuzzleActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects MakePuzzleActivity to its presenter. Shared objects come from appComponent, the view and
 * the model binding from the module.
 */
public final class DaggerMakePuzzleComponent implements MakePuzzleComponent {
  /**
   * DoubleCheck caches the presenter, so every activity injected by this component receives the
   * same instance.
   */
  private final Provider<MakePuzzlePresenter> presenterProvider;

  private DaggerMakePuzzleComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    Provider<MakePuzzleModel> modelProvider = DoubleCheck.provider(
        MakePuzzleModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    MakePuzzleModule module = builder.module;
    // bindModel runs on each get of this uncached lambda, but only the cached presenter's first
    // build reads it, so it runs once per component.
    Provider<PuzzleModel> bound = () -> module.bindModel(modelProvider.get());
    // module::getView fixes this module instance now, but getView runs only when the presenter
    // factory asks for the view. Arguments are positional and must match create's parameter order.
    this.presenterProvider = DoubleCheck.provider(MakePuzzlePresenter_Factory.create(
        bound, module::getView, appComponent::c, appComponent::a, appComponent::imageLoader, appComponent::f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MakePuzzleActivity activity) {
    // The first get triggers construction of model and presenter, so failures show up here, not in
    // build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MakePuzzleModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder module(MakePuzzleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Checks appComponent, then module, throwing IllegalStateException for the first one missing;
     * with neither set, the message ends in "AppComponent must be set". Each call returns a fresh
     * component.
     */
    public MakePuzzleComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MakePuzzleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakePuzzleComponent(this);
    }
  }
}
