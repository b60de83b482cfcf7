/*
 * Supplies an ActivityViewB1 read from the module's getView on every call to get.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.ActivityViewB1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoPlayViewFactory implements Factory<ActivityViewB1> {
    private final VideoPlayViewModule module;

    public VideoPlayViewFactory(VideoPlayViewModule module) {
        this.module = module;
    }

    public static VideoPlayViewFactory create(VideoPlayViewModule module) {
        return new VideoPlayViewFactory(module);
    }

    @Override
    public ActivityViewB1 get() {
        // A null from getView is not passed on: checkNotNull throws NullPointerException carrying
        // the message instead.
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
