/*
 * Holds one selectable text color as a boxed integer together with two flags, one for whether it
 * is the current choice and one for whether it is the default entry; after construction only the
 * color and the choice flag can change.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

public class TextColor {
    private boolean isChoice;
    private boolean isDefault;
    private Integer color;

    /**
     * This constructor leaves isDefault at false, so entries built here never report themselves as
     * the default.
     */
    public TextColor(Integer color, boolean isChoice) {
        this.color = color;
        this.isChoice = isChoice;
    }


    public TextColor(boolean isDefault, Integer color, boolean isChoice) {
        this.isDefault = isDefault;
        this.color = color;
        this.isChoice = isChoice;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The stored Integer is unboxed here, so a color passed in as null throws NullPointerException
     * on this call.
     */
    public int getColor() {
        return color;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "TextColor{" +
                "color=" + color +
                ", isChoice=" + isChoice +
                '}';
    }
}
