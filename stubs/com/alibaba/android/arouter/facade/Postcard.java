package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;

/**
 * Stand-in for ARouter's postcard: a path, its target activity and the extras to pass.
 */
public final class Postcard {
    private final Context context;
    private final String path;
    private final Class<?> destination;
    private final Bundle extras = new Bundle();

    public Postcard(Context context, String path, Class<?> destination) {
        this.context = context;
        this.path = path;
        this.destination = destination;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Postcard withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public Postcard withParcelable(String key, Parcelable value) {
        extras.putParcelable(key, value);
        return this;
    }

    public Postcard withParcelableArrayList(String key, ArrayList<? extends Parcelable> value) {
        extras.putParcelableArrayList(key, value);
        return this;
    }

    /** Opens the target from the application, in a new task. */
    public Object navigation() {
        return navigation(null);
    }

    /** Opens the target from the given context (the application's when null). */
    public Object navigation(Context from) {
        Intent intent = intent(from == null ? context : from);
        if (intent != null) {
            if (!(from instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            (from == null ? context : from).startActivity(intent);
        }
        return null;
    }

    /** Opens the target for a result of the given request code. */
    public void navigation(Activity from, int requestCode) {
        Intent intent = intent(from);
        if (intent != null) {
            from.startActivityForResult(intent, requestCode);
        }
    }

    private Intent intent(Context from) {
        if (destination == null) {
            Log.w("ARouter", "There is no route matched: " + path);
            return null;
        }
        return new Intent(from, destination).putExtras(extras);
    }
}
