/*
 * Wraps a VideoUpendModule so the ActivityViewB1 it holds can be injected; getView is read each
 * time get() runs.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewB1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ActivityViewB1 from VideoUpendModule.getView().
 */
public final class VideoUpendComponentFactory implements Factory<ActivityViewB1> {
    private final VideoUpendModule module;

    public VideoUpendComponentFactory(VideoUpendModule module) {
        this.module = module;
    }

    public static VideoUpendComponentFactory create(VideoUpendModule module) {
        return new VideoUpendComponentFactory(module);
    }

    @Override
    public ActivityViewB1 get() {
        // The module returns its constructor argument, so a null view there throws
        // NullPointerException with this message on every call.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
