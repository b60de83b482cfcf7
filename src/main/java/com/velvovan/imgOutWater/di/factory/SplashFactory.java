/*
 * Supplies the LoginView returned by the module's getView and rejects null with a
 * NullPointerException that carries the message.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.core.contract.LoginView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashFactory implements Factory<LoginView> {
  private final LoginViewModule module;

  public SplashFactory(LoginViewModule module) {
    this.module = module;
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static SplashFactory create(LoginViewModule module) {
    return new SplashFactory(module);
  }

  @Override
  public LoginView get() {
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
