/*
 * Feeds the app's settings into the framework's configuration hooks. The first a method fills the
 * builder with logging level NONE, a base URL, a Glide setup, the request/response interceptor, an
 * error handler, and Gson, Retrofit, OkHttp and cache options. The other hooks add an
 * AppInitializer and an ActivityLifecycleCallbacksImpl to the lists they are given, and add no
 * fragment callbacks.
 */
package com.velvovan.imgOutWater.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.a;
import com.jess.arms.base.h.e_2;
import com.jess.arms.http.imageloader.glide.d_2;
import com.jess.arms.http.log.RequestInterceptor;
import com.velvovan.imgOutWater.app.config.lifecycle.AppInitializer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.b;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 框架全局配置：网络、图片加载及生命周期回调
 */
public final class GlobalConfiguration implements com.jess.arms.c.g_2 {

    @Override
    public void a(Context context, com.jess.arms.a.b.n.b builder) {
        builder.a(RequestInterceptor.Level.NONE);
        builder.a("https://api.github.com");
        builder.a(new d_2());//这里可以自己自定义配置Glide的配置
        builder.a(new PassThroughInterceptor(context));
        builder.a(new ResponseErrorHandler());
        // Gson is set to write fields that are null and to write maps with complex keys as arrays
        // of key/value pairs.
        builder.a((a.a_2) (context1, gsonBuilder) ->
        {
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });
        // Retrofit builder is left as it is.
        builder.a((com.jess.arms.a.b.f_2.c_2) (context1, retrofitBuilder) -> {

        });
        // Raises the write timeout to 60 seconds, then hands the builder to b.a() and to
        // RetrofitUrlManager, which lets requests switch base URL at runtime.
        builder.a((com.jess.arms.a.b.f_2.b) (ctx, okhttpBuilder) -> {
            okhttpBuilder.writeTimeout(60, TimeUnit.SECONDS);
            b.a().a(okhttpBuilder);
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        });
        builder.a((context1, cacheBuilder) -> {
            cacheBuilder.a(true);
            return null;
        });
    }

    /**
     * No fragment lifecycle callbacks are added.
     */
    @Override
    public void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void b(Context context, List<e_2> list) {
        list.add(new AppInitializer());
    }

    @Override
    public void c(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }
}
