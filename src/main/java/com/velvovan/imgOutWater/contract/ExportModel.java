/*
 * Model contract adding nothing beyond IModel; it marks the type only.
 */
package com.velvovan.imgOutWater.contract;

public interface ExportModel extends com.jess.arms.mvp.IModel {

}
