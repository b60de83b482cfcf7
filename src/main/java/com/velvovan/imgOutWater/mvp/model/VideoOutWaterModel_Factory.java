/*
 * Builds VideoOutWaterModel objects for Dagger. Each get() call constructs a new model from the
 * repository manager provider. It then sets the model's Gson and Application fields through
 * VideoOutWaterModel_MembersInjector, so construction always comes before field injection.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoOutWaterModel_Factory implements Factory<VideoOutWaterModel> {
    /**
     * The providers are stored here and only queried inside get(), so every call asks them again
     * for their current value.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoOutWaterModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static VideoOutWaterModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoOutWaterModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructs the model without setting the Gson or Application fields, so callers of this path
     * must set them, for example with the injector's static methods.
     */
    public static VideoOutWaterModel newVideoOutWaterModel(IRepositoryManager repositoryManager) {
        return new VideoOutWaterModel(repositoryManager);
    }

    @Override
    public VideoOutWaterModel get() {
        VideoOutWaterModel instance = new VideoOutWaterModel(repositoryManagerProvider.get());
        VideoOutWaterModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        VideoOutWaterModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
