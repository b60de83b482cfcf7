/*
 * Lets Dagger fetch the ActivityViewD2 kept by a VideoExtractModule; no work beyond the null check
 * happens per call.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewD2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides ActivityViewD2 from VideoExtractModule.getView().
 */
public final class VideoExtractContractFactory implements Factory<ActivityViewD2> {
    private final VideoExtractModule module;

    public VideoExtractContractFactory(VideoExtractModule module) {
        this.module = module;
    }

    public static VideoExtractContractFactory create(VideoExtractModule module) {
        return new VideoExtractContractFactory(module);
    }

    @Override
    public ActivityViewD2 get() {
        // The view is the one passed to VideoExtractModule's constructor, so a module built with
        // null makes every get() throw NullPointerException.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
