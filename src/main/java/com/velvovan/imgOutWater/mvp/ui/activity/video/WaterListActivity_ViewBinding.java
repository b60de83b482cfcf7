/*
 * Binds WaterListActivity's state view, tab bar and pager by id, and routes again_load clicks to
 * onAgainLoadClick through a debouncing listener. unbind clears those fields, detaches the
 * listener and throws if called a second time.
 */
package com.velvovan.imgOutWater.mvp.ui.activity.video;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kennyc.view.MultiStateView;
import com.velvovan.imgOutWater.R;

public class WaterListActivity_ViewBinding implements Unbinder {
  private WaterListActivity target;

  private View viewAgainLoad;

  public WaterListActivity_ViewBinding(final WaterListActivity target, View source) {
    this.target = target;

    View view;
    target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
    // The retry view is kept in a field only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.again_load, "method 'onAgainLoadClick'");
    viewAgainLoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgainLoadClick();
      }
    });
  }

  @Override
  public void unbind() {
    WaterListActivity target = this.target;
    // Target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiStateView = null;
    target.mTabLayout = null;
    target.mViewpager = null;

    viewAgainLoad.setOnClickListener(null);
    viewAgainLoad = null;
  }
}
