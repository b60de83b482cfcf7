/*
 * Pairs a path string with a flag read through isAdd, and both are fixed at construction because
 * there are no setters.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

public class Water {
    private String path;
    private boolean isAdd;

    public Water(String path, boolean isAdd) {
        this.path = path;
        this.isAdd = isAdd;
    }

    public String getPath() {
        return path;
    }

    public boolean isAdd() {
        return isAdd;
    }

    @Override
    public String toString() {
        return "Water{" +
                "path='" + path + '\'' +
                ", isAdd=" + isAdd +
                '}';
    }
}
