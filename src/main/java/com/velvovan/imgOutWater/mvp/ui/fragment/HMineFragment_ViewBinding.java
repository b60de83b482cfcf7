/*
 * Connects the fragment's annotated fields to views in its inflated layout and routes six
 * clickable views to its handler methods; unbind reverses all of it. Each lookup uses
 * ButterKnife's required-view helpers, which throw when an id is missing or has the wrong type,
 * using the description string to name the field or method. The clickable views are kept in fields
 * so unbind can detach their listeners later.
 */
package com.velvovan.imgOutWater.mvp.ui.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class HMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what the unbind check tests.
   */
  private HMineFragment target;

  /**
   * These are held only to remove click listeners in unbind and are not exposed to the fragment.
   */
  private View tvLoginView;
  private View tvUsernameView;
  private View tvOpenVipView;
  private View rbMyStickerView;
  private View settingView;
  private View myDynamicStickerView;

  public HMineFragment_ViewBinding(final HMineFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onLoginClick'");
    // The same view serves as both the field and the click source, so it is looked up once and
    // then cast.
    target.mTvLogin = Utils.castView(view, R.id.tv_login, "field 'mTvLogin'", TextView.class);
    tvLoginView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap does not run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginClick();
      }
    });
    target.mTvLoginHint = Utils.findRequiredViewAsType(source, R.id.tv_loginHint, "field 'mTvLoginHint'", TextView.class);
    target.mTvLoginHint2 = Utils.findRequiredViewAsType(source, R.id.tv_loginHint2, "field 'mTvLoginHint2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_username, "field 'mTvUsername' and method 'onLoginExitClick'");
    target.mTvUsername = Utils.castView(view, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoginExitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_openVip, "field 'mTvOpenVip' and method 'onOpenVipClick'");
    target.mTvOpenVip = Utils.castView(view, R.id.tv_openVip, "field 'mTvOpenVip'", TextView.class);
    tvOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenVipClick();
      }
    });
    target.mTvVipTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_vipTimeHint, "field 'mTvVipTimeHint'", TextView.class);
    target.mMsvMyDynamicSticker = Utils.findRequiredViewAsType(source, R.id.msv_dynamicSticker, "field 'mMsvMyDynamicSticker'", MultiStateView.class);
    target.mMsvWater = Utils.findRequiredViewAsType(source, R.id.msv_water, "field 'mMsvWater'", MultiStateView.class);
    target.mRvMyDynamicSticker = Utils.findRequiredViewAsType(source, R.id.rv_myDynamicSticker, "field 'mRvMyDynamicSticker'", RecyclerView.class);
    target.mRvMyWater = Utils.findRequiredViewAsType(source, R.id.rv_myWater, "field 'mRvMyWater'", RecyclerView.class);
    // mRbMySticker is both a field, which onPause uses to re-check it, and a click source.
    view = Utils.findRequiredView(source, R.id.rb_mySticker, "field 'mRbMySticker' and method 'onMyStickerClick'");
    target.mRbMySticker = Utils.castView(view, R.id.rb_mySticker, "field 'mRbMySticker'", RadioButton.class);
    rbMyStickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyStickerClick();
      }
    });
    // The settings icon and the sticker radio button have no fields; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onSettingClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_myDynamicSticker, "method 'onMyDynamicStickerClick'");
    myDynamicStickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyDynamicStickerClick();
      }
    });
  }

  @Override
  public void unbind() {
    HMineFragment target = this.target;
    // A second unbind fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment holds no views after its view is torn down.
    target.mTvLogin = null;
    target.mTvLoginHint = null;
    target.mTvLoginHint2 = null;
    target.mTvUsername = null;
    target.mTvOpenVip = null;
    target.mTvVipTimeHint = null;
    target.mMsvMyDynamicSticker = null;
    target.mMsvWater = null;
    target.mRvMyDynamicSticker = null;
    target.mRvMyWater = null;
    target.mRbMySticker = null;

    // Listeners are removed too, since each one captures the fragment as its target.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    tvOpenVipView.setOnClickListener(null);
    tvOpenVipView = null;
    rbMyStickerView.setOnClickListener(null);
    rbMyStickerView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    myDynamicStickerView.setOnClickListener(null);
    myDynamicStickerView = null;
  }
}
