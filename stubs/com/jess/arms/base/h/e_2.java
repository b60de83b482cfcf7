package com.jess.arms.base.h;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for MVPArms' application lifecycles: attachBaseContext, onCreate and onTerminate.
 */
public interface e_2 {
    void a(Context base);

    void a(Application application);

    void b(Application application);
}
