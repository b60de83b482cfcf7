/*
 * Supplies the ListControlView held by an HMineModule, reading getView afresh on every call to
 * get.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ListControlView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HMineViewFactory implements Factory<ListControlView> {
  private final HMineModule module;

  public HMineViewFactory(HMineModule module) {
    this.module = module;
  }

  public static HMineViewFactory create(HMineModule module) {
    return new HMineViewFactory(module);
  }

  @Override
  public ListControlView get() {
    // The stored reference comes back as is; a module built with null makes checkNotNull throw
    // NullPointerException here.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
