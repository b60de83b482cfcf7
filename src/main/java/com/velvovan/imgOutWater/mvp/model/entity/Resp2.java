/*
 * Holds a Gson-decoded reply made of an int code, a message and four strings (appName, clientId,
 * clinetIdSecretKey, sign), all of them read-only through getters.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class Resp2{

    private int code;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    private String msg;
    public String getAppName() {
        return appName;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClinetIdSecretKey() {
        return clinetIdSecretKey;
    }

    public String getSign() {
        return sign;
    }

    @SerializedName("appName")
    private String appName;

    @SerializedName("clientId")
    private String clientId;

    @SerializedName("clinetIdSecretKey")
    private String clinetIdSecretKey;

    private String sign;

    /**
     * Prints only msg and code, so the other four string fields never appear in this output.
     */
    @Override
    public String toString() {
        return "Resp2{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                '}';
    }


}
