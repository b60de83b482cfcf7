package com.jess.arms.c;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.base.h.e_2;

import java.util.List;

/**
 * Stand-in for MVPArms' configuration module, which the app implements and declares in its
 * manifest: the global options, then the app, fragment and activity lifecycles to run.
 */
public interface g_2 {
    void a(Context context, n.b builder);

    void a(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    void b(Context context, List<e_2> lifecycles);

    void c(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);
}
