/*
 * Supplies the ListView2 stored in a HomeModule by calling getView on each lookup.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ListView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<ListView2> {
  private final HomeModule module;

  public HomeViewFactory(HomeModule module) {
    this.module = module;
  }

  public static HomeViewFactory create(HomeModule module) {
    return new HomeViewFactory(module);
  }

  @Override
  public ListView2 get() {
    // A null view stored in the module surfaces here as a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
