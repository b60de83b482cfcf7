package com.velvovan.imgOutWater.di.factory;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies RxPermissions by delegating to MainModule.createPermissions, so each get builds a new
 * instance from the module's view activity.
 */
public final class PermissionsFactory implements Factory<RxPermissions> {
  private final MainModule module;

  public PermissionsFactory(MainModule module) {
    this.module = module;
  }

  public static PermissionsFactory create(MainModule module) {
    return new PermissionsFactory(module);
  }

  @Override
  public RxPermissions get() {
    // A null view in the module fails inside createPermissions, before checkNotNull can run.
    return Preconditions.checkNotNull(module.createPermissions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
