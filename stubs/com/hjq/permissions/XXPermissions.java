/*
 * Permissions are split into held and missing with ContextCompat; missing ones are asked for
 * through a headless RequestFragment, reused by its tag, and its answer is reported once, since
 * the callback is cleared before report runs.
 */
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for XXPermissions (not served): checks permissions with ContextCompat and asks the
 * system for the missing ones through a headless fragment of the activity.
 */
public final class XXPermissions {
    private static final String TAG = "XXPermissions";
    private final Context context;
    private String[] permissions = new String[0];

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public XXPermissions permission(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    /**
     * Reports at once when nothing is missing or there is no activity to ask from; otherwise asks
     * for the missing permissions and reports the answer.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : missing).add(permission);
        }
        // Without a FragmentActivity the missing permissions are reported as denied, with never
        // false, and the system is not asked.
        if (missing.isEmpty() || !(context instanceof FragmentActivity)) {
            report(granted, missing, false, callback);
            return;
        }
        FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        fragment.granted = granted;
        fragment.requested = missing.toArray(new String[0]);
        fragment.callback = callback;
        fragment.requestPermissions(fragment.requested, 42);
    }

    private static void report(List<String> granted, List<String> denied, boolean never,
                               OnPermissionCallback callback) {
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    public static class RequestFragment extends Fragment {
        List<String> granted;
        String[] requested;
        OnPermissionCallback callback;

        /** An empty answer (the request was broken off) counts as refused. */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (callback == null) {
                return;
            }
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < requested.length; i++) {
                if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(requested[i]);
                } else {
                    denied.add(requested[i]);
                    never |= i < grantResults.length && !shouldShowRequestPermissionRationale(requested[i]);
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            report(granted, denied, never, answer);
        }
    }
}
