package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.o0.b;

/**
 * Stand-in for PictureSelector 2.x PictureSelectionModel (not served): records the picker options
 * and starts {@link PictureSelectorActivity} for a result. The picker uses the mime type, engine,
 * counts, span count, selection mode and theme; the other options are only kept.
 */
public class PictureSelectionModel {
    /** The model of the picker being opened, read by {@link PictureSelectorActivity}. */
    static PictureSelectionModel current;

    final PictureSelector selector;
    final int mimeType;
    b engine;
    int theme;
    int maxSelectNum = 9;
    int minSelectNum;
    int spanCount = 4;
    int selectionMode = 2;
    String imageFormat;
    float sizeMultiplier = 1f;
    int aspectRatioX;
    int aspectRatioY;
    int quality = 90;
    /** Boolean options a(boolean) to n(boolean), by letter. */
    final boolean[] flags = new boolean[14];

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /** Image engine that loads the thumbnails. */
    public PictureSelectionModel a(b engine) {
        this.engine = engine;
        return this;
    }

    /** Theme of the picker screen. */
    public PictureSelectionModel g(int themeId) {
        theme = themeId;
        return this;
    }

    /** Most items that can be chosen. */
    public PictureSelectionModel c(int max) {
        maxSelectNum = max;
        return this;
    }

    /** Fewest items a confirm accepts. */
    public PictureSelectionModel d(int min) {
        minSelectNum = min;
        return this;
    }

    /** Grid columns. */
    public PictureSelectionModel b(int count) {
        spanCount = count;
        return this;
    }

    /** 1 chooses a single item, 2 several. */
    public PictureSelectionModel f(int mode) {
        selectionMode = mode;
        return this;
    }

    /** Output image format, such as ".png". */
    public PictureSelectionModel a(String format) {
        imageFormat = format;
        return this;
    }

    /** Thumbnail size multiplier. */
    public PictureSelectionModel a(float multiplier) {
        sizeMultiplier = multiplier;
        return this;
    }

    /** Crop aspect ratio. */
    public PictureSelectionModel a(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    /** Compress quality. */
    public PictureSelectionModel e(int value) {
        quality = value;
        return this;
    }

    public PictureSelectionModel a(boolean on) {
        flags[0] = on;
        return this;
    }

    public PictureSelectionModel b(boolean on) {
        flags[1] = on;
        return this;
    }

    public PictureSelectionModel c(boolean on) {
        flags[2] = on;
        return this;
    }

    public PictureSelectionModel d(boolean on) {
        flags[3] = on;
        return this;
    }

    public PictureSelectionModel e(boolean on) {
        flags[4] = on;
        return this;
    }

    public PictureSelectionModel f(boolean on) {
        flags[5] = on;
        return this;
    }

    public PictureSelectionModel g(boolean on) {
        flags[6] = on;
        return this;
    }

    public PictureSelectionModel h(boolean on) {
        flags[7] = on;
        return this;
    }

    public PictureSelectionModel i(boolean on) {
        flags[8] = on;
        return this;
    }

    public PictureSelectionModel j(boolean on) {
        flags[9] = on;
        return this;
    }

    public PictureSelectionModel k(boolean on) {
        flags[10] = on;
        return this;
    }

    public PictureSelectionModel l(boolean on) {
        flags[11] = on;
        return this;
    }

    public PictureSelectionModel m(boolean on) {
        flags[12] = on;
        return this;
    }

    public PictureSelectionModel n(boolean on) {
        flags[13] = on;
        return this;
    }

    /** Opens the picker; its result comes back to the activity's onActivityResult. */
    public void a(int requestCode) {
        current = this;
        selector.activity.startActivityForResult(new Intent(selector.activity, PictureSelectorActivity.class), requestCode);
    }
}
