/*
 * Supplies the LogoutView stored in an AboutModule, reading it through getView on each lookup.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.LogoutView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutViewFactory implements Factory<LogoutView> {
  private final AboutModule module;

  public AboutViewFactory(AboutModule module) {
    this.module = module;
  }

  public static AboutViewFactory create(AboutModule module) {
    return new AboutViewFactory(module);
  }

  @Override
  public LogoutView get() {
    // If the module was built with a null view, the failure happens here as a NullPointerException
    // rather than later in the view's users.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
