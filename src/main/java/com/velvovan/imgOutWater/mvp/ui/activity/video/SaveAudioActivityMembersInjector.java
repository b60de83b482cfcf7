/*
 * Stores the supplied AppManager in the launcher field of a SaveAudioActivity through one static
 * method.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

public final class SaveAudioActivityMembersInjector {
  public static void injectLauncher(SaveAudioActivity instance, AppManager launcher) {
    instance.launcher = launcher;
  }
}
