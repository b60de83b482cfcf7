/*
 * Wraps a single string parsed from a JSON key named Android; toString prints it in a
 * CodeBean{...} form.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

/**
 * @description: 更新模型
 */
public class Code {

    private String Android;

    public String getAndroid() {
        return Android;
    }

    @Override
    public String toString() {
        return "CodeBean{" +
                "Android='" + Android + '\'' +
                '}';
    }
}
