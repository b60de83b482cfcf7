/*
 * Supplies the CaseView stored in a MainModule, reading it through getView on every call to get.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.CaseView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewProviderFactory implements Factory<CaseView> {
  private final MainModule module;

  public MainViewProviderFactory(MainModule module) {
    this.module = module;
  }

  public static MainViewProviderFactory create(MainModule module) {
    return new MainViewProviderFactory(module);
  }

  @Override
  public CaseView get() {
    // The same stored reference is returned each time; a MainModule built with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
