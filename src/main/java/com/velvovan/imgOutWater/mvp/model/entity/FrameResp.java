/*
 * Holds the frame list parsed from JSON. Each ListBean gives a name, a cover image URL and one
 * image path per aspect ratio: 3:4, 9:16, 1:1, 4:3 and 16:9. Gson matches keys to field names
 * exactly, so the JSON must use the same spellings, such as Img_3_4_path.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import java.util.List;

/**
 * @Description: 边框返回数据类
 */
public class FrameResp {

    /**
     * Name : 自定义框
     */

    private List<ListBean> list;

    public List<ListBean> getList() {
            return list;
    }

    public void setList(List<ListBean> list) {
            this.list = list;
    }

    public static class ListBean {
        /**
         * Selection flag that only setChoice changes; it is false unless set there or the JSON
         * carries an isChoice key.
         */
        private boolean isChoice;

        private String Name;
        private String CoverUrl;
        private String Img_3_4_path;
        private String Img_9_16_path;
        private String Img_1_1_path;
        private String Img_4_3_path;
        private String Img_16_9_path;

        public String getName() {
            return Name;
        }
        public String getCoverUrl() {
            return CoverUrl;
        }
        public String getImg_3_4_path() {
            return Img_3_4_path;
        }
        public String getImg_9_16_path() {
            return Img_9_16_path;
        }
        public String getImg_1_1_path() {
            return Img_1_1_path;
        }
        public String getImg_4_3_path() {
            return Img_4_3_path;
        }
        public String getImg_16_9_path() {
            return Img_16_9_path;
        }

        public boolean isChoice() {
            return isChoice;
        }

        public void setChoice(boolean choice) {
            isChoice = choice;
        }
    }
}
