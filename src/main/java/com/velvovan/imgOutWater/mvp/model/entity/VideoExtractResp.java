/*
 * Gson model for a video-extraction response. The top level carries a numeric code, a description
 * and a success flag, and the nested DataBean is read from the data object with text, cover and
 * video strings. No setters exist, so values stay as parsed.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class VideoExtractResp {

    @SerializedName("retCode")
    private int retCode;
    @SerializedName("retDesc")
    private String retDesc;
    /**
     * This is null when the JSON has no data object or sends null, so callers must null-check it
     * before reading its strings.
     */
    @SerializedName("data")
    private DataBean dataBean;
    /**
     * The Java name isSucc differs from the JSON key succ, and only the annotation binds the two.
     */
    @SerializedName("succ")
    private boolean isSucc;

    public int getRetCode() {
        return retCode;
    }

    public String getRetDesc() {
        return retDesc;
    }

    public  DataBean getDataBean() {
        return dataBean;
    }

    public boolean isSucc() {
        return isSucc;
    }

    @Override
    public String toString() {
        return "VideoExtractResp{" +
                "retCode=" + retCode +
                ", retDesc='" + retDesc + '\'' +
                ", dataBean=" + dataBean +
                ", isSucc=" + isSucc +
                '}';
    }

    /**
     * Static nested type, so instances hold no reference to an enclosing response object.
     */
    public static class DataBean {

        @SerializedName("text")
        private String text;
        @SerializedName("cover")
        private String cover;
        @SerializedName("video")
        private String video;

        public String getText() {
            return text;
        }

        public String getCover() {
            return cover;
        }

        public String getVideo() {
            return video;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "cover='" + cover + '\'' +
                    ", text='" + text + '\'' +
                    ", video='" + video + '\'' +
                    '}';
        }
    }
}
