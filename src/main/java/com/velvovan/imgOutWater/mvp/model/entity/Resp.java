/*
 * Carries one decoded JSON reply: Gson fills Resp's fields from their @SerializedName keys, or
 * from the field names under the default naming policy, and callers read them back through
 * getters. Four item lists (list, ShuiYin, SuCai, PianTou) hold entries of the nested ListBean
 * type. ListBean also implements Parcelable: writeToParcel flattens its fields into a Parcel, and
 * the Parcel constructor reads them back in the same order when CREATOR rebuilds an item. Resp has
 * setters only for code and NowTime, so its other values are fixed once parsing is done.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Resp {

    /**
     * The JSON "code" key fills payCode, not the field named code, so read it with getPayCode.
     */
    @SerializedName("code")
    private int payCode;
    @SerializedName("State")
    private String state;
    /**
     * zt and the other unannotated fields are matched by their own names, so renaming one of them
     * changes which JSON key fills it.
     */
    private String zt;

    @SerializedName("list")
    private List<ListBean> list;
    /**
     * ShuiYin and SuCai take the "HotMaterial" and "NewMaterial" arrays. Each of the four lists
     * stays null when its key is missing from the JSON, so callers must check for null before
     * iterating.
     */
    @SerializedName("HotMaterial")
    private List<ListBean> ShuiYin;
    @SerializedName("NewMaterial")
    private List<ListBean> SuCai;
    @SerializedName("PianTou")
    private List<ListBean> PianTou;


    private String msg;
    private String message;
    private String status;

    private String sendtime;
    private String returnmsg;

    private String mark;
    private String expenses;
    /**
     * The field named code is filled from the "yzm" key, and getCode and setCode work on this
     * value, while the "code" key goes to payCode.
     */
    @SerializedName("yzm")
    private String code;
    private String remaining;
    private String img;
    private String body;
    private String order_no;
    private String taskid;
    @SerializedName("day")
    private String day;
    private String CreateTime;
    private String NowTime;
    private String EndTime;
    private String UserPhone;

    /**
     * prepay_id and CreateState have explicit keys and are read through getPrepayId and
     * getCreateState.
     */
    @SerializedName("prepay_id")
    private String prepay_id;
    @SerializedName("CreateState")
    private String createState;



    public String getBody() {
        return body;
    }

    public String getCode() {
        return code;
    }

    public String getCreateState() {
        return createState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getDay() {
        return day;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getExpenses() {
        return expenses;
    }

    public String getImg() {
        return img;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMark() {
        return mark;
    }

    public String getMessage() {
        return message;
    }

    public String getMsg() {
        return msg;
    }

    public String getNowTime() {
        return NowTime;
    }

    /**
     * Exposes order_no under a camel-case getter; the JSON key it is filled from is still
     * order_no.
     */
    public String getOrderNo() {
        return order_no;
    }

    public int getPayCode() {
        return payCode;
    }

    public List<ListBean> getPianTou() {
        return PianTou;
    }

    public String getPrepayId() {
        return prepay_id;
    }

    public String getRemaining() {
        return remaining;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public String getSendtime() {
        return sendtime;
    }

    public List<ListBean> getShuiYin() {
        return ShuiYin;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public List<ListBean> getSuCai() {
        return SuCai;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public String getZt() {
        return zt;
    }

    /**
     * setCode and setNowTime are the only setters on Resp, so the yzm value and NowTime are the
     * only fields a caller can overwrite after parsing.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setNowTime(String nowTime) {
        NowTime = nowTime;
    }

    /**
     * Prints only five fields, and "code=" shows the yzm-filled field rather than payCode; list is
     * rendered through ListBean.toString.
     */
    @Override
    public String toString() {
        return "Resp{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", list=" + list +
                ", state='" + state + '\'' +
                ", zt='" + zt + '\'' +
                '}';
    }

    public static class ListBean implements Parcelable {
        @SerializedName("problem")
        private String problem;
        @SerializedName("answer")
        private String answer;
        @SerializedName("img")
        private String img;
        @SerializedName("ClickOperator")
        private String clickOperator;
        private String mark;
        private String app_name;
        /**
         * This state is the String field; the int State declared further down is a different field
         * with no getter, though it is still parceled and printed.
         */
        private String state;
        private String WaterMarkImg;
        private String BannerUrl;
        private String IconUrl;
        private String IconName;
        private int colorId;

        /**
         * isDownload and isDownLoad are two separate flags, each with its own getter and setter
         * (setDownload and setDownLoad), so changing one never affects the other; both are
         * parceled.
         */
        private boolean isDownload;
        private boolean isChoice;
        private boolean isDownLoad;
        @SerializedName("NO_Text")
        private String materialNoTextPath;
        private int playStatus;
        private boolean isAdd;
        private String day;
        private String price;
        private String path;

        public String getAnswer() {
            return answer;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getBannerUrl() {
            return BannerUrl;
        }

        /**
         * getChargeStandard and getCharge_Standard return the same Charge_Standard field. The same
         * pairing holds for getFilePath and getFile_Path, getImgUrl and getImg_Url, and
         * getMusicName and getMusic_Name.
         */
        public String getChargeStandard() {
            return Charge_Standard;
        }

        public String getCharge_Standard() {
            return Charge_Standard;
        }

        public String getClickOperator() {
            return clickOperator;
        }

        public int getColorId() {
            return colorId;
        }

        public String getDay() {

            return day;
        }

        public String getFilePath() {
            return File_Path;
        }

        public String getFile_Path() {
            return File_Path;
        }

        public int getHot() {
            return Hot;
        }

        /**
         * Img_Url, Name, Type and Music_Name are matched by their own names as JSON keys;
         * File_Path has its key spelled out.
         */
        private String Img_Url;
        private String Name;
        @SerializedName("File_Path")
        private String File_Path;

        public String getIconName() {
            return IconName;
        }

        public String getIconUrl() {
            return IconUrl;
        }

        public int getId() {
            return Id;
        }

        public String getImg() {
            return img;
        }

        public String getImgUrl() {
            return Img_Url;
        }

        public String getImg_Url() {
            return Img_Url;
        }

        private String Type;
        private String Music_Name;

        /**
         * getIsChecked and isChecked both return the single isChecked field, which setIsChecked
         * changes.
         */
        public boolean getIsChecked() {
            return isChecked;
        }


        public int getIs_Charge() {
            return Is_Charge;
        }

        public String getMark() {
            return mark;
        }

        public String getMaterialNoTextPath() {
            return materialNoTextPath;
        }

        public String getMaterialPath() {
            return materialPath;
        }

        public String getMusicName() {
            return Music_Name;
        }

        public String getMusic_Name() {
            return Music_Name;
        }

        public String getName() {
            return Name;
        }

        public String getPath() {
            return path;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public String getPrice() {
            return price;
        }
        public String getProblem() {
            return problem;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return Type;
        }

        public String getWaterMarkImg() {
            return WaterMarkImg;
        }

        public boolean isAdd() {
            return isAdd;
        }

        public boolean isChecked() {
            return isChecked;
        }
        public boolean isChoice() {
            return isChoice;
        }
        public boolean isDownLoad() {
            return isDownLoad;
        }
        public boolean isDownload() {
            return isDownload;
        }


        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }
        public void setBannerUrl(String bannerUrl) {
            BannerUrl = bannerUrl;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        public void setClickOperator(String clickOperator) {
            this.clickOperator = clickOperator;
        }
        public void setDownLoad(boolean downLoad) {
            isDownLoad = downLoad;
        }

        public void setDownload(boolean download) {
            isDownload = download;
        }

        public void setIconName(String iconName) {
            IconName = iconName;
        }

        public void setIconUrl(String iconUrl) {
            IconUrl = iconUrl;
        }

        /**
         * Overwrites the int Id that was parsed from JSON.
         */
        public void setId(int id) {
            Id = id;
        }

        public void setIsChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public void setWaterMarkImg(String waterMarkImg) {
            WaterMarkImg = waterMarkImg;
        }

        /**
         * Hot, Id and State have no annotation and are matched by name; Charge_Standard, Is_Charge
         * and Material_Path come from the annotated keys below.
         */
        private int Hot;

        private int Id;

        @SerializedName("Charge_Standard")
        private String Charge_Standard;
        private int State;
        @SerializedName("Is_Charge")
        private int Is_Charge;
        @SerializedName("Material_Path")
        private String materialPath;
        private boolean isChecked;

        /**
         * The only public constructor sets just colorId and leaves every other field null, false
         * or 0. Because there is no no-argument constructor, Gson's default path allocates parsed
         * items without running this one, so items that came from JSON have colorId 0.
         */
        public ListBean(int colorId) {
            this.colorId = colorId;
        }

        /**
         * Lists most fields but leaves out mark, app_name, WaterMarkImg, problem, answer, img, the
         * String state, BannerUrl, IconUrl, IconName and clickOperator.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", isDownload=" + isDownload +
                    ", path='" + path + '\'' +
                    ", isAdd=" + isAdd +
                    ", isChoice=" + isChoice +
                    ", colorId=" + colorId +
                    ", isDownLoad=" + isDownLoad +
                    ", playStatus=" + playStatus +
                    ", materialNoTextPath='" + materialNoTextPath + '\'' +
                    ", Id=" + Id +
                    ", Img_Url='" + Img_Url + '\'' +
                    ", Type='" + Type + '\'' +
                    ", Music_Name='" + Music_Name + '\'' +
                    ", isChecked=" + isChecked +
                    ", Name='" + Name + '\'' +
                    ", File_Path='" + File_Path + '\'' +
                    ", Hot=" + Hot +
                    ", State=" + State +
                    ", Is_Charge=" + Is_Charge +

                    ", Charge_Standard='" + Charge_Standard + '\'' +
                    ", materialPath='" + materialPath + '\'' +
                    '}';
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. Parcel values carry no
         * names, so inserting, removing or reordering a field on one side only would shift every
         * later value into the wrong field. Each boolean comes back from a single byte, where any
         * non-zero byte means true.
         */
        protected ListBean(Parcel in) {
            day = in.readString();
            price = in.readString();
            isDownload = in.readByte() != 0;
            path = in.readString();
            isAdd = in.readByte() != 0;
            isChoice = in.readByte() != 0;
            colorId = in.readInt();
            isDownLoad = in.readByte() != 0;
            playStatus = in.readInt();
            mark = in.readString();
            app_name = in.readString();
            WaterMarkImg = in.readString();
            problem = in.readString();
            answer = in.readString();
            img = in.readString();
            state = in.readString();
            BannerUrl = in.readString();
            IconUrl = in.readString();
            IconName = in.readString();
            materialNoTextPath = in.readString();
            Id = in.readInt();
            Img_Url = in.readString();
            Type = in.readString();
            Music_Name = in.readString();
            isChecked = in.readByte() != 0;
            Name = in.readString();
            File_Path = in.readString();
            Hot = in.readInt();
            State = in.readInt();
            Is_Charge = in.readInt();
            Charge_Standard = in.readString();


            materialPath = in.readString();
            clickOperator = in.readString();

        }

        /**
         * Returns 0 because the written data holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 33 instance fields, each boolean as one byte of 1 or 0. A new field must be
         * added here and in the Parcel constructor at the same position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day);
            dest.writeString(price);
            dest.writeByte((byte) (isDownload ? 1 : 0));
            dest.writeString(path);
            dest.writeByte((byte) (isAdd ? 1 : 0));
            dest.writeByte((byte) (isChoice ? 1 : 0));
            dest.writeInt(colorId);
            dest.writeByte((byte) (isDownLoad ? 1 : 0));
            dest.writeInt(playStatus);
            dest.writeString(mark);
            dest.writeString(app_name);
            dest.writeString(WaterMarkImg);
            dest.writeString(problem);
            dest.writeString(answer);
            dest.writeString(img);
            dest.writeString(state);
            dest.writeString(BannerUrl);
            dest.writeString(IconUrl);
            dest.writeString(IconName);
            dest.writeString(materialNoTextPath);
            dest.writeInt(Id);
            dest.writeString(Img_Url);
            dest.writeString(Type);
            dest.writeString(Music_Name);
            dest.writeByte((byte) (isChecked ? 1 : 0));
            dest.writeString(Name);
            dest.writeString(File_Path);
            dest.writeInt(Hot);
            dest.writeInt(State);
            dest.writeInt(Is_Charge);
            dest.writeString(Charge_Standard);

            dest.writeString(materialPath);
            dest.writeString(clickOperator);
        }

        /**
         * Android looks up this public static CREATOR by name to rebuild ListBean objects and
         * arrays from a Parcel; createFromParcel hands the work to the protected Parcel
         * constructor.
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
    }
}
