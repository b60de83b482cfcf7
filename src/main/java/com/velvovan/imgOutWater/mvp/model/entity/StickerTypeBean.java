/*
 * Groups a list of StickerResp.Sticker items under one type name with a selection flag. The name
 * and the flag have setters, while the list can only be set through the three-argument
 * constructor.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import java.util.List;

public class StickerTypeBean {

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    /**
     * Returns the stored list itself, not a copy, or null when the two-argument constructor built
     * this object.
     */
    public List<StickerResp.Sticker> getStickerList() {
        return stickerList;
    }

    private String typeName;
    private boolean isChoice;
    private List<StickerResp.Sticker> stickerList;

    /**
     * Leaves stickerList null, and no setter exists to fill it later.
     */
    public StickerTypeBean(String typeName, boolean isChoice) {
        this.typeName = typeName;
        this.isChoice = isChoice;
    }


    public StickerTypeBean(String typeName, boolean isChoice, List<StickerResp.Sticker> stickerList) {
        this.typeName = typeName;
        this.isChoice = isChoice;
        this.stickerList = stickerList;
    }

    @Override
    public String toString() {
        return "StickerType{" +
                "typeName='" + typeName + '\'' +
                ", isChoice=" + isChoice +
                ", mStickerList=" + stickerList +
                '}';
    }
}
