/*
 * Model contract that adds no calls and serves only as an IModel type.
 */
package com.velvovan.imgOutWater.contract;

public interface CollageModel extends com.jess.arms.mvp.IModel {

}
