/*
 * Creates VideoSpeedChangeModel objects on demand. get() runs the constructor with the manager
 * from repositoryManagerProvider, then injects Gson and Application, in that order, through
 * VideoSpeedChangeModel_MembersInjector's static setters.
 */
package com.velvovan.imgOutWater.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoSpeedChangeModel_Factory implements Factory<VideoSpeedChangeModel> {
    /**
     * The providers are kept unresolved, and each get() resolves all three again.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoSpeedChangeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static VideoSpeedChangeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoSpeedChangeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model with only the repository manager, so mGson and mApplication stay null since
     * the injector is not called.
     */
    public static VideoSpeedChangeModel newVideoSpeedChangeModel(IRepositoryManager repositoryManager) {
        return new VideoSpeedChangeModel(repositoryManager);
    }

    @Override
    public VideoSpeedChangeModel get() {
        VideoSpeedChangeModel instance = new VideoSpeedChangeModel(repositoryManagerProvider.get());
        VideoSpeedChangeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        // Application is injected last, so when get() returns both fields have been set from their
        // providers.
        VideoSpeedChangeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }
}
