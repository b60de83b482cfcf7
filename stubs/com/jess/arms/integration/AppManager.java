package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVPArms' activity manager: knows the live activities and the one in front.
 */
public final class AppManager {
    private final Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity current;

    public AppManager(Application application) {
        this.application = application;
    }

    void add(Activity activity) {
        activities.add(activity);
    }

    void remove(Activity activity) {
        activities.remove(activity);
        if (current == activity) {
            current = null;
        }
    }

    void setCurrent(Activity activity) {
        current = activity;
    }

    /** Finishes every live instance of the class. */
    public void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(application, activityClass));
    }

    /** Starts the activity from the one in front, or from the application in a new task. */
    public void startActivity(Intent intent) {
        if (current != null) {
            current.startActivity(intent);
        } else {
            application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Keeps the list and the activity in front up to date. */
    public Application.ActivityLifecycleCallbacks callbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, android.os.Bundle state) {
                add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                setCurrent(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            // In this stub, a stopped activity stays the one in front until another activity is
            // resumed or it is destroyed. MVPArms' activity lifecycle clears the current activity
            // when that activity stops.
            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                remove(activity);
            }
        };
    }
}
