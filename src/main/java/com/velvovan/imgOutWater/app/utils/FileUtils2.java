package com.velvovan.imgOutWater.app.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * File operations on the app's folders.
 */
public class FileUtils2 {
    /** Copies the file, replacing the target; false when it cannot be copied. */
    public static boolean copyFile(String srcPath, String destPath) {
        new File(destPath).getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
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
        return path != null && new File(path).isFile();
    }

    /** Writes the bitmap in the format; returns the path, or null when it cannot be written. */
    public static String saveBitmap(String path, Bitmap bitmap, Bitmap.CompressFormat format) {
        new File(path).getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, 100, out) ? path : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes an ffmpeg concat list that plays the audio count times. The concat demuxer takes
     * only plain names, so the audio is copied next to the list and named there.
     */
    public static void writeConcatList(int count, String audioPath, String listPath) {
        File list = new File(listPath);
        String name = "concat" + audioPath.substring(audioPath.lastIndexOf('.'));
        copyFile(audioPath, new File(list.getParentFile(), name).getPath());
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
