package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (not served): entry point of the media picker. It opens
 * {@link PictureSelectorActivity} for an activity and reads the chosen items back from its result.
 */
public class PictureSelector {
    static final String EXTRA_RESULT = "com.luck.picture.lib.result";

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Opens the gallery for a mime type of {@link com.luck.picture.lib.config.PictureMimeType}. */
    public PictureSelectionModel a(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The items the picker returned, or an empty list when there is no result. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = data == null ? null : data.getParcelableArrayListExtra(EXTRA_RESULT);
        return result == null ? new ArrayList<>() : result;
    }
}
