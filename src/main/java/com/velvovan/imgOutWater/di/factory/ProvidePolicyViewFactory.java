/*
 * Dagger Factory supplying the PreviewView kept by a PolicyModule, fetched via getView() whenever
 * get() runs.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PreviewView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the PreviewView held by PolicyModule.
 */
public final class ProvidePolicyViewFactory implements Factory<PreviewView> {
    private final PolicyModule module;

    public ProvidePolicyViewFactory(PolicyModule module) {
        this.module = module;
    }

    public static ProvidePolicyViewFactory create(PolicyModule module) {
        return new ProvidePolicyViewFactory(module);
    }

    @Override
    public PreviewView get() {
        // checkNotNull turns a null PreviewView into a NullPointerException, so callers of get()
        // do not receive null.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
