/*
 * Wires AboutActivity's layout to its seven fields and seven click methods. The constructor looks
 * up each id with the required-view helpers, which fail at bind time if the layout lacks the id or
 * the view has the wrong type. Each clickable view is stored in view1 to view7 with a debouncing
 * listener that forwards to one activity method. unbind clears the activity's fields and those
 * listeners and may be called only once.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvovan.imgOutWater.R;
import com.zhy.autolayout.AutoLinearLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is what makes a second unbind throw.
   */
  private AboutActivity target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_appName, "field 'mTvAppName'", TextView.class);
    // tv_update is both a field and a click source, so one lookup is cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'mTvUpdate' and method 'onUpdateClick'");
    target.mTvUpdate = Utils.castView(view, R.id.tv_update, "field 'mTvUpdate'", TextView.class);
    view1 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished
    // dispatching the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
    target.mTvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'mTvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copyAccount, "field 'mTvCopyAccount' and method 'onCopyAccountClick'");
    target.mTvCopyAccount = Utils.castView(view, R.id.tv_copyAccount, "field 'mTvCopyAccount'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyAccountClick();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The phone and QQ rows are cast to AutoLinearLayout, so the layout must declare them as that
    // type or binding fails.
    view = Utils.findRequiredView(source, R.id.all_phone_btn, "field 'all_phone_btn' and method 'onViewClicked'");
    target.all_phone_btn = Utils.castView(view, R.id.all_phone_btn, "field 'all_phone_btn'", AutoLinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.qqService, "field 'qqService' and method 'qqonViewClicked'");
    target.qqService = Utils.castView(view, R.id.qqService, "field 'qqService'", AutoLinearLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqonViewClicked();
      }
    });
    // The three rows from here on have only a click method and no field, so view5 to view7 are
    // their only references here.
    view = Utils.findRequiredView(source, R.id.ll_logoutAccount, "method 'onLogoutAccountClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogoutAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userProtocol, "method 'onUserProtocolClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserProtocolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacyProtocol, "method 'onPrivacyProtocolClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyProtocolClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Guards against a second call, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners cuts the references between views and
    // activity, so neither keeps the other reachable after unbind.
    target.mTvAppName = null;
    target.mTvUpdate = null;
    target.mTvAccount = null;
    target.mTvCopyAccount = null;
    target.tvPhone = null;
    target.all_phone_btn = null;
    target.qqService = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
  }
}
