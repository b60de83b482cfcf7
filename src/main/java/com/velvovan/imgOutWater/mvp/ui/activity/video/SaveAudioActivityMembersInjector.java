package com.velvovan.imgOutWater.mvp.ui.activity.video;

import com.jess.arms.c.f_2;

import e.b;

public final class SaveAudioActivityMembersInjector implements b<SaveAudioActivity> {
  /**
   * Assigns the field directly, so launcher must not be private.
   */
  public static void injectLauncher(SaveAudioActivity instance, f_2 launcher) {
    instance.launcher = launcher;
  }
}
