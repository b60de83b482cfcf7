package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.os.Environment;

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
}
