/*
 * Wires the HMineFragment screen's dependency graph. A Builder collects an HMineModule and an
 * AppComponent, initialize turns them into a chain of providers, and inject hands the resulting
 * HMinePresenter to the fragment. App-wide objects come from the AppComponent through small
 * wrapper providers on each request. The model, the two module-built objects and the presenter are
 * each wrapped in DoubleCheck, so one instance is kept per component. Nothing is built until
 * inject first asks presenterProvider for a value, which then pulls the whole chain.
 */
package com.velvovan.imgOutWater.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.velvovan.imgOutWater.contract.DynamicStickerVipModel;
import com.velvovan.imgOutWater.contract.ListControlView;
import com.velvovan.imgOutWater.di.factory.HMineFactory;
import com.velvovan.imgOutWater.di.factory.HMineModule;
import com.velvovan.imgOutWater.di.factory.HMineViewFactory;
import com.velvovan.imgOutWater.mvp.model.HMineModel;
import com.velvovan.imgOutWater.mvp.model.HMineModel_Factory;
import com.velvovan.imgOutWater.mvp.presenter.HMinePresenter;
import com.velvovan.imgOutWater.mvp.presenter.HMinePresenterFactory;
import com.velvovan.imgOutWater.mvp.ui.fragment.HMineFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * HMineFragment 页面组件
 *
 */
public final class DaggerHMineComponent implements HMineComponent {
    private ApplicationProvider applicationProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    /**
     * Held in DoubleCheck, so the first get() builds one HMineModel and every later call reuses
     * it, including the call made through repositoryProvider.
     */
    private Provider<HMineModel> modelProvider;
    /**
     * Produced by HMineFactory from the module and the shared model, then passed as the first
     * argument to the presenter factory.
     */
    private Provider<DynamicStickerVipModel> repositoryProvider;
    private Provider<ListControlView> localDataProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached per component, so repeated inject calls on the same component instance hand out the
     * same presenter.
     */
    private Provider<HMinePresenter> presenterProvider;

    /**
     * Reached only through Builder.build, which has already rejected a missing module or
     * AppComponent.
     */
    private DaggerHMineComponent(Builder builder) {

        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory captures the provider fields as they stand at that
     * moment. For example, modelProvider needs the three AppComponent wrappers assigned above it,
     * and presenterProvider needs all six of its inputs; moving a line up would pass null instead.
     * Assigning providers here fetches nothing yet.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(HMineModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.repositoryProvider = DoubleCheck.provider(HMineFactory.create(builder.module, modelProvider));
        // Built from the module alone, with no dependency on the model.
        this.localDataProvider = DoubleCheck.provider(HMineViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.presenterProvider =DoubleCheck.provider(HMinePresenterFactory.create(repositoryProvider, localDataProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HMineFragment activity) {
        injectFragment(activity);
    }


    /**
     * Stores presenterProvider.get() into the fragment through
     * BaseFragment_MembersInjector.injectMPresenter; inject ignores the returned instance.
     */
    private HMineFragment injectFragment(HMineFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Collects the two required inputs. Each setter rejects null at once with a
     * NullPointerException and returns this, so calls can be chained.
     */
    public static final class Builder {
        private HMineModule module;
        private AppComponent appComponent;
        
        private Builder() {
        }

        public Builder module(HMineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both inputs must have been set. The module is checked before appComponent, and the first
         * missing one produces an IllegalStateException naming its class.
         */
        public HMineComponent build() {
            if (module == null) {
                throw new IllegalStateException(HMineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerHMineComponent(this);
        }
    }

    /**
     * This wrapper keeps no copy of its own, so each get() calls the AppComponent again. A null
     * result raises NullPointerException with the message below; the five sibling wrappers follow
     * the same pattern.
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
     * Used only by the presenter factory, not by the model; the image loader and app manager
     * wrappers are used the same way.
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
