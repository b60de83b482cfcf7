/*
 * Dagger Factory returning the ActivityViewD1 that a SaveImageModule was built with, via getView()
 * on every get() call.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewD1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ActivityViewD1 held by SaveImageModule.
 */
public final class SaveImageComponentFactory implements Factory<ActivityViewD1> {
    private final SaveImageModule module;

    public SaveImageComponentFactory(SaveImageModule module) {
        this.module = module;
    }

    public static SaveImageComponentFactory create(SaveImageModule module) {
        return new SaveImageComponentFactory(module);
    }

    @Override
    public ActivityViewD1 get() {
        // SaveImageModule stores its constructor argument unchecked, so a null view is first
        // caught here as a NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
