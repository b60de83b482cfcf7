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

/**
 * File operations on the app's folders.
 */
public class FileUtils2 {
    /** Copies the file, replacing the target; false when it cannot be copied. */
    public static boolean copyFile(String srcPath, String destPath) {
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

    /** The paths of the files directly in the folder, sorted by name; empty when there are none. */
    public static ArrayList<String> listFilePaths(String dirPath) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(dirPath).listFiles(File::isFile);
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        paths.sort(null);
        return paths;
    }

    public static void makeDirs(String dirPath) {
        new File(dirPath).mkdirs();
    }

    /** Lets the media store (and so the gallery) list the new file. */
    public static void scanMediaFile(Context context, String filePath) {
        MediaScannerConnection.scanFile(context, new String[]{filePath}, null, null);
    }
}
