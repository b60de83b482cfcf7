package com.velvovan.imgOutWater.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.velvovan.imgOutWater.mvp.model.entity.MusicType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Background music files: the device's music from the media store, and downloads kept in the
 * app's music folder (storage dir 100) under the last segment of their URL.
 */
public class MusicUtils {
    private final Context context;
    private File target;

    public MusicUtils(Context context) {
        this.context = context;
    }

    /**
     * Makes the URL's file in the music folder the target of the next saveStream; returns its path
     * when it is already downloaded, else "".
     */
    public String prepareLocalFile(String url) throws IOException {
        target = new File(CommonUtils.getStorageDir(context, 100), url.substring(url.lastIndexOf('/') + 1));
        return target.isFile() && target.length() > 0 ? target.getPath() : "";
    }

    /** Writes the stream to the file named by the last prepareLocalFile. */
    public void saveStream(InputStream in) throws IOException {
        File part = new File(target.getPath() + ".part");
        try (OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot save " + target);
        }
    }

    /** The audio files that the media store lists, with their path, name, title and length. */
    public static List<MusicType> getAllLocalMusic(Context context) {
        List<MusicType> list = new ArrayList<>();
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                columns, MediaStore.MediaColumns.MIME_TYPE + " LIKE ?", new String[]{"audio/%"}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                MusicType music = new MusicType();
                music.id = cursor.getLong(0);
                music.fileUrl = cursor.getString(1);
                music.fileName = cursor.getString(2) != null ? cursor.getString(2) : new File(music.fileUrl).getName();
                music.title = cursor.getString(3);
                music.duration = cursor.getInt(4);
                list.add(music);
            }
        }
        return list;
    }
}
