/*
 * Runs a native command from a background thread under a partial wake lock, then reports the
 * outcome on the UI thread through a LifecycleCallback. doInBackground hands the loader either the
 * non-empty command string, after passing it through a.f, or the commandArgs array. It records any
 * thrown error in hasError and always returns 0. onPostExecute reads hasError to pick the callback
 * method, so setCallback has to be called before the task finishes.
 */
package com.velvovan.imgOutWater.app;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.netcompss.ffmpeg4android.CommandValidationException;
import com.netcompss.ffmpeg4android.a;
import com.netcompss.loader.LoadJNI;
import com.velvovan.imgOutWater.app.utils.LogUtils;

/**
 * Async Task used to execute the command off the UI thread
 * activity - the calling activity (android)
 * command - the command string to execute
 *
 */
public class VideoCommandTask extends AsyncTask<String, Integer, Integer> {
    public final String TAG = VideoCommandTask.class.getSimpleName();
    Activity activity;
    String command;
    String[] commandArgs;
    private String filesDirPath;
    private LoadJNI loader;

    /**
     * Set to true only when the loader call throws; it decides the callback branch, because the
     * Integer result is always 0.
     */
    private boolean hasError;

    public VideoCommandTask(Activity activity, String command) {

        // The trailing "/" lets the path be used directly as a directory prefix; it comes from the
        // application context, not the activity.
        filesDirPath = activity.getApplicationContext().getFilesDir() + "/";
        this.activity = activity;
        this.command = command;
    }

    @Override
    protected Integer doInBackground(String... paths) {

        PowerManager powerManager =
                (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the screen may go off, so sleep does not
        // pause a long run.
        PowerManager.WakeLock wakeLock =
                powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "VK_LOCK");
        wakeLock.acquire();
        loader = new LoadJNI();
        try {
            // A non-empty command string takes priority; commandArgs is used only when command is
            // null or "".
            if (null != command && command.length() != 0) {
                LogUtils.info2(TAG, "doInBackground: cmd String ");
                String[] command_str = a.f(command);
                loader.a(command_str, filesDirPath, activity.getApplicationContext());
            } else {
                loader.a(commandArgs, filesDirPath, activity.getApplicationContext());
            }
        } catch (CommandValidationException e) {
            Log.e(TAG, "vk run exeption.", e);
            hasError = true;
        } catch (Throwable e) {
            hasError = true;
            Log.e(TAG, "vk run exeption.", e);
        } finally {
            // The lock is acquired without a timeout, so this finally block is what frees it on
            // every path; checking isHeld avoids releasing a lock that is no longer held.
            if (wakeLock.isHeld())
                wakeLock.release();
            else {
                Log.i(TAG, "Wake lock is already released, doing nothing");
            }

        }
        Log.i(TAG, "doInBackground finished");
        return Integer.valueOf(0);
    }

    /**
     * Must be non-null by the time onPostExecute runs.
     */
    LifecycleCallback callback;

    public void setCallback(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(Integer result) {
        Log.i(TAG, "onPostExecute");
        super.onPostExecute(result);
        // callback is not null-checked, so it must be set before the task finishes. hasError
        // selects onFailure or onSuccess.
        if (hasError)
            callback.onFailure();
        else
            callback.onSuccess();
    }

    @Override
    protected void onCancelled() {
        Log.i(TAG, "onCancelled");
        super.onCancelled();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

}
