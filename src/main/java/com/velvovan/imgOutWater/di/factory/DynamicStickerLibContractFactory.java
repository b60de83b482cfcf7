/*
 * Supplies the ListView stored in a DynamicStickerLibModule as an injectable value, reading it
 * from the module on every get call rather than keeping a copy of its own.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicStickerLibContractFactory implements Factory<com.velvovan.imgOutWater.contract.ListView> {
    private final DynamicStickerLibModule module;

    public DynamicStickerLibContractFactory(DynamicStickerLibModule module) {
        this.module = module;
    }

    public static DynamicStickerLibContractFactory create(DynamicStickerLibModule module) {
        return new DynamicStickerLibContractFactory(module);
    }

    @Override
    public com.velvovan.imgOutWater.contract.ListView get() {
        // A module built with a null ListView makes this throw a NullPointerException with the
        // given message.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
