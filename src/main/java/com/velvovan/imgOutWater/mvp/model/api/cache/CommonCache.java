/*
 * Empty marker interface that declares no cache methods or constants.
 */
package com.velvovan.imgOutWater.mvp.model.api.cache;

public interface CommonCache {
}
