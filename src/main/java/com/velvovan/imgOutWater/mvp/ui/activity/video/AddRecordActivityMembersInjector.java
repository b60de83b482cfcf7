/*
 * Writes the supplied RxPermissions object directly into the rxPermissions field of an
 * AddRecordActivity through one static method.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

public final class AddRecordActivityMembersInjector {
  public static void injectRxPermissions(AddRecordActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
