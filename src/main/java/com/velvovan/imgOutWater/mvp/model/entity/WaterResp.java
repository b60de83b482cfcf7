/*
 * Gson response model holding a list of watermark templates under the JSON key list. Each ListBean
 * maps many server keys through SerializedName to URLs, type ids, and title and text styling
 * (color, size, length, font), and is Parcelable so a template can move between Android
 * components. ListBean declares only a Parcel constructor, and Gson builds it anyway by allocating
 * the object and setting fields reflectively. The Parcel constructor and writeToParcel must list
 * all thirty fields in one matching order.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only the list key is mapped, so Gson ignores any other keys at this level.
 */
public class WaterResp {

    /**
     * This stays null when the JSON has no list key, so callers of getWaterList must handle null
     * as well as an empty list.
     */
    @SerializedName("list")
    private List<ListBean> waterList;


    public List<ListBean> getWaterList() {
        return waterList;
    }

    @Override
    public String toString() {
        return "WaterResp{" +
                "waterList=" + waterList +
                '}';
    }

    public static class ListBean implements Parcelable {
        @SerializedName("WaterMark_Url")
        private String WaterMarkUrl;
        @SerializedName("Id")
        private String id;
        /**
         * WatermarkName and WaterMarkName differ only in letter case, and because Gson matches
         * keys case-sensitively they fill two separate fields, watermarkName here and title below.
         */
        @SerializedName("WatermarkName")
        private String watermarkName;
        @SerializedName("WaterMarkName")
        private String title;
        @SerializedName("WaterMarkOriginal")
        private String waterMarkOriginal;
        @SerializedName("WaterMarkFinished")
        private String waterMarkFinished;
        @SerializedName("state")
        private String state;
        @SerializedName("WaterMarkTypeName")
        private String waterMarkTypeName;
        @SerializedName("TextName")
        private String textName;
        @SerializedName("WaterMarkBg_url")
        private String waterMarkBgUrl;
        @SerializedName("TitleSpecifications")
        private String titleSpecifications;
        @SerializedName("TextSpecifications")
        private String textSpecifications;
        @SerializedName("CodeSpecifications")
        private String codeSpecifications;
        @SerializedName("TitleColor")
        private String titleColor;
        @SerializedName("TextColor")
        private String textColor;
        /**
         * The sizes and lengths are ints, so a JSON value such as 12.5 or a non-numeric string
         * makes Gson fail the whole parse, not just this field.
         */
        @SerializedName("TitleSize")
        private int titleSize;
        @SerializedName("TextSize")
        private int textSize;
        /**
         * The key string must match the JSON spelling exactly. Only the annotation decides the
         * key, so the Java field name can be changed without affecting parsing.
         */
        @SerializedName("TextLenght")
        private int textLenght;
        @SerializedName("TitleLenght")
        private int titleLenght;
        @SerializedName("Titlefont")
        private String titleFont;
        @SerializedName("Textfont")
        private String textFont;
        @SerializedName("WatermarkVideo_Url")
        private String watermarkVideoUrl;
        @SerializedName("WaterMarkVideo_Img")
        private String waterMarkVideoImg;
        @SerializedName("WaterMarkImg")
        private String waterMarkImg;
        @SerializedName("ImgCodeSpecifications")
        private String imgCodeSpecifications;
        @SerializedName("WaterMarkTypeId")
        private String waterMarkTypeId;
        /**
         * sort, ID, videourl and imgurl have no annotation, so Gson fills them from keys equal to
         * their Java names, and renaming them changes which keys they read. ID reads key ID,
         * separate from the id field that reads key Id.
         */
        private int sort;
        private int ID;
        private String videourl;
        private String imgurl;


        /**
         * The read order here is not the declaration order (title comes near the end, after the
         * video and image strings), so follow writeToParcel, not the field list, when adding or
         * moving an entry.
         */
        protected ListBean(Parcel in) {
            WaterMarkUrl = in.readString();
            id = in.readString();
            watermarkName = in.readString();
            waterMarkOriginal = in.readString();
            waterMarkFinished = in.readString();
            state = in.readString();
            waterMarkTypeName = in.readString();
            textName = in.readString();
            waterMarkBgUrl = in.readString();
            titleSpecifications = in.readString();
            textSpecifications = in.readString();
            codeSpecifications = in.readString();
            titleColor = in.readString();
            textColor = in.readString();
            // The four ints sit between textColor and titleFont in both methods, and moving one
            // read without its matching write shifts every later value.
            titleSize = in.readInt();
            textSize = in.readInt();
            textLenght = in.readInt();
            titleLenght = in.readInt();
            titleFont = in.readString();
            textFont = in.readString();
            imgCodeSpecifications = in.readString();
            waterMarkTypeId = in.readString();
            watermarkVideoUrl = in.readString();
            waterMarkVideoImg = in.readString();
            waterMarkImg = in.readString();
            title = in.readString();
            sort = in.readInt();
            ID = in.readInt();
            videourl = in.readString();
            imgurl = in.readString();
        }

        /**
         * Android looks up this static CREATOR field to rebuild a ListBean, or an array of them,
         * from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        public int getID() {
            return ID;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getVideourl() {
            return videourl;
        }

        public int getSort() {
            return sort;
        }

        public String getWatermarkVideoUrl() {
            return watermarkVideoUrl;
        }

        public String getWaterMarkVideoImg() {
            return waterMarkVideoImg;
        }

        public String getWaterMarkImg() {
            return waterMarkImg;
        }

        public String getImgCodeSpecifications() {
            return imgCodeSpecifications;
        }

        public String getWaterMarkTypeId() {
            return waterMarkTypeId;
        }

        public String getTitle() {
            return title;
        }


        public String getWaterMarkUrl() {
            return WaterMarkUrl;
        }

        public String getId() {
            return id;
        }

        public String getWatermarkName() {
            return watermarkName;
        }

        public String getWaterMarkOriginal() {
            return waterMarkOriginal;
        }

        public String getWaterMarkFinished() {
            return waterMarkFinished;
        }

        public String getState() {
            return state;
        }

        public String getWaterMarkTypeName() {
            return waterMarkTypeName;
        }

        public String getTextName() {
            return textName;
        }

        public String getWaterMarkBgUrl() {
            return waterMarkBgUrl;
        }

        public String getTitleSpecifications() {
            return titleSpecifications;
        }

        public String getTextSpecifications() {
            return textSpecifications;
        }

        public String getCodeSpecifications() {
            return codeSpecifications;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public String getTextColor() {
            return textColor;
        }

        public int getTitleSize() {
            return titleSize;
        }

        public int getTextSize() {
            return textSize;
        }

        public int getTextLenght() {
            return textLenght;
        }

        public int getTitleLenght() {
            return titleLenght;
        }

        public String getTitleFont() {
            return titleFont;
        }

        public String getTextFont() {
            return textFont;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Parcel.writeString accepts null and readString returns null for it, so fields absent
            // from the JSON round-trip as null.
            dest.writeString(WaterMarkUrl);
            dest.writeString(id);
            dest.writeString(watermarkName);
            dest.writeString(waterMarkOriginal);
            dest.writeString(waterMarkFinished);
            dest.writeString(state);
            dest.writeString(waterMarkTypeName);
            dest.writeString(textName);
            dest.writeString(waterMarkBgUrl);
            dest.writeString(titleSpecifications);
            dest.writeString(textSpecifications);
            dest.writeString(codeSpecifications);
            dest.writeString(titleColor);
            dest.writeString(textColor);
            dest.writeInt(titleSize);
            dest.writeInt(textSize);
            dest.writeInt(textLenght);
            dest.writeInt(titleLenght);
            dest.writeString(titleFont);
            dest.writeString(textFont);
            dest.writeString(imgCodeSpecifications);
            dest.writeString(waterMarkTypeId);
            dest.writeString(watermarkVideoUrl);
            dest.writeString(waterMarkVideoImg);
            dest.writeString(waterMarkImg);
            dest.writeString(title);
            dest.writeInt(sort);
            dest.writeInt(ID);
            dest.writeString(videourl);
            dest.writeString(imgurl);
        }
    }
}
