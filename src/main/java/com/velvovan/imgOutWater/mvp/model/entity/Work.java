/*
 * Describes one saved work item as a path string, an optional image string and three flags read
 * through isShow, isChoice and isDelShow. The three constructors each set a different subset,
 * leaving image null and the flags false when they are not given. Afterwards, path and all three
 * flags can change through setters, but image cannot.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

/**
 * 作品model
 */

public class Work {
    private String path;
    private String image;
    private boolean isShow;
    private boolean isChoice;
    private boolean isDelShow;

    /**
     * Leaves image null and isDelShow false.
     */
    public Work(String path, boolean isShow, boolean isChoice) {
        this.path = path;
        this.isShow = isShow;
        this.isChoice = isChoice;
    }

    /**
     * Sets only path and the choice flag, leaving image null and isShow and isDelShow false.
     */
    public Work(String path, boolean isChoice) {
        this.path = path;
        this.isChoice = isChoice;
    }

    public Work(String path, String image, boolean isChoice) {
        this.path = path;
        this.image = image;
        this.isChoice = isChoice;
    }

    /**
     * No constructor sets isDelShow, so it starts false until setDelShow is called.
     */
    public boolean isDelShow() {
        return isDelShow;
    }

    public void setDelShow(boolean delShow) {
        isDelShow = delShow;
    }

    public String getImage() {
        return image;
    }

    public String getPath() {
        return path;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * isDelShow is left out of this string, so two items that differ only in that flag print the
     * same.
     */
    @Override
    public String toString() {
        return "Work{" +
                "path='" + path + '\'' +
                ", image='" + image + '\'' +
                ", isShow=" + isShow +
                ", isChoice=" + isChoice +
                '}';
    }
}
