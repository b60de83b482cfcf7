/*
 * Holds a music list parsed from JSON: Gson maps the list key to musicTypeList, each entry a
 * MusicType, and toString prints the entries through MusicType.toString.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @des 音乐
 */
public class Music {

    @SerializedName("list")
    private List<MusicType> musicTypeList;

    public List<MusicType> getMusicTypeList() {
        return musicTypeList;
    }

    @Override
    public String toString() {
        return "Music{" +
                "musicTypeList=" + musicTypeList +
                '}';
    }
}
