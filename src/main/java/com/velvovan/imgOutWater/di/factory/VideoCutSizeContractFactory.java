/*
 * Supplies the ActivityViewB0 held by a VideoCutSizeModule, reading it through getContract each
 * time get is called.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoCutSizeContractFactory implements Factory<com.velvovan.imgOutWater.contract.ActivityViewB0> {
  private final VideoCutSizeModule module;

  public VideoCutSizeContractFactory(VideoCutSizeModule module) {
    this.module = module;
  }

  public static VideoCutSizeContractFactory create(VideoCutSizeModule module) {
    return new VideoCutSizeContractFactory(module);
  }

  @Override
  public com.velvovan.imgOutWater.contract.ActivityViewB0 get() {
    // A module built with a null ActivityViewB0 causes a NullPointerException here at injection
    // time.
    return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
