/*
 * Supplies an AccountLogoutModel. Each call to get takes an AboutModel from modelProvider and
 * passes it through AboutModule.bindModel, which returns that same object typed as the interface.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.AccountLogoutModel;
import com.velvovan.imgOutWater.mvp.model.AboutModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AboutFactory implements Factory<AccountLogoutModel> {
  private final AboutModule module;

  private final Provider<AboutModel> modelProvider;

  public AboutFactory(AboutModule module, Provider<AboutModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static AboutFactory create(AboutModule module, Provider<AboutModel> modelProvider) {
    return new AboutFactory(module, modelProvider);
  }

  @Override
  public AccountLogoutModel get() {
    // modelProvider is asked again on every call, so whether instances are shared depends on that
    // provider. A null model passes through bindModel, and checkNotNull then throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
