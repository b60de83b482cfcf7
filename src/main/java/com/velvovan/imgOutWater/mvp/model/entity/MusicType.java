/*
 * Describes one music entry. Gson fills it from JSON keys (Id, Type, Music_Name, File_Path,
 * Img_Url), and code fills it through the public metadata fields id through mime. Equality and
 * hashing use only the public long id, not the int Id from JSON. Entries compare equal exactly
 * when their id values match, and id stays 0 unless something sets it.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 音乐
 */
public class MusicType {
    @SerializedName("Id")
    private int Id;
    @SerializedName("Type")
    private String type;
    private boolean isChoice;
    @SerializedName("Music_Name")
    private String musicName;
    @SerializedName("File_Path")
    private String filePath;
    @SerializedName("Img_Url")
    private String imgUrl;
    /**
     * Starts at 3 rather than 0; only setPlayStatus changes it.
     */
    private int playStatus = 3;
    private boolean isDownLoad;
    private boolean isNetworkMusic;

    public MusicType() {
    }

    /**
     * Sets only the type and the choice flag; every other field keeps its default.
     */
    public MusicType(String type, boolean isChoice) {
        this.type = type;
        this.isChoice = isChoice;
    }

    /**
     * Public fields with no SerializedName. Gson would fill them only from keys with exactly these
     * names. This long id is the one that equals and hashCode use.
     */
    public long id; //歌曲id
    public String album; //专辑
    public String artist; //艺术家
    public String fileName; //文件名
    public int duration; //时长
    public String fileUrl; //路径
    public String size; //大小
    public String title; //歌曲名
    public String year; //年代
    public String mime; //类型


    /**
     * Checks for null, then identity, then requires a MusicType with the same id. For example, two
     * objects with id 42 are equal even if their names differ.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        return obj instanceof MusicType && ((MusicType) obj).id == this.id;
    }

    @Override
    public int hashCode() {
        // Boxes id to reuse Long.hashCode, which mixes both 32-bit halves, so equal ids always
        // give equal hashes, as HashSet and HashMap require.
        return ((Long) id).hashCode();
    }

    /**
     * Prints six of the parsed and state fields; id and the public metadata fields are omitted.
     */
    @Override
    public String toString() {
        return "MusicType{" +
                "imgUrl='" + imgUrl + '\'' +
                ", isChoice=" + isChoice +
                ", musicName='" + musicName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", playStatus=" + playStatus +
                ", isDownLoad=" + isDownLoad +
                '}';
    }

    public String getType() {
        return type;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public boolean isDownLoad() {
        return isDownLoad;
    }

    public void setDownLoad(boolean downLoad) {
        isDownLoad = downLoad;
    }

    public int getId() {
        return Id;
    }

    public boolean isNetworkMusic() {
        return isNetworkMusic;
    }

    public void setNetworkMusic(boolean networkMusic) {
        isNetworkMusic = networkMusic;
    }
}
