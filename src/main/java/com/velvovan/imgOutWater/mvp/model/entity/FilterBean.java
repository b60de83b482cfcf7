/*
 * Pairs a PhotoFilter from the photoeditor library with an int image id, a title and an isChoice
 * selection flag. All four values come in through the constructor and can be replaced through
 * setters. Nothing links isChoice across instances, so whoever holds a list of these must clear
 * the old choice when setting a new one.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import ja.burhanrashid52.photoeditor.PhotoFilter;

/**
 * @description: 图片滤镜模型
 */
public class FilterBean {
    private int imgId;
    private PhotoFilter photoFilter;
    private boolean isChoice;
    private String title;

    public FilterBean(int imgId, PhotoFilter photoFilter, boolean isChoice, String title) {
        this.imgId = imgId;
        this.photoFilter = photoFilter;
        this.isChoice = isChoice;
        this.title = title;
    }

    public int getImgId() {
        return imgId;
    }

    public PhotoFilter getPhotoFilter() {
        return photoFilter;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public String getTitle() {
        return title;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setPhotoFilter(PhotoFilter photoFilter) {
        this.photoFilter = photoFilter;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FilterBean{" +
                "imgId=" + imgId +
                ", photoFilter=" + photoFilter +
                ", isChoice=" + isChoice +
                ", title='" + title + '\'' +
                '}';
    }
}
