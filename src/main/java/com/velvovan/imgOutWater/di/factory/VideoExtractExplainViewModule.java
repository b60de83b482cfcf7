/*
 * Implements Factory for TextView2 and, like the ExplainModel factory beside it, holds one
 * VideoExtractExplainModule; each get() just reads the module's contract.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.TextView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides TextView2 from VideoExtractExplainModule.getContract().
 */
public final class VideoExtractExplainViewModule implements Factory<TextView2> {
    private final VideoExtractExplainModule module;

    public VideoExtractExplainViewModule(VideoExtractExplainModule module) {
        this.module = module;
    }

    public static VideoExtractExplainViewModule create(VideoExtractExplainModule module) {
        return new VideoExtractExplainViewModule(module);
    }

    @Override
    public TextView2 get() {
        // Throws NullPointerException with this message when getContract yields null; nothing is
        // kept between calls.
        return Preconditions.checkNotNull(module.getContract(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
