/*
 * Carries one banner entry that Gson parses, mapping the JSON keys File_Path and Src to its two
 * read-only string fields.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 广告模型
 */
public class Banner {
    @SerializedName("File_Path")
    private String filePath;
    @SerializedName("Src")
    private String src;

    public String getFilePath() {
        return filePath;
    }
    public String getSrc() {
        return src;
    }
}
