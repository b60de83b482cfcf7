/*
 * Holds one speed option: a display label, its float value and whether it is currently selected.
 * All three are set by the constructor, and each has a setter, so the selection flag can be
 * switched in place without building a new object.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

public class Speed {
    public String getSpeedStr() {
        return speedStr;
    }

    public void setSpeedStr(String speedStr) {
        this.speedStr = speedStr;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }

    private String speedStr;
    private float speed;
    private boolean isChoice;

    @Override
    public String toString() {
        return "Speed{" +
                "speedStr='" + speedStr + '\'' +
                ", speed=" + speed +
                ", isChoice=" + isChoice +
                '}';
    }

    public Speed(String speedStr, float speed, boolean isChoice) {
        this.speedStr = speedStr;
        this.speed = speed;
        this.isChoice = isChoice;
    }

}
