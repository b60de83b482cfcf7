package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns a content URI from the media store into the file path behind it.
 */
public class DownUtils {
    public enum DataType {
        TYPE_IMAGE
    }

    public String uriToPath(Context context, Uri uri, DataType type) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : uri.getPath();
        }
    }
}
