/*
 * Hands a ForgetPsdActivity its presenter. The builder takes appComponent and a ForgetPsdModule.
 * The constructor caches the model made from appComponent's h, b and a, feeds it with the module
 * into the binding factory, and takes the view from the module. It wraps each of these in
 * DoubleCheck before the presenter factory joins them with four appComponent objects.
 */
package com.velvovan.imgOutWater.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.velvovan.imgOutWater.component.ForgetPsdComponent;
import com.velvovan.imgOutWater.di.factory.ForgetPsdFactory;
import com.velvovan.imgOutWater.di.factory.ForgetPsdModule;
import com.velvovan.imgOutWater.di.factory.ForgetPsdViewFactory;
import com.velvovan.imgOutWater.mvp.model.ForgetPsdModel;
import com.velvovan.imgOutWater.mvp.model.ForgetPsdModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.ForgetPsdPresenter;
import com.velvovan.imgOutWater.mvp.presenter.ForgetPsdPresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.ForgetPsdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Connects ForgetPsdActivity to its presenter. Shared objects come from appComponent, the view and
 * the model binding from the module.
 */
public final class DaggerForgetPsdComponent implements ForgetPsdComponent {
  /**
   * DoubleCheck caches the presenter, so repeated inject calls on one component share a single
   * instance.
   */
  private final Provider<ForgetPsdPresenter> presenterProvider;

  private DaggerForgetPsdComponent(Builder builder) {
    AppComponent appComponent = builder.appComponent;
    // Cached so the model is built once, on the first get, and reused by the binding provider.
    Provider<ForgetPsdModel> modelProvider = DoubleCheck.provider(
        ForgetPsdModel_Factory.create(appComponent::h, appComponent::b, appComponent::a));
    // Here the model binding and the view are each wrapped in their own DoubleCheck as well, so
    // each resolves to one object per component even if the presenter factory reads them more than
    // once.
    this.presenterProvider = DoubleCheck.provider(ForgetPsdPresenter_Factory.create(
        DoubleCheck.provider(ForgetPsdFactory.create(builder.module, modelProvider)),
        DoubleCheck.provider(ForgetPsdViewFactory.create(builder.module)),
        appComponent::c, appComponent::a, appComponent::imageLoader, appComponent::f));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ForgetPsdActivity activity) {
    // The first get builds the whole chain, so module or appComponent failures appear here rather
    // than in build().
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private ForgetPsdModule module;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkNotNull throws at once on null, leaving build() to catch only a setter that was never
     * called.
     */
    public Builder forgetPsdModule(ForgetPsdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A missing input throws IllegalStateException, e.g. "...ForgetPsdModule must be set". Each
     * successful call returns a separate component with its own caches.
     */
    public ForgetPsdComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(ForgetPsdModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPsdComponent(this);
    }
  }
}
