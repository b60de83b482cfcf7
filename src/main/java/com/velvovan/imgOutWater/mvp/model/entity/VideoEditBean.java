/*
 * Carries one entry of an editing option list, and the constructors each fill only the fields for
 * one kind of entry, leaving the rest at 0, false or null. Image entries use a title, one or two
 * image ids, a type and a selection flag; color entries use a color id, a color value string and a
 * separate color-selection flag; text-style entries use background color, text color and typeface
 * strings. The class is Parcelable, and writeToParcel and the Parcel constructor must handle the
 * same twelve fields in the same order because Parcel values are read by position.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoEditBean implements Parcelable {

    /**
     * Set only by the (imgId, type, isChoice) constructor or by setType, and 0 otherwise.
     */
    private int type;
    private String title;
    private int imgId;
    private int imgId2;
    private boolean isChoice;
    /**
     * This flag is independent of isChoice, so one entry can hold both, and only the color
     * constructor sets it at creation.
     */
    private boolean isColorChoice;
    private boolean isBox;
    private String textColorId;
    private String bgColorId;
    private String ttfType;
    private int colorId;
    private String colorIdValue;

    public VideoEditBean(String title, int imgId, boolean isChoice) {
        this.title = title;
        this.imgId = imgId;
        this.isChoice = isChoice;
    }

    public VideoEditBean(String title, int imgId, boolean isChoice, boolean isBox) {
        this.title = title;
        this.imgId = imgId;
        this.isBox = isBox;
        this.isChoice = isChoice;
    }

    public VideoEditBean(int imgId, boolean isChoice) {
        this.imgId = imgId;
        this.isChoice = isChoice;
    }

    public VideoEditBean(int imgId, int type, boolean isChoice) {
        this.imgId = imgId;
        this.type = type;
        this.isChoice = isChoice;
    }

    public VideoEditBean(String title, int imgId, int imgId2, boolean isChoice) {
        this.title = title;
        this.imgId = imgId;
        this.imgId2 = imgId2;
        this.isChoice = isChoice;
    }

    /**
     * The isChoice argument goes into isColorChoice, not isChoice, so color entries report
     * selection through isColorChoice() while isChoice() stays false.
     */
    public VideoEditBean(int colorId, String colorIdValue, boolean isChoice) {
        this.isColorChoice = isChoice;
        this.colorIdValue = colorIdValue;
        this.colorId = colorId;
    }

    /**
     * Stores the background color, text color and typeface strings exactly as given, with no null
     * check, and imgId stays 0.
     */
    public VideoEditBean(String title, boolean isChoice, String BgColor, String textColor, String TfType) {
        this.title = title;
        this.isChoice = isChoice;
        this.bgColorId = BgColor;
        this.textColorId = textColor;
        this.ttfType = TfType;
    }
    public VideoEditBean(boolean isChoice, String BgColor, String textColor, String TfType) {
        this.isChoice = isChoice;
        this.bgColorId = BgColor;
        this.textColorId = textColor;
        this.ttfType = TfType;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A new field must be
     * appended at the same position in both methods, otherwise every later value lands in the
     * wrong field.
     */
    protected VideoEditBean(Parcel in) {
        title = in.readString();
        imgId = in.readInt();
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        isChoice = in.readByte() != 0;
        colorId = in.readInt();
        colorIdValue = in.readString();
        isColorChoice = in.readByte() != 0;
        textColorId = in.readString();
        bgColorId = in.readString();
        ttfType = in.readString();
        isBox = in.readByte() != 0;
        imgId2 = in.readInt();
        type = in.readInt();
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild single
     * instances and arrays of them.
     */
    public static final Creator<VideoEditBean> CREATOR = new Creator<VideoEditBean>() {
        @Override
        public VideoEditBean createFromParcel(Parcel in) {
            return new VideoEditBean(in);
        }

        @Override
        public VideoEditBean[] newArray(int size) {
            return new VideoEditBean[size];
        }
    };

    public String getBgColorId() {
        return bgColorId;
    }

    public void setBgColorId(String bgColorId) {
        this.bgColorId = bgColorId;
    }

    public boolean isColorChoice() {
        return isColorChoice;
    }

    public int getType() {
        return type;
    }

    public int getImgId2() {
        return imgId2;
    }

    public void setImgId2(int imgId2) {
        this.imgId2 = imgId2;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public String getTtfType() {
        return ttfType;
    }

    public void setTtfType(String ttfType) {
        this.ttfType = ttfType;
    }

    public String getTextColorId() {
        return textColorId;
    }

    public void setTextColorId(String textColorId) {
        this.textColorId = textColorId;
    }

    public void setColorIdValue(String colorIdValue) {
        this.colorIdValue = colorIdValue;
    }

    public String getColorIdValue() {
        return colorIdValue;
    }

    public void setColorId(int colorId) {
        this.colorId = colorId;
    }

    public int getColorId() {
        return colorId;
    }

    public int getImgId() {
        return imgId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setColorChoice(boolean colorChoice) {
        isColorChoice = colorChoice;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(imgId);
        // Writes 1 for true and 0 for false, which matches the != 0 test in the Parcel
        // constructor.
        dest.writeByte((byte) (isChoice ? 1 : 0));
        dest.writeInt(colorId);
        dest.writeString(colorIdValue);
        dest.writeByte((byte) (isColorChoice ? 1 : 0));
        dest.writeString(textColorId);
        dest.writeString(bgColorId);
        dest.writeString(ttfType);
        dest.writeByte((byte) (isBox ? 1 : 0));
        dest.writeInt(imgId2);
        dest.writeInt(type);
    }
}
