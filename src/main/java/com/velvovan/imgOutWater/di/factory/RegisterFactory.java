/*
 * Supplies a RegisterAccountModel. Each get takes a RegisterModel from modelProvider and returns
 * it via RegisterModule.bindModel, which only widens the type.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.RegisterAccountModel;
import com.velvovan.imgOutWater.mvp.model.RegisterModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RegisterFactory implements Factory<RegisterAccountModel> {
  private final RegisterModule module;

  private final Provider<RegisterModel> modelProvider;

  public RegisterFactory(RegisterModule module, Provider<RegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Static entry point equal to calling the constructor; the module and provider are kept as
   * given.
   */
  public static RegisterFactory create(RegisterModule module, Provider<RegisterModel> modelProvider) {
    return new RegisterFactory(module, modelProvider);
  }

  @Override
  public RegisterAccountModel get() {
    // The provider is consulted on every call. A null model makes checkNotNull throw
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
