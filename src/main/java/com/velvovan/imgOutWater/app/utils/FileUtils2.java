package com.velvovan.imgOutWater.app.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * File operations on the app's folders.
 */
public class FileUtils2 {
    public static void deleteFile(String path) {
        new File(path).delete();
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
        return path != null && new File(path).exists();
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
}
