/*
 * Holds two strings that Gson reads from the JSON keys resultState and Message, whose
 * capitalisation differs as written; toString prints both.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

public class LogoutAccountResp {
    private String resultState;
    private String Message;

    public String getMessage() {
        return Message;
    }

    public String getResultState() {
        return resultState;
    }

    @Override
    public String toString() {
        return "LogoutAccountResp{" +
                "resultState='" + resultState + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }
}
