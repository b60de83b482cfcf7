/*
 * Supplies the AppManager to SaveImageActivity: injectAppManager writes it straight into the
 * activity's package-visible field, which is why that field cannot be private.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.image;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

public final class SaveImageActivity_MembersInjector implements MembersInjector<SaveImageActivity> {
  @Override
  public void injectMembers(SaveImageActivity instance) {
  }

  public static void injectAppManager(SaveImageActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
