/*
 * Wraps StickerDetailModule in a Dagger factory so the graph can ask for the module's
 * ActivityViewP2 on demand; the module is its only state.
 */
package com.velvovan.imgOutWater.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StickerDetailContractFactory implements Factory<com.velvovan.imgOutWater.contract.ActivityViewP2> {
    private final StickerDetailModule module;

    public StickerDetailContractFactory(StickerDetailModule module) {
        this.module = module;
    }

    /**
     * Static builder matching the constructor; each call makes a new factory around the given
     * module.
     */
    public static StickerDetailContractFactory create(StickerDetailModule module) {
        return new StickerDetailContractFactory(module);
    }

    /**
     * Returns the view held by StickerDetailModule; a null view throws NullPointerException.
     */
    @Override
    public com.velvovan.imgOutWater.contract.ActivityViewP2 get() {
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
