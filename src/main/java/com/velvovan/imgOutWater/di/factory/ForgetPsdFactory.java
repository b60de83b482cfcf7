/*
 * Dagger factory for FindPsdModel. Each get asks modelProvider for a ForgetPsdModel, passes it
 * through the module's bindModel and returns the result. A null result is not returned:
 * checkNotNull throws a NullPointerException with the given message, so a missing model fails at
 * injection time.
 */
package com.velvovan.imgOutWater.di.factory;

import com.velvovan.imgOutWater.contract.FindPsdModel;
import com.velvovan.imgOutWater.mvp.model.ForgetPsdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPsdFactory implements Factory<FindPsdModel> {
    private final ForgetPsdModule module;
    private final Provider<ForgetPsdModel> modelProvider;

    public ForgetPsdFactory(ForgetPsdModule module, Provider<ForgetPsdModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    /**
     * Static creator with the same arguments as the constructor, so callers can build the factory
     * without new.
     */
    public static ForgetPsdFactory create(ForgetPsdModule module, Provider<ForgetPsdModel> modelProvider) {
        return new ForgetPsdFactory(module, modelProvider);
    }

    @Override
    public FindPsdModel get() {
        FindPsdModel findPsdModel = module.bindModel(modelProvider.get());
        Preconditions.checkNotNull(findPsdModel, "Cannot return null from a non-@Nullable @Provides method");
        return findPsdModel;
    }
}
