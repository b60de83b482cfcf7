/*
 * Supplies a UserModel on each get by taking a VideoCupModel from the provider and passing it to
 * bindVideoCup on a VideoCupModule, then rejecting a null result.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.mvp.model.VideoCupModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoCupProvidesFactory implements Factory<com.velvovan.imgOutWater.contract.UserModel> {
    private final VideoCupModule module;

    /**
     * Read on every get; this factory caches nothing between calls.
     */
    private final Provider<VideoCupModel> modelProvider;

    public VideoCupProvidesFactory(VideoCupModule module, Provider<VideoCupModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static VideoCupProvidesFactory create(VideoCupModule module, Provider<VideoCupModel> modelProvider) {
        return new VideoCupProvidesFactory(module, modelProvider);
    }

    @Override
    public com.velvovan.imgOutWater.contract.UserModel get() {
        // Whatever bindVideoCup returns for the provided model must be non-null, or this throws a
        // NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.bindVideoCup(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
