/*
 * Holds one feedback record read from JSON, with Gson matching each key to the field of the same
 * capitalised name. All five values stay strings, including both dates, which arrive in different
 * formats, so any date handling must parse each one on its own terms.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

/**
 * @description: 反馈问题
 */
public class Feedback {
        /**
         * CreDate : 2019-07-15 15:43
         * DueDate : 2019/7/15 15:43:54
         * FeedbackText : 测试
         * State :
         * ReTxt :
         */
        private String CreDate;
        private String DueDate;
        private String FeedbackText;
        private String State;
        private String ReTxt;

        public String getCreDate() {
            return CreDate;
        }
        public String getDueDate() {
            return DueDate;
        }
        public String getFeedbackText() {
            return FeedbackText;
        }
        public String getReTxt() {
            return ReTxt;
        }

        public String getState() {
            return State;
        }
}
