/*
 * Attaches debouncing click listeners to OtherLoginActivity's QQ and WeChat buttons, which must
 * both exist in source. No fields of the activity are bound, so unbind only detaches the two
 * listeners, and a second unbind throws because target is already null.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

/**
 * Binds OtherLoginActivity's QQ and WeChat login clicks.
 */
public class OtherLoginActivity_ViewBinding implements Unbinder {
  private OtherLoginActivity target;

  /**
   * Held only so unbind can remove the listener.
   */
  private View viewQqLogin;

  private View viewWxLogin;

  public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_qqLogin, "method 'onQqLoginClick'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQqLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxLogin, "method 'onWxLoginClick'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWxLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
  }
}
