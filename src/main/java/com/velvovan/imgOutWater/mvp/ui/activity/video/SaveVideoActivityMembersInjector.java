package com.velvovan.imgOutWater.mvp.ui.activity.video;

import com.jess.arms.c.f_2;

import e.b;

public final class SaveVideoActivityMembersInjector implements b<SaveVideoActivity> {
  /**
   * Assigns the field directly, so navigator must not be private.
   */
  public static void injectNavigator(SaveVideoActivity instance, f_2 navigator) {
    instance.navigator = navigator;
  }
}
