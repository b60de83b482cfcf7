/*
 * Path constants for the app's output folders and a record file, each built from a.a()'s external
 * files directory when this interface is first used; both folder paths end with a separator.
 */
package com.velvovan.imgOutWater.app;

import iknow.android.utils.a;

import java.io.File;

public interface FilePaths {

    String CAMERA_WATERMARK_DIR = a.a().getExternalFilesDir("") + File.separator + "DCIM" + File.separator + "Camera" + File.separator + "图片去水印" + File.separator;
    String WATERMARK_DIR = a.a().getExternalFilesDir("") + File.separator + "图片去水印" + File.separator;

    String RECORD_FILE_PATH = a.a().getExternalFilesDir("") + File.separator + "record.arm";

}
