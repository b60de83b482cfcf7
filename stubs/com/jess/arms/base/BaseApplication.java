package com.jess.arms.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.a.b.n;
import com.jess.arms.base.h.e_2;
import com.jess.arms.c.g_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for MVPArms' application: reads the ConfigModule that the manifest names, runs its
 * lifecycles and callbacks, and builds the AppComponent from its options.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;
    private final List<e_2> lifecycles = new ArrayList<>();
    private g_2 module;
    private AppComponent appComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        module = findConfigModule(base);
        module.b(base, lifecycles);
        for (e_2 lifecycle : lifecycles) {
            lifecycle.a(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n.b builder = new n.b();
        module.a(this, builder);
        appComponent = new Component(this, builder.build());
        registerActivityLifecycleCallbacks(appComponent.f().callbacks());
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        module.a(this, fragmentLifecycles);
        registerActivityLifecycleCallbacks(new ActivityCreated() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof FragmentActivity) {
                    for (FragmentManager.FragmentLifecycleCallbacks callbacks : fragmentLifecycles) {
                        ((FragmentActivity) activity).getSupportFragmentManager()
                                .registerFragmentLifecycleCallbacks(callbacks, true);
                    }
                }
            }
        });
        List<ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
        module.c(this, activityLifecycles);
        for (ActivityLifecycleCallbacks callbacks : activityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (e_2 lifecycle : lifecycles) {
            lifecycle.a(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        for (e_2 lifecycle : lifecycles) {
            lifecycle.b(this);
        }
    }

    public static BaseApplication instance() {
        return instance;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /** The manifest names the module as meta-data whose value is "ConfigModule". */
    private static g_2 findConfigModule(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // When the manifest has no meta-data at all, info.metaData is null and this stub fails
            // on keySet; MVPArms' manifest parser checks for null and returns an empty module list
            // instead.
            for (String key : info.metaData.keySet()) {
                if ("ConfigModule".equals(info.metaData.get(key))) {
                    // The stub returns the first entry whose value is "ConfigModule", while
                    // MVPArms' parser collects every such entry and applies each of those modules.
                    return (g_2) Class.forName(key).getDeclaredConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Unable to load the ConfigModule", e);
        }
        throw new IllegalStateException("No ConfigModule in the manifest's meta-data");
    }

    private abstract static class ActivityCreated implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle state) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The shared objects, built once from the module's options. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final Gson gson;
        private final RxErrorHandler rxErrorHandler;
        private final ImageLoader imageLoader;
        private final AppManager appManager;
        private final IRepositoryManager repositoryManager;

        Component(Application application, n config) {
            this.application = application;
            GsonBuilder gsonBuilder = new GsonBuilder();
            if (config.gsonConfiguration != null) {
                config.gsonConfiguration.a(application, gsonBuilder);
            }
            gson = gsonBuilder.create();
            rxErrorHandler = new RxErrorHandler(application, config.responseErrorListener);
            imageLoader = new ImageLoader(config.imageLoaderStrategy);
            appManager = new AppManager(application);
            OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new RequestInterceptor(config.globalHttpHandler));
            if (config.okhttpConfiguration != null) {
                config.okhttpConfiguration.a(application, okhttpBuilder);
            }
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(config.baseUrl)
                    .client(okhttpBuilder.build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson));
            if (config.retrofitConfiguration != null) {
                config.retrofitConfiguration.a(application, retrofitBuilder);
            }
            repositoryManager = new RepositoryManager(retrofitBuilder.build());
            if (config.rxCacheConfiguration != null) {
                // The RxCache builder is handed to the option and then dropped, so this stub never
                // builds a cache, whereas MVPArms builds RxCache in a cache folder and hands it to
                // the repository manager.
                config.rxCacheConfiguration.a(application, new RxCache.Builder());
            }
        }

        @Override
        public Application a() {
            return application;
        }

        @Override
        public Gson b() {
            return gson;
        }

        @Override
        public RxErrorHandler c() {
            return rxErrorHandler;
        }

        @Override
        public ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public AppManager f() {
            return appManager;
        }

        @Override
        public IRepositoryManager h() {
            return repositoryManager;
        }
    }
}
