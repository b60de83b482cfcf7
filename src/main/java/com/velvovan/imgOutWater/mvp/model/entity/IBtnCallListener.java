/*
 * Callback with one no-argument method; each implementer decides what transFragmentMessage does.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

/**
 * @Description: 主Activity调用Fragment的方法的接口类
 */
public interface IBtnCallListener {

    void transFragmentMessage();
}
