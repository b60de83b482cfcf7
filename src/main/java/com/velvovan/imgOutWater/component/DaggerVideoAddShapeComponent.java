/*
 * Supplies VideoAddShapeActivity with a VideoAddShapePresenter. The Builder gathers a
 * VideoAddShapeModule and an AppComponent and refuses to build without both. initialize links
 * providers in dependency order: AppComponent wrappers to VideoAddShapeModel, the model through
 * the module to the repository, the module alone to the view object, and everything into the
 * presenter. DoubleCheck keeps a single model, repository, view object and presenter per
 * component, and nothing is constructed until inject first asks for the presenter.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.EmptyModelK1;
import com.velvovan.imgOutWater.contract.PagerView;
import com.velvovan.imgOutWater.di.factory.VideoAddShapeFactory;
import com.velvovan.imgOutWater.di.factory.VideoAddShapeModule;
import com.velvovan.imgOutWater.di.factory.VideoAddShapeViewFactory;
import com.velvovan.imgOutWater.mvp.model.VideoAddShapeModel;
import com.velvovan.imgOutWater.mvp.model.VideoAddShapeModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.VideoAddShapePresenter;
import com.velvovan.imgOutWater.mvp.presenter.VideoAddShapePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAddShapeActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 视频添加形状页面组件
 */
public final class DaggerVideoAddShapeComponent implements VideoAddShapeComponent {
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * Cached by DoubleCheck, so the model is created at most once for this component and shared
     * with repositoryProvider.
     */
    private Provider<VideoAddShapeModel> modelProvider;
    /**
     * Produced by VideoAddShapeFactory from the module and the shared model; it is the presenter's
     * first constructor input.
     */
    private Provider<EmptyModelK1> repositoryProvider;
    private Provider<PagerView> localDataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * One presenter per component instance; injecting twice with the same component yields the
     * same object.
     */
    private Provider<VideoAddShapePresenter> presenterProvider;

    /**
     * Only Builder.build calls this, after verifying that the module and AppComponent are present.
     */
    private DaggerVideoAddShapeComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows the dependencies. repositoryManagerProvider, gsonProvider and
     * applicationProvider must exist before the model factory captures them, and the six presenter
     * inputs must all be assigned before presenterProvider; reordering would hand a factory a null
     * provider. Only provider objects are made here; real instances appear on first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(VideoAddShapeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(VideoAddShapeFactory.create(builder.module, modelProvider));
        // Created from the module without the model, so it has no dependency on the data layer.
        this.localDataProvider = DoubleCheck.provider(VideoAddShapeViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.presenterProvider =DoubleCheck.provider(VideoAddShapePresenter_Factory.create(repositoryProvider, localDataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(VideoAddShapeActivity activity) {
        injectActivity(activity);
    }
    
    /**
     * Writes the cached presenter into the activity with
     * BaseActivity_MembersInjector.injectMPresenter; the return value goes unused by inject.
     */
    private VideoAddShapeActivity injectActivity(VideoAddShapeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two mandatory inputs. Each setter throws NullPointerException on null immediately
     * and returns this for chaining.
     */
    public static final class Builder {
        private VideoAddShapeModule module;
        private AppComponent appComponent;
        
        private Builder() {
        }

        public Builder module(VideoAddShapeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks module first and appComponent second, and throws IllegalStateException naming
         * whichever is unset; only when both are present is the component constructed.
         */
        public VideoAddShapeComponent build() {
            if (module == null) {
                throw new IllegalStateException(VideoAddShapeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoAddShapeComponent(this);
        }
    }

    /**
     * Stores only the AppComponent and re-queries it on every get(). Null is turned into a
     * NullPointerException carrying the message shown. The remaining five wrappers are identical
     * apart from the AppComponent method they call and the type they return.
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
     * Consumed only by the presenter factory, like the image loader and app manager wrappers
     * below.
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
