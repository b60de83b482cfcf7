package com.velvovan.imgOutWater.app.utils;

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
}
