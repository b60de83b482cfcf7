/*
 * Supplies a HomeModel3. Each get obtains a HomeModel from modelProvider and runs it through
 * HomeModule.bindModel, which returns the same object under the interface type.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.HomeModel3;
import com.velvovan.imgOutWater.mvp.model.HomeModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeFactory implements Factory<HomeModel3> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static HomeFactory create(HomeModule module, Provider<HomeModel> modelProvider) {
    return new HomeFactory(module, modelProvider);
  }

  @Override
  public HomeModel3 get() {
    // Every call queries the provider again. A null result makes checkNotNull throw
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
