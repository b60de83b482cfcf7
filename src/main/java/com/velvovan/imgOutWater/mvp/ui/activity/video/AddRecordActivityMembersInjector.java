package com.velvovan.imgOutWater.mvp.ui.activity.video;

import com.tbruyelle.rxpermissions2.RxPermissions;

import e.b;

public final class AddRecordActivityMembersInjector implements b<AddRecordActivity> {
  /**
   * Assigns the field directly, so rxPermissions must not be private.
   */
  public static void injectRxPermissions(AddRecordActivity instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
