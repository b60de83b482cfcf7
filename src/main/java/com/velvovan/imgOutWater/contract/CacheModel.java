/*
 * Model contract with no methods of its own; it only marks an IModel.
 */
package com.velvovan.imgOutWater.contract;

public interface CacheModel extends com.jess.arms.mvp.IModel {

}
