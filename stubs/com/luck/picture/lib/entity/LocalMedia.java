package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for PictureSelector 2.x LocalMedia (not served): one picked file. The picker neither
 * compresses nor crops, so the compressed, cut and real paths are the file's path as well.
 */
public class LocalMedia implements Parcelable {
    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in.readString());
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The file's path. */
    public String a() {
        return path;
    }

    /** The compressed path. */
    public String c() {
        return path;
    }

    /** The cut (cropped) path. */
    public String d() {
        return path;
    }

    /** The real path. */
    public String k() {
        return path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }
}
