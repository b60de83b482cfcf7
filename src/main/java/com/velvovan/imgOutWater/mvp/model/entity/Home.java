/*
 * Holds a parsed response with an id, a state code, an image URL, a link URL and the Banner list
 * found under the list key. getImgurl and getImgUrl both return the same imgurl field.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Home {

    /**
     * id : 0
     * state : 1
     */
    private int id;
    private String imgurl;
    private String url;
    private int state;
    @SerializedName("list")
    private List<Banner>  list;

    public List<Banner> getBannerList() {
        return list;
    }

    public int getId() {
        return id;
    }
    public String getImgurl() {
        return imgurl;
    }
    public String getUrl() {
        return url;
    }
    public int getState() {
        return state;
    }

    public String getImgUrl() {
        return imgurl;
    }
}
