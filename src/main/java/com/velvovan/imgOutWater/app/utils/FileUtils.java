package com.velvovan.imgOutWater.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.velvovan.imgOutWater.R;

import java.io.File;

/**
 * Takes the saved works out of the app's folder.
 */
public class FileUtils {
    public static void exportImage(Context context, String path) {
        export(context, path, Environment.DIRECTORY_PICTURES);
    }

    public static void exportVideo(Context context, String path) {
        export(context, path, Environment.DIRECTORY_MOVIES);
    }

    /** Copies the file into the public folder of its kind, under the app's name, for the gallery. */
    private static void export(Context context, String path, String kind) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(kind), context.getString(R.string.app_name));
        String target = new File(dir, new File(path).getName()).getAbsolutePath();
        if ((dir.isDirectory() || dir.mkdirs()) && FileUtils2.copyFile(path, target)) {
            FileUtils2.scanMediaFile(context, target);
            ToastUtils.showToast(context.getString(R.string.exported_to, target));
        } else {
            ToastUtils.showToast(R.string.export_failed);
        }
    }
    /** Offers the picture to the apps that share images; their result comes back as request 120. */
    public static void shareImage(Activity activity, String imagePath) {
        activity.startActivityForResult(shareChooser(activity, imagePath, "image/*"), 120);
    }

    /** Offers the audio to the apps that share audio. */
    public static void shareAudio(Activity activity, String audioPath) {
        activity.startActivity(shareChooser(activity, audioPath, "audio/*"));
    }

    /** Offers the video to the apps that share videos; their result comes back as request 120. */
    public static void shareVideo(Activity activity, String videoPath) {
        activity.startActivityForResult(shareChooser(activity, videoPath, "video/*"), 120);
    }

    /** A chooser of the apps that take the file, of the given type, through the app's FileProvider. */
    private static Intent shareChooser(Activity activity, String path, String type) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType(type)
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(intent, null);
    }
}
