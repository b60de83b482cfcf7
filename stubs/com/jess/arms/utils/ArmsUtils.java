package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for MVPArms' utilities that the app calls.
 */
public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getAppComponent();
    }

    /** dp to px. */
    public static int a(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Starts an activity from the one in front, or from the application in a new task. */
    public static void a(Intent intent) {
        BaseApplication.instance().getAppComponent().f().startActivity(intent);
    }
}
