/*
 * Gson model for a price list in which the JSON list array becomes ListBean entries with an id,
 * day, price, mark and app name. Each entry also has isVip and isChoice flags with setters, so a
 * selection state can be set on an entry after parsing.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipPriceResp {

    @SerializedName("list")
    private List<ListBean> vipPriceList;

    public List<ListBean> getVipPriceList() {
        return vipPriceList;
    }

    /**
     * Stores the given list reference without copying it, so later changes to that list show
     * through getVipPriceList.
     */
    public void setList(List<ListBean> list) {
        this.vipPriceList = list;
    }

    @Override
    public String toString() {
        return "VipPriceResp{" +
                "vipPriceList=" + vipPriceList +
                '}';
    }

    public static class ListBean {
        /**
         * These fields carry no SerializedName annotations, so Gson matches JSON keys to the Java
         * field names exactly, including the capitals in Id and AppName.
         */
        private int Id;
        private String day;
        private String price;
        private String mark;
        private String AppName;
        private boolean isVip;
        private boolean isChoice;

        public int getId() {
            return Id;
        }

        public String getDay() {
            return day;
        }

        public String getPrice() {
            return price;
        }

        public String getMark() {
            return mark;
        }

        public String getAppName() {
            return AppName;
        }

        public boolean isVip() {
            return isVip;
        }

        public void setVip(boolean vip) {
            isVip = vip;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "Id=" + Id +
                    ", day='" + day + '\'' +
                    ", price='" + price + '\'' +
                    ", mark='" + mark + '\'' +
                    ", AppName='" + AppName + '\'' +
                    ", isVip=" + isVip +
                    '}';
        }
    }


}
