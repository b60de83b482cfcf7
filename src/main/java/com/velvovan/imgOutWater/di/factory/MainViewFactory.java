/*
 * Supplies an ActivityViewB0 taken from a RegisterModule through getView, rejecting a null view.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewB0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewFactory implements Factory<ActivityViewB0> {
  private final RegisterModule module;

  public MainViewFactory(RegisterModule module) {
    this.module = module;
  }

  public static MainViewFactory create(RegisterModule module) {
    return new MainViewFactory(module);
  }

  @Override
  public ActivityViewB0 get() {
    // getView returns the reference stored at module construction, so every call yields that same
    // view. A null one throws NullPointerException with the message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
