/*
 * Supplies the ActivityViewR0 held by a MyWorkModule, reading it through getContract each time get
 * is called.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyWorkContractFactory implements Factory<com.velvovan.imgOutWater.contract.ActivityViewR0> {
    private final MyWorkModule module;

    public MyWorkContractFactory(MyWorkModule module) {
        this.module = module;
    }

    public static MyWorkContractFactory create(MyWorkModule module) {
        return new MyWorkContractFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.ActivityViewR0 get() {
        // A null ActivityViewR0 in the module makes this throw a NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
