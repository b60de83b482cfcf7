/*
 * Stores the supplied AppManager in the navigator field of a SaveVideoActivity through one static
 * method.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

public final class SaveVideoActivityMembersInjector {
  public static void injectNavigator(SaveVideoActivity instance, AppManager navigator) {
    instance.navigator = navigator;
  }
}
