/*
 * Decodes a JSON object whose "list" array becomes a list of Sticker items, which getStickerList
 * hands out. Sticker fields have no @SerializedName, so Gson matches each by its own name under
 * the default naming policy. Sticker also implements Parcelable: writeToParcel and the Parcel
 * constructor move a fixed subset of fields in one shared order, and CREATOR ties the two together
 * when Android rebuilds a Sticker. The fields typed Object are left out of that subset.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerResp {
    @SerializedName("list")
    private List<Sticker> list;

    /**
     * Returns the parsed list itself, not a copy, and returns null when the JSON had no "list"
     * key.
     */
    public List<Sticker> getStickerList() {
        return list;
    }

    @Override
    public String toString() {
        return "StickerResp{" +
                "list=" + list +
                '}';
    }

    /**
     * One sticker or watermark entry. Values parsed from JSON, values changed later through
     * setters, and values carried through a Parcel all live in the same fields.
     */
    public static class Sticker implements Parcelable {

        /**
         * Id (a String) and ID (an int) are two separate fields with getId and getID. Gson reads
         * each from its own key, and both are parceled.
         */
        private String Id;
        private String StickTypeId;
        private String StickersTypeName;
        private String StickImg;
        private String state;
        private int ID;

        /**
         * CodeSpecifications, TextPosition, TextName, TextColor, TextSpecifications, Textfont and
         * ImgCodeSpecifications are typed Object, so Gson fills them with its default types such
         * as String, Double, List or Map. None of them is written to or read from a Parcel.
         */
        private Object CodeSpecifications;

        private String Sticker_Staticurl;

        private int OrderNum;

        /**
         * Both flags have setters and are parceled, so values set at runtime survive a trip
         * through a Parcel.
         */
        private boolean isDynamicSticker; //是否是动态贴纸
        private boolean isShowEdit; //是否显示编辑按钮

        private String WaterMarkName;
        private String WaterMarkTypeName;
        private String WaterMark_Url;
        private String WaterMarkBg_url;
        private String WaterMarkTypeId;

        private String Sticker_url;

        private Object TextPosition;
        private Object TextName;
        private Object TextColor;
        private Object TextSpecifications;
        private int ClassID;
        private Object Textfont;
        private String Background_url;
        private Object ImgCodeSpecifications;
        private String ClassName;
        /**
         * sort and OrderNum are separate ints, and only sort has a setter.
         */
        private int sort;

        public String getBackground_url() {
            return Background_url;
        }

        public int getClassID() {
            return ClassID;
        }

        public String getClassName() {
            return ClassName;
        }

        public Object getCodeSpecifications() {
            return CodeSpecifications;
        }

        public int getID() {
            return ID;
        }

        public String getId() {
            return Id;
        }

        public Object getImgCodeSpecifications() {
            return ImgCodeSpecifications;
        }

        public int getOrderNum() {
            return OrderNum;
        }

        public Object getTextPosition() {
            return TextPosition;
        }

        public int getSort() {
            return sort;
        }

        public String getState() {
            return state;
        }

        public String getStickImg() {
            return StickImg;
        }

        public String getStickTypeId() {
            return StickTypeId;
        }

        public String getSticker_Staticurl() {
            return Sticker_Staticurl;
        }

        public String getSticker_url() {
            return Sticker_url;
        }

        public String getStickersTypeName() {
            return StickersTypeName;
        }

        public Object getTextColor() {
            return TextColor;
        }

        public Object getTextName() {
            return TextName;
        }

        /**
         * TextSize is declared lower down with the Title fields, and setTextSize lets callers
         * overwrite the parsed value.
         */
        public int getTextSize() {
            return TextSize;
        }

        public Object getTextSpecifications() {
            return TextSpecifications;
        }

        public Object getTextfont() {
            return Textfont;
        }

        public String getWaterMarkBg_url() {
            return WaterMarkBg_url;
        }

        public String getWaterMarkName() {
            return WaterMarkName;
        }

        public String getWaterMarkTypeId() {
            return WaterMarkTypeId;
        }

        public String getWaterMarkTypeName() {
            return WaterMarkTypeName;
        }

        public String getWaterMark_Url() {
            return WaterMark_Url;
        }

        public boolean isDynamicSticker() {
            return isDynamicSticker;
        }

        public boolean isShowEdit() {
            return isShowEdit;
        }

        public void setCodeSpecifications(Object codeSpecifications) {
            CodeSpecifications = codeSpecifications;
        }

        public void setDynamicSticker(boolean dynamicSticker) {
            isDynamicSticker = dynamicSticker;
        }

        public void setImgCodeSpecifications(Object imgCodeSpecifications) {
            ImgCodeSpecifications = imgCodeSpecifications;
        }

        public void setShowEdit(boolean showEdit) {
            isShowEdit = showEdit;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSticker_Staticurl(String sticker_Staticurl) {
            Sticker_Staticurl = sticker_Staticurl;
        }

        public void setTextColor(Object textColor) {
            TextColor = textColor;
        }

        public void setTextName(Object textName) {
            TextName = textName;
        }

        public void setTextPosition(Object textPosition) {
            TextPosition = textPosition;
        }

        public void setTextSize(int textSize) {
            TextSize = textSize;
        }

        public void setTextSpecifications(Object textSpecifications) {
            TextSpecifications = textSpecifications;
        }

        public void setTextfont(Object textfont) {
            Textfont = textfont;
        }

        public void setWaterMarkBg_url(String waterMarkBg_url) {
            WaterMarkBg_url = waterMarkBg_url;
        }

        public void setWaterMarkName(String waterMarkName) {
            WaterMarkName = waterMarkName;
        }

        public void setWaterMarkTypeId(String waterMarkTypeId) {
            WaterMarkTypeId = waterMarkTypeId;
        }

        public void setWaterMarkTypeName(String waterMarkTypeName) {
            WaterMarkTypeName = waterMarkTypeName;
        }

        public void setWaterMark_Url(String waterMark_Url) {
            WaterMark_Url = waterMark_Url;
        }

        /**
         * Prints the identity, URL and class fields only. It leaves out the WaterMark, Title and
         * Text values, the two flags, sort and Sticker_Staticurl.
         */
        @Override
        public String toString() {
            return "Sticker{" +
                    "Id='" + Id + '\'' +
                    ", StickTypeId='" + StickTypeId + '\'' +
                    ", StickersTypeName='" + StickersTypeName + '\'' +
                    ", StickImg='" + StickImg + '\'' +
                    ", state='" + state + '\'' +
                    ", ID=" + ID +

                    ", Sticker_url='" + Sticker_url + '\'' +
                    ", ClassID=" + ClassID +
                    ", OrderNum=" + OrderNum +
                    ", Background_url='" + Background_url + '\'' +

                    ", ClassName='" + ClassName + '\'' +

                    '}';
        }

        /**
         * Reads fields in the exact order writeToParcel writes them. Values in a Parcel have no
         * names, so a change on one side only would shift every later value. The seven
         * Object-typed fields are not read, so a Sticker rebuilt here has them null even if the
         * original had values.
         */
        protected Sticker(Parcel in) {
            Id = in.readString();
            StickTypeId = in.readString();
            StickersTypeName = in.readString();
            StickImg = in.readString();
            state = in.readString();
            isDynamicSticker = in.readByte() != 0;
            isShowEdit = in.readByte() != 0;
            WaterMarkName = in.readString();
            WaterMarkTypeName = in.readString();
            WaterMark_Url = in.readString();
            WaterMarkBg_url = in.readString();
            WaterMarkTypeId = in.readString();
            sort = in.readInt();

            // This Title and Text block sits between sort and Sticker_Staticurl on both sides,
            // with TextSize read between TitleSize and TitleLenght.
            TitleSpecifications = in.readString();
            TitleColor = in.readString();
            TitleSize = in.readInt();
            TextSize = in.readInt();
            TitleLenght = in.readInt();
            TextLenght = in.readInt();
            Titlefont = in.readString();
            TitlePosition = in.readString();

            Sticker_Staticurl = in.readString();
            ID = in.readInt();
            Sticker_url = in.readString();
            ClassID = in.readInt();
            OrderNum = in.readInt();
            Background_url = in.readString();
            ClassName = in.readString();
        }

        /**
         * Returns 0 because the written data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }


        /**
         * Gson reads TextLenght, TitleLenght and the other Title fields from keys spelled exactly
         * like the field names, so renaming one of these fields changes the key it reads.
         */
        public int getTextLenght() {
            return TextLenght;
        }

        public String getTitleColor() {
            return TitleColor;
        }

        public int getTitleLenght() {
            return TitleLenght;
        }

        public String getTitlePosition() {
            return TitlePosition;
        }

        public int getTitleSize() {
            return TitleSize;
        }

        public String getTitleSpecifications() {
            return TitleSpecifications;
        }

        public String getTitlefont() {
            return Titlefont;
        }

        public void setTextLenght(int textLenght) {
            TextLenght = textLenght;
        }

        public void setTitleColor(String titleColor) {
            TitleColor = titleColor;
        }

        public void setTitleLenght(int titleLenght) {
            TitleLenght = titleLenght;
        }

        public void setTitlePosition(String titlePosition) {
            TitlePosition = titlePosition;
        }

        public void setTitleSize(int titleSize) {
            TitleSize = titleSize;
        }

        public void setTitleSpecifications(String titleSpecifications) {
            TitleSpecifications = titleSpecifications;
        }

        public void setTitlefont(String titlefont) {
            Titlefont = titlefont;
        }
        /**
         * The Title fields and TextSize all have getters and setters, and all of them are
         * parceled.
         */
        private String TitleSpecifications;
        private String TitleColor;
        private int TitleSize;
        private int TextSize;
        private int TitleLenght,TextLenght;
        private String Titlefont,TitlePosition;


        /**
         * Writes 28 values, covering every field except the seven Object-typed ones; each boolean
         * goes out as one byte of 1 or 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Id);
            dest.writeString(StickTypeId);
            dest.writeString(StickersTypeName);
            dest.writeString(StickImg);
            dest.writeString(state);
            dest.writeByte((byte) (isDynamicSticker ? 1 : 0));
            dest.writeByte((byte) (isShowEdit ? 1 : 0));
            dest.writeString(WaterMarkName);
            dest.writeString(WaterMarkTypeName);
            dest.writeString(WaterMark_Url);
            dest.writeString(WaterMarkBg_url);
            dest.writeString(WaterMarkTypeId);
            dest.writeInt(sort);

            dest.writeString(TitleSpecifications);
            dest.writeString(TitleColor);
            dest.writeInt(TitleSize);
            dest.writeInt(TextSize);
            dest.writeInt(TitleLenght);
            dest.writeInt(TextLenght);
            dest.writeString(Titlefont);
            dest.writeString(TitlePosition);

            dest.writeString(Sticker_Staticurl);
            dest.writeInt(ID);
            dest.writeString(Sticker_url);
            dest.writeInt(ClassID);
            dest.writeInt(OrderNum);
            dest.writeString(Background_url);
            dest.writeString(ClassName);
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild Sticker objects and
         * arrays; createFromParcel hands the work to the protected Parcel constructor.
         */
        public static final Creator<Sticker> CREATOR = new Creator<Sticker>() {
            @Override
            public Sticker createFromParcel(Parcel in) {
                return new Sticker(in);
            }

            @Override
            public Sticker[] newArray(int size) {
                return new Sticker[size];
            }
        };
    }
}
