/*
 * Describes one entry in a tool list: a name, a picked flag, a ToolType, and two int image values,
 * imgPathPick and imgPath. The constructor sets only the name, the flag and the type. Both image
 * values therefore stay 0 until setImgPathPick and setImgPath are called.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

public class ImageAddWaterTool {
    private String name;
    private boolean isPick;

    private int imgPathPick;
    private int imgPath;
    private ToolType mToolType;

    public ImageAddWaterTool(String name, boolean isPick, ToolType toolType) {
        this.name = name;
        this.isPick = isPick;
        this.mToolType = toolType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPick(boolean pick) {
        isPick = pick;
    }

    public void setImgPathPick(int imgPathPick) {
        this.imgPathPick = imgPathPick;
    }

    public void setImgPath(int imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * Replaces the type given to the constructor; getToolType returns whichever was set last.
     */
    public void setmToolType(ToolType toolType) {
        this.mToolType = toolType;
    }

    public String getName() {
        return name;
    }

    public boolean isPick() {
        return isPick;
    }

    public int getImgPathPick() {
        return imgPathPick;
    }

    public int getImgPath() {
        return imgPath;
    }

    public ToolType getToolType() {
        return mToolType;
    }

    @Override
    public String toString() {
        return "ImageAddWaterTool{" +
                "name='" + name + '\'' +
                ", isPick=" + isPick +
                ", imgPathPick='" + imgPathPick + '\'' +
                ", imgPath='" + imgPath + '\'' +
                ", mToolType=" + mToolType +
                '}';
    }
}
