package com.jess.arms.a.b;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Stand-in for MVPArms' app module: only its Gson hook.
 */
public final class a {
    private a() {
    }

    public interface a_2 {
        void a(Context context, GsonBuilder builder);
    }
}
