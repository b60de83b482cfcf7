package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.nio.charset.StandardCharsets;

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
    /** Copies a file, replacing the target; false when it could not be copied. */
    public static boolean copyFile(String fromPath, String toPath) {
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes one file; false when it was not there or could not be deleted. */
    public static boolean deleteFile(String path) {
        return path != null && new File(path).delete();
    }

    /** The paths of the files directly in the folder, oldest first; empty when there are none. */
    public static ArrayList<String> listFilePaths(String dirPath) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(dirPath).listFiles(File::isFile);
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
    private static final String TAG = "FileUtils2";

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

    /** Copies a file from the app's assets; on failure the target may be incomplete and the error is logged. */
    public static void copyAssetFile(Context context, String assetPath, String toPath) {
        try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            LogUtils.info2(TAG, "copyAssetFile: " + e);
        }
    }

    /**
     * Writes an ffmpeg concat list that plays the audio count times. The concat demuxer takes
     * only plain names, so the audio is copied next to the list and named there.
     */
    public static void writeConcatList(int count, String audioPath, String listPath) {
        File list = new File(listPath);
        String name = "concat" + audioPath.substring(audioPath.lastIndexOf('.'));
        if (!copyFile(audioPath, new File(list.getParentFile(), name).getPath())) {
            LogUtils.info2(TAG, "writeConcatList: audio not copied");
            list.delete();
            return;
        }
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < count; i++) {
            lines.append("file '").append(name).append("'\n");
        }
        try (OutputStream out = new FileOutputStream(list)) {
            out.write(lines.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            list.delete();
        }
    }
}
