/*
 * Holds the puzzle catalogue parsed from JSON. The list key holds a single object rather than an
 * array, and ListBean splits it into four arrays keyed Free, Splicing, Poster and Template, each
 * of PuzzleInfoBean entries. A PuzzleInfoBean carries an id, two image URLs, Charge and Interval
 * strings, a local isChoose flag, and an optional list of ImgInfoBean boxes with width, height, x
 * and y. Any of the four arrays is null when its key is missing.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图数据
 */

public class PuzzleResp {


    /**
     * Typed as ListBean, not a List, because the list key maps to an object; a JSON array there
     * makes Gson fail to parse.
     */
    @SerializedName("list")
    private ListBean puzzleList;


    public ListBean getPuzzleList() {
        return puzzleList;
    }



    /**
     * description 列表
     */
    public static class ListBean {
        @SerializedName("Free")
        private ArrayList<PuzzleInfoBean> freeList;

        @SerializedName("Splicing")
        private ArrayList<PuzzleInfoBean> splicingList;

        @SerializedName("Poster")
        private ArrayList<PuzzleInfoBean> posterList;

        @SerializedName("Template")
        private ArrayList<PuzzleInfoBean> templateList;

        public ArrayList<PuzzleInfoBean> getFreeList() {
            return freeList;
        }

        public ArrayList<PuzzleInfoBean> getSplicingList() {
            return splicingList;
        }

        public ArrayList<PuzzleInfoBean> getPosterList() {
            return posterList;
        }

        public ArrayList<PuzzleInfoBean> getTemplateList() {
            return templateList;
        }
    }


    /**
     * description 拼图信息类
     */
    public static class PuzzleInfoBean {

        private int Id;
        /**
         * showImgUrl comes from Show_ImgUrl, while ImgUrl uses its own name, so the two URLs come
         * from separate keys.
         */
        @SerializedName("Show_ImgUrl")
        private String showImgUrl;
        private String ImgUrl;
        private String Charge;
        private String Interval;
        /**
         * Starts false and is changed only through setChoose, unless the JSON happens to carry an
         * isChoose key.
         */
        private boolean isChoose = false;

        /**
         * Null when the JSON has no ImgInfo key, so callers must check it before iterating.
         */
        private List<ImgInfoBean> ImgInfo; //模板信息(选择拼图模板才有用)

        public int getId() {
            return Id;
        }

        public String getShowImgUrl() {
            return showImgUrl;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public String getCharge() {
            return Charge;
        }

        public String getInterval() {
            return Interval;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }

        public List<ImgInfoBean> getImgInfo() {
            return ImgInfo;
        }

        /**
         * Includes the ImgInfo list, but ImgInfoBean has no toString of its own, so its entries
         * print as class name and hash.
         */
        @Override
        public String toString() {
            return "PuzzleInfoBean{" +
                    "Id=" + Id +
                    ", showImgUrl='" + showImgUrl + '\'' +
                    ", ImgUrl='" + ImgUrl + '\'' +
                    ", Charge='" + Charge + '\'' +
                    ", Interval='" + Interval + '\'' +
                    ", isChoose=" + isChoose +
                    ", ImgInfo=" + ImgInfo +
                    '}';
        }


        /**
         * des 拼图模板信息Bean
         */
        public static class ImgInfoBean {
            /**
             * width : 376.187
             * height : 506.339
             * x : 66.812
             * y : 258.623
             */

            private String width;
            private String height;
            private String x;
            private String y;

            /**
             * Returns the raw string, so numeric layout needs parsing. For example,
             * Float.parseFloat("376.187") gives 376.187f, while a null value or non-numeric text
             * throws.
             */
            public String getWidth() {
                return width;
            }


            public String getHeight() {
                return height;
            }


            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }
        }
    }
}
