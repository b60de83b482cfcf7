/*
 * Carries the dynamic-sticker list parsed from JSON and lets its entries travel between Android
 * components as Parcelables. Gson fills the outer list and each ListBean by exact, case-sensitive
 * field name, except className2, which takes the JSON key class. ListBean writes 27 values in
 * writeToParcel, and its Parcel constructor reads them back in the same sequence, so the two
 * methods must change together. The seven Object-typed fields are left out of the parcel, so a
 * ListBean rebuilt from a Parcel has them null.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 动态贴纸返回数据类
 */
public class DynamicStickerResp implements Parcelable {

    /**
     * Filled by Gson from the JSON key list; stays null if that key is absent.
     */
    private List<ListBean> list;

    protected DynamicStickerResp(Parcel in) {
    }

    /**
     * Android finds this public static CREATOR by name when it rebuilds the object from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Creator<DynamicStickerResp> CREATOR = new Creator<DynamicStickerResp>() {
        @Override
        public DynamicStickerResp createFromParcel(Parcel in) {
            return new DynamicStickerResp(in);
        }

        @Override
        public DynamicStickerResp[] newArray(int size) {
            return new DynamicStickerResp[size];
        }
    };

    /**
     * Returns the held list itself, not a copy, so changes a caller makes to it show through this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }
    public void setList(List<ListBean> list) {
        this.list = list;
    }
    /**
     * Returns 0 because no file descriptors are stored in the parcel; ListBean does the same.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * One sticker or watermark entry. ID and Id are separate int fields that Gson fills from two
     * different keys, because its field matching is case-sensitive.
     */
    public static class ListBean implements Parcelable{
        /**
         * ID : 1
         * Sticker_url : javascript:setsticker('1')
         * ClassID : 10
         * OrderNum : 10
         * IsRecommend : 1
         * ClassName : 南方舞狮
         * class : 南方舞狮
         * count : 6
         */

        private int ID;
        private String Sticker_url;
        private int ClassID;
        private int OrderNum;
        /**
         * Not among the sample keys listed above, yet Gson still reads it when present, and it is
         * parceled.
         */
        private String Background_url;
        private int IsRecommend;
        private String ClassName;
        /**
         * Takes the JSON key class, which cannot be a Java field name, independently of ClassName.
         */
        @SerializedName("class")
        private String className2;
        private int count;
        private String Sticker_Staticurl;
        /**
         * Defaults to false and is parceled as one byte, 1 or 0.
         */
        private boolean isShowDel;
        private String WaterMark_Url;
        private String WaterMarkBg_url;
        private String WaterMarkName;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value: strings become
         * String, numbers Double, objects a map and arrays a list. Callers must check the type
         * before casting.
         */
        private Object TextPosition;
        private Object CodeSpecifications;
        private Object ImgCodeSpecifications;
        private Object TextSpecifications;
        private Object Textfont;
        private int Id;
        private String WaterMarkTypeId;
        private int state;

        private int sort;
        private String WaterMarkTypeName;

        private String TitleSpecifications;
        private String TitleColor;
        /**
         * TitleSize through TextLenght are 0 when their keys are missing from the JSON.
         */
        private int TitleSize;
        private int TextSize;
        private int TitleLenght;
        private int TextLenght;
        private String Titlefont;
        private String TitlePosition;
        private Object TextColor;
        private Object TextName;

        /**
         * Reads values by position, since a Parcel stores no names. The sequence here must match
         * writeToParcel exactly: inserting a read without a matching write, or swapping a
         * readString with a readInt, shifts every later value onto the wrong bytes.
         */
        protected ListBean(Parcel in) {
            ID = in.readInt();
            Sticker_url = in.readString();
            ClassID = in.readInt();
            OrderNum = in.readInt();
            Background_url = in.readString();
            IsRecommend = in.readInt();
            ClassName = in.readString();
            className2 = in.readString();
            count = in.readInt();
            Sticker_Staticurl = in.readString();
            // Any nonzero byte reads as true, which matches the 1 written for true.
            isShowDel = in.readByte() != 0;
            // Id is read here, after isShowDel rather than next to ID, because writeToParcel
            // writes it at this position.
            Id = in.readInt();
            WaterMarkName = in.readString();
            WaterMarkTypeName = in.readString();
            WaterMark_Url = in.readString();
            WaterMarkBg_url = in.readString();
            WaterMarkTypeId = in.readString();
            state = in.readInt();
            sort = in.readInt();
            TitleSpecifications = in.readString();
            TitleColor = in.readString();
            TitleSize = in.readInt();
            TextSize = in.readInt();
            TitleLenght = in.readInt();
            TextLenght = in.readInt();
            Titlefont = in.readString();
            TitlePosition = in.readString();
        }

        /**
         * Lets a Parcel rebuild ListBean items, for example inside a list passed through a Bundle
         * or Intent.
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

        public String getSticker_url() {
            return Sticker_url;
        }

        public int getClassID() {
            return ClassID;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public String getBackground_url() {
            return Background_url;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public String getClassName() {
            return ClassName;
        }

        /**
         * Returns the value of the JSON key class, which can differ from getClassName.
         */
        public String getClassName2() {
            return className2;
        }

        public int getCount() {
            return count;
        }

        public boolean isShowDel() {
            return isShowDel;
        }

        public void setShowDel(boolean showDel) {
            isShowDel = showDel;
        }

        public String getSticker_Staticurl() {
            return Sticker_Staticurl;
        }

        public String getWaterMark_Url() {
            return WaterMark_Url;
        }

        public void setWaterMark_Url(String waterMark_Url) {
            WaterMark_Url = waterMark_Url;
        }

        public String getWaterMarkBg_url() {
            return WaterMarkBg_url;
        }

        public void setWaterMarkBg_url(String waterMarkBg_url) {
            WaterMarkBg_url = waterMarkBg_url;
        }

        public String getWaterMarkName() {
            return WaterMarkName;
        }

        public void setWaterMarkName(String waterMarkName) {
            WaterMarkName = waterMarkName;
        }

        /**
         * Returns whatever type Gson chose for the value, or null on an object rebuilt from a
         * Parcel.
         */
        public Object getTextPosition() {
            return TextPosition;
        }

        /**
         * Lets callers replace the raw Gson value, for example with a parsed form. It is still not
         * written when parceled.
         */
        public void setTextPosition(Object textPosition) {
            TextPosition = textPosition;
        }

        public Object getCodeSpecifications() {
            return CodeSpecifications;
        }

        public void setCodeSpecifications(Object codeSpecifications) {
            CodeSpecifications = codeSpecifications;
        }

        public Object getImgCodeSpecifications() {
            return ImgCodeSpecifications;
        }

        public void setImgCodeSpecifications(Object imgCodeSpecifications) {
            ImgCodeSpecifications = imgCodeSpecifications;
        }

        public Object getTextSpecifications() {
            return TextSpecifications;
        }

        public void setTextSpecifications(Object textSpecifications) {
            TextSpecifications = textSpecifications;
        }

        public Object getTextfont() {
            return Textfont;
        }

        public void setTextfont(Object textfont) {
            Textfont = textfont;
        }

        /**
         * Returns Id, which is a different field from the one getID returns.
         */
        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getWaterMarkTypeId() {
            return WaterMarkTypeId;
        }

        public void setWaterMarkTypeId(String waterMarkTypeId) {
            WaterMarkTypeId = waterMarkTypeId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getWaterMarkTypeName() {
            return WaterMarkTypeName;
        }

        public void setWaterMarkTypeName(String waterMarkTypeName) {
            WaterMarkTypeName = waterMarkTypeName;
        }

        public String getTitleSpecifications() {
            return TitleSpecifications;
        }

        public void setTitleSpecifications(String titleSpecifications) {
            TitleSpecifications = titleSpecifications;
        }

        public String getTitleColor() {
            return TitleColor;
        }

        public void setTitleColor(String titleColor) {
            TitleColor = titleColor;
        }

        public int getTitleSize() {
            return TitleSize;
        }

        public void setTitleSize(int titleSize) {
            TitleSize = titleSize;
        }

        public int getTextSize() {
            return TextSize;
        }

        public void setTextSize(int textSize) {
            TextSize = textSize;
        }

        public int getTitleLenght() {
            return TitleLenght;
        }

        public void setTitleLenght(int titleLenght) {
            TitleLenght = titleLenght;
        }

        public int getTextLenght() {
            return TextLenght;
        }

        public void setTextLenght(int textLenght) {
            TextLenght = textLenght;
        }

        public String getTitlefont() {
            return Titlefont;
        }

        public void setTitlefont(String titlefont) {
            Titlefont = titlefont;
        }

        public String getTitlePosition() {
            return TitlePosition;
        }

        public void setTitlePosition(String titlePosition) {
            TitlePosition = titlePosition;
        }

        public Object getTextColor() {
            return TextColor;
        }

        public void setTextColor(Object textColor) {
            TextColor = textColor;
        }

        public Object getTextName() {
            return TextName;
        }

        public void setTextName(Object textName) {
            TextName = textName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Any field added here needs a read at the same position in the Parcel constructor.
         * Strings may be null, and flags is not consulted.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ID);
            dest.writeString(Sticker_url);
            dest.writeInt(ClassID);
            dest.writeInt(OrderNum);
            dest.writeString(Background_url);
            dest.writeInt(IsRecommend);
            dest.writeString(ClassName);
            dest.writeString(className2);
            dest.writeInt(count);
            dest.writeString(Sticker_Staticurl);
            dest.writeByte((byte) (isShowDel ? 1 : 0));
            dest.writeInt(Id);
            dest.writeString(WaterMarkName);
            dest.writeString(WaterMarkTypeName);
            dest.writeString(WaterMark_Url);
            dest.writeString(WaterMarkBg_url);
            dest.writeString(WaterMarkTypeId);
            dest.writeInt(state);
            dest.writeInt(sort);
            dest.writeString(TitleSpecifications);
            dest.writeString(TitleColor);
            dest.writeInt(TitleSize);
            dest.writeInt(TextSize);
            dest.writeInt(TitleLenght);
            dest.writeInt(TextLenght);
            dest.writeString(Titlefont);
            dest.writeString(TitlePosition);
        }
    }
}
