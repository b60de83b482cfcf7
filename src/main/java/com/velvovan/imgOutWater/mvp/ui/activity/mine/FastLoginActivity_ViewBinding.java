/*
 * Connects FastLoginActivity's layout to its three fields and four click methods. Each id is
 * looked up with a required-view helper that fails at bind time when the id is missing or the view
 * has the wrong type. Each clickable view is kept in view1 to view4 so unbind can detach its
 * debouncing listener. unbind clears the fields and listeners and throws if called twice.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;

public class FastLoginActivity_ViewBinding implements Unbinder {
  private FastLoginActivity target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  public FastLoginActivity_ViewBinding(FastLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'mCheckBox'", CheckBox.class);
    // tv_login is the only view here that is both a field and a click source; the one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onLoginClick'");
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    // The remaining three ids have no field, so view2 to view4 are their only references here.
    view = Utils.findRequiredView(source, R.id.tv_codeLogin, "method 'onCodeLoginClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCodeLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_userPolicy, "method 'onUserPolicyClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacyProtocol, "method 'onPrivacyProtocolClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyProtocolClick();
      }
    });
  }

  @Override
  public void unbind() {
    FastLoginActivity target = this.target;
    // Throws on a repeat call because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhone = null;
    target.mCheckBox = null;
    target.mTvLogin = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
