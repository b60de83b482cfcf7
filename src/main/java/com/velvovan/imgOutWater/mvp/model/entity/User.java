/*
 * Gson response model whose five fields are filled from the JSON keys named in the SerializedName
 * annotations; four have getters, while UploadState is read only by toString.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("APIresult")
    private String APIresult;
    @SerializedName("UploadState")
    private String UploadState;
    @SerializedName("CreateState")
    private String CreateState;
    @SerializedName("Message")
    private String Message;
    /**
     * The field has the same name as its type Code; in expression position such as getCode's
     * return, Java resolves the bare name to this field, and in type position it resolves to the
     * class.
     */
    @SerializedName("Code")
    private Code Code;

    public String getAPIresult() {
        return APIresult;
    }

    public Code getCode() {
        return Code;
    }

    public String getCreateState() {
        return CreateState;
    }

    public String getMessage() {
        return Message;
    }

    @Override
    public String toString() {
        return "User{" +
                ", UploadState='" + UploadState + '\'' +
                ", CreateState='" + CreateState + '\'' +
                ", APIresult='" + APIresult + '\'' +
                ", Message='" + Message + '\'' +
                ", Code=" + Code +
                '}';
    }
}
