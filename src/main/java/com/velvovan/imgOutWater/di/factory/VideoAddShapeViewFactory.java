/*
 * Dagger factory for PagerView. Each get returns the module's getView result, and a null result
 * makes checkNotNull throw a NullPointerException with the given message instead of injecting
 * null.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.PagerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoAddShapeViewFactory implements Factory<PagerView> {
    private final VideoAddShapeModule module;

    public VideoAddShapeViewFactory(VideoAddShapeModule module) {
        this.module = module;
    }

    public static VideoAddShapeViewFactory create(VideoAddShapeModule module) {
        return new VideoAddShapeViewFactory(module);
    }

    @Override
    public PagerView get() {
        PagerView pagerView = module.getView();
        Preconditions.checkNotNull(pagerView, "Cannot return null from a non-@Nullable @Provides method");
        return pagerView;
    }
}
