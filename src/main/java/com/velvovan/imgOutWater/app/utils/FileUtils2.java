package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * File operations on the app's folders.
 */
public class FileUtils2 {
    /** Deletes the files directly in the folder; the folder and its sub-folders stay. */
    public static void deleteFilesInDir(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    public static void makeDirs(String dirPath) {
        new File(dirPath).mkdirs();
    }

    /** Lets the media store (and so the gallery) list the new file. */
    public static void scanMediaFile(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }
}
