/*
 * Supplies a PermissionModel. Each get pulls an AddRecordModel from modelProvider and returns it
 * through AddRecordModule.bindModel, which changes only the static type.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PermissionModel;
import com.velvovan.imgOutWater.mvp.model.AddRecordModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddRecordFactory implements Factory<PermissionModel> {
  private final AddRecordModule module;

  private final Provider<AddRecordModel> modelProvider;

  public AddRecordFactory(AddRecordModule module, Provider<AddRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Static entry point matching the constructor; neither argument is checked for null at this
   * stage.
   */
  public static AddRecordFactory create(AddRecordModule module, Provider<AddRecordModel> modelProvider) {
    return new AddRecordFactory(module, modelProvider);
  }

  @Override
  public PermissionModel get() {
    // A null from the provider is not replaced: bindModel passes it on, and checkNotNull throws
    // NullPointerException with the message.
    return Preconditions.checkNotNull(module.bindModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
