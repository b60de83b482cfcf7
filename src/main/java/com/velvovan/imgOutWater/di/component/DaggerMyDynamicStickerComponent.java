/*
 * Provides a MyDynamicStickerActivity with its presenter. appComponent and a
 * MyDynamicStickerModule must both be given to the builder. The constructor caches the model from
 * appComponent's h, b and a, and passes it through the module's provideModel as the
 * DynamicStickerModel binding. It then lets the presenter factory combine that with the module's
 * view and four appComponent objects, deferring all creation to the first inject.
 */
package com.velvovan.imgOutWater.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.component.MyDynamicStickerComponent;
import com.velvovan.imgOutWater.contract.DynamicStickerModel;
import com.velvovan.imgOutWater.di.factory.MyDynamicStickerModule;
import com.velvovan.imgOutWater.mvp.model.MyDynamicStickerModel;
import com.velvovan.imgOutWater.mvp.model.MyDynamicStickerModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.MyDynamicStickerPresenter;
import com.velvovan.imgOutWater.mvp.presenter.MyDynamicStickerPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyDynamicStickerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects MyDynamicStickerActivity to its presenter. Shared objects come from appComponent, the
 * view and the model binding from the module.
 */
public final class DaggerMyDynamicStickerComponent implements MyDynamicStickerComponent {
  /**
   * Memoized, so one component yields exactly one presenter, shared by every activity it injects.
   */
  private final Provider<MyDynamicStickerPresenter> presenterProvider;

  private DaggerMyDynamicStickerComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // The method references call h, b and a on appComponent only when the model factory needs
    // them; DoubleCheck keeps the resulting model for later gets.
    Provider<MyDynamicStickerModel> modelProvider = DoubleCheck.provider(
        MyDynamicStickerModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    MyDynamicStickerModule module = builder.module;
    // This lambda is not cached, yet only the presenter's single build reads it, so provideModel
    // runs once per component.
    Provider<DynamicStickerModel> bound = () -> module.provideModel(modelProvider.get());
    this.presenterProvider = DoubleCheck.provider(MyDynamicStickerPresenter_Factory.create(
        bound, module::provideView, appComponent::c, appComponent::a, appComponent::imageLoader, appComponent::f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MyDynamicStickerActivity activity) {
    // The first call builds model and presenter, so errors from the module or appComponent appear
    // here rather than in build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MyDynamicStickerModule module;

    private Builder() {}

    /**
     * Null is rejected immediately through checkNotNull; setters may be called in either order,
     * and a repeat call replaces the earlier value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder myDynamicStickerModule(MyDynamicStickerModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, e.g. "...MyDynamicStickerModule
     * must be set". A successful call yields an independent component, and later changes to this
     * builder do not affect it.
     */
    public MyDynamicStickerComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(MyDynamicStickerModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyDynamicStickerComponent(this);
    }
  }
}
