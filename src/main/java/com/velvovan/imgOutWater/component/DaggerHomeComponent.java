/*
 * Assembles the objects the HomeFragment needs and injects its HomePresenter. The Builder requires
 * a HomeModule and an AppComponent before build succeeds. initialize then chains providers:
 * AppComponent-backed wrappers feed HomeModel, the module turns that model into the repository and
 * also supplies the view object, and all of these plus three more wrappers feed the presenter.
 * DoubleCheck caches the model, repository, view object and presenter once per component, while
 * the wrappers query the AppComponent on every get().
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.HomeModel3;
import com.velvovan.imgOutWater.contract.ListView2;
import com.velvovan.imgOutWater.di.factory.HomeFactory;
import com.velvovan.imgOutWater.di.factory.HomeModule;
import com.velvovan.imgOutWater.di.factory.HomeViewFactory;
import com.velvovan.imgOutWater.mvp.model.HomeModel;
import com.velvovan.imgOutWater.mvp.model.HomeModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.HomePresenter;
import com.velvovan.imgOutWater.mvp.presenter.HomePresenter_Factory;
import com.velvovan.imgOutWater.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * HomeFragment 页面组件
 *
 */
public final class DaggerHomeComponent implements HomeFragmentComponent {
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * DoubleCheck-wrapped, so one HomeModel is created lazily and shared by every consumer within
     * this component.
     */
    private Provider<HomeModel> modelProvider;
    /**
     * Produced by HomeFactory from the module and the single cached model.
     */
    private Provider<HomeModel3> repositoryProvider;
    private Provider<ListView2> localDataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Memoized, so every HomeFragment injected through this component instance receives the same
     * presenter object.
     */
    private Provider<HomePresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build after both inputs are verified.
     */
    private DaggerHomeComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider must already exist before the factory that uses it is created, otherwise a
     * null field would be captured. That is why the three AppComponent wrappers are assigned
     * before modelProvider and everything precedes presenterProvider. No object is fetched or
     * built here; work starts on the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(HomeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(HomeFactory.create(builder.module, modelProvider));
        // Depends on the module only; the model is not involved.
        this.localDataProvider = DoubleCheck.provider(HomeViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.presenterProvider =DoubleCheck.provider(HomePresenter_Factory.create(repositoryProvider, localDataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeFragment activity) {
        injectFragment(activity);
    }


    /**
     * Sets the fragment's presenter via BaseFragment_MembersInjector.injectMPresenter; the
     * instance returned here is discarded by inject.
     */
    private HomeFragment injectFragment(HomeFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Setters fail fast on null with a NullPointerException and return the builder for chaining.
     */
    public static final class Builder {
        private HomeModule module;
        private AppComponent appComponent;
        
        private Builder() {
        }

        public Builder module(HomeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * If both inputs are missing, the error names HomeModule because the module is checked
         * first; each failure is an IllegalStateException.
         */
        public HomeFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHomeComponent(this);
        }
    }

    /**
     * Each get() goes back to the AppComponent rather than storing the result, and a null result
     * triggers NullPointerException with the message shown. The other five wrapper classes repeat
     * this shape for their own types.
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
     * Feeds only the presenter factory; the model never sees the error handler, image loader or
     * app manager.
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
