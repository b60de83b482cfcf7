/*
 * Builds the dependency chain for VideoAddWaterActivity and injects its VideoAddWaterPresenter.
 * The Builder needs a VideoAddWaterModule and an AppComponent. initialize makes
 * AppComponent-backed wrappers, feeds three of them into VideoAddWaterModel, and passes that model
 * through the module to VideoAddWaterFactory to get the repository. VideoProcessFactory supplies
 * the view object from the module, and the presenter is built from six providers. The model,
 * repository, view object and presenter are DoubleCheck-cached once per component and created
 * lazily when inject first asks for the presenter.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.EditorView;
import com.velvovan.imgOutWater.contract.StickerModel;
import com.velvovan.imgOutWater.di.factory.VideoAddWaterFactory;
import com.velvovan.imgOutWater.di.factory.VideoAddWaterModule;
import com.velvovan.imgOutWater.di.factory.VideoProcessFactory;
import com.velvovan.imgOutWater.mvp.model.VideoAddWaterModel;
import com.velvovan.imgOutWater.mvp.model.VideoAddWaterModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoAddWaterPresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoAddWaterPresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAddWaterActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频
 */
public final class DaggerVideoAddWaterComponent implements VideoAddWaterComponent {
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * Lazily built once per component by DoubleCheck and reused by repositoryProvider on every
     * request.
     */
    private Provider<VideoAddWaterModel> modelProvider;
    /**
     * Comes from VideoAddWaterFactory applied to the module and the cached model.
     */
    private Provider<StickerModel> repositoryProvider;
    /**
     * Supplied by VideoProcessFactory from the module only; it does not depend on the model.
     */
    private Provider<EditorView> localDataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached, so all injections through one component share one presenter.
     */
    private Provider<VideoAddWaterPresenter> presenterProvider;

    /**
     * Invoked solely by Builder.build, which guarantees both module and appComponent are non-null.
     */
    private DaggerVideoAddWaterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every provider passed to a factory must be assigned first, since the factory keeps the
     * reference it receives. For example, the three AppComponent wrappers precede modelProvider,
     * and all six presenter inputs precede presenterProvider. Swapping lines would capture null.
     * No dependency is fetched at this point.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(VideoAddWaterModel_Factory.create(repositoryManagerProvider, gsonProvider,
                applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(VideoAddWaterFactory.create(builder.module, modelProvider));
        this.localDataProvider = DoubleCheck.provider(VideoProcessFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The argument order matches the factory's parameter order: repository, view object, error
        // handler, application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(VideoAddWaterPresenterFactory.create(repositoryProvider,
                localDataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(VideoAddWaterActivity activity) {
        injectActivity(activity);
    }

    /**
     * Uses BaseActivity_MembersInjector.injectMPresenter to set the presenter on the activity;
     * inject discards the returned instance.
     */
    private VideoAddWaterActivity injectActivity(VideoAddWaterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the required module and AppComponent. Null is rejected at the setter with
     * NullPointerException, and each setter returns this.
     */
    public static final class Builder {
        private VideoAddWaterModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder module(VideoAddWaterModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * An IllegalStateException names the missing input, checking module before appComponent;
         * with both present, a new component is returned.
         */
        public VideoAddWaterComponent build() {
            if (module == null) {
                throw new IllegalStateException(VideoAddWaterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoAddWaterComponent(this);
        }
    }

    /**
     * Keeps only the AppComponent reference and calls it on every get(), with no local caching. A
     * null return becomes a NullPointerException with the message below, and the five following
     * wrappers work the same way.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Along with the image loader and app manager wrappers, this reaches only the presenter
     * factory.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
