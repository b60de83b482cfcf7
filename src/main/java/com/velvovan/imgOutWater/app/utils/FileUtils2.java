package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * File operations on the app's folders.
 */
public class FileUtils2 {
    private static final String TAG = "FileUtils2";

    /** Copies a file; on failure the target may be incomplete and the error is logged. */
    public static void copyFile(String fromPath, String toPath) {
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            LogUtils.info2(TAG, "copyFile: " + e);
        }
    }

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

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    /** The paths of the files directly in the folder, by name; empty when there is none. */
    public static ArrayList<String> listFilePaths(String dirPath) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(dirPath).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    public static void makeDirs(String dirPath) {
        new File(dirPath).mkdirs();
    }

    /** Writes the bitmap in the format at full quality: the path, or null when it cannot be written. */
    public static String saveBitmap(String path, Bitmap bitmap, Bitmap.CompressFormat format) {
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out) ? path : null;
        } catch (IOException e) {
            LogUtils.info2(TAG, "saveBitmap: " + e);
            return null;
        }
    }

    /** Draws the view as it is laid out into a JPEG file: false when it cannot be written. */
    public static boolean saveViewAsJpeg(View view, String path) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return saveBitmap(path, bitmap, Bitmap.CompressFormat.JPEG) != null;
    }

    /** Tells the media store about a new file, so the gallery shows it. */
    public static void scanMediaFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
