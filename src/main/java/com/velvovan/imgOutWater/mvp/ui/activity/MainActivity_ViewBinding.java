/*
 * Binds MainActivity's layout: the constructor looks up seven required views into the Activity's
 * fields and gives eight views debounced click listeners that call the matching @OnClick methods,
 * keeping each clicked view so it can be detached later. unbind nulls target first, so a second
 * call throws IllegalStateException, then clears the Activity's view fields and removes every
 * listener.
 */
package com.velvovan.imgOutWater.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvovan.imgOutWater.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private MainActivity target;

    /**
     * The clickable views are held only so unbind can remove their listeners.
     */
    private View viewNav;
    private View viewImgOutWater;
    private View viewImgAddWater;
    private View viewImgBeautify;
    private View viewExtract;
    private View viewPuzzle;
    private View viewVideoOutWater;
    private View viewVideoAddWater;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when a view is missing or has the wrong type; the
        // description string names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'mRvCase'", RecyclerView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewpager'", ViewPager.class);
        // The local view is reused for each click binding; the field copy is what unbind later
        // detaches.
        view = Utils.findRequiredView(source, R.id.iv_nav, "method 'onNavClick'");
        viewNav = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its posted re-enable
        // runs, so a quick double tap reaches the target method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNavClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_puzzle, "method 'onImgPuzzleClick'");
        viewPuzzle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgPuzzleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imgOutWater, "method 'onImgOutWaterClick'");
        viewImgOutWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgOutWaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imgAddWater, "method 'onImgAddWaterClick'");
        viewImgAddWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgAddWaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_imgBeautify, "method 'onImgBeautifyClick'");
        viewImgBeautify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImgBeautifyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoOutWater, "method 'onVideoOutWaterClick'");
        viewVideoOutWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoOutWaterClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_videoAddWater, "method 'onVideoAddWaterClick'");
        viewVideoAddWater = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoAddWaterClick();
            }
        });
        // The extract view calls onVideoBeatifyClick, which in MainActivity opens the extract
        // route.
        view = Utils.findRequiredView(source, R.id.tv_extract, "method 'onVideoBeatifyClick'");
        viewExtract = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoBeatifyClick();
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the Activity's bound fields so it no longer holds its old views.
        target.mRefreshLayout = null;
        target.mDrawerLayout = null;
        target.mNavigationView = null;
        target.mToolbar = null;
        target.mRvCase = null;
        target.mTabLayout = null;
        target.mViewpager = null;

        // The listeners capture the Activity, so each is removed before its view reference is
        // dropped.
        viewNav.setOnClickListener(null);
        viewNav = null;
        viewPuzzle.setOnClickListener(null);
        viewPuzzle = null;
        viewImgOutWater.setOnClickListener(null);
        viewImgOutWater = null;
        viewImgAddWater.setOnClickListener(null);
        viewImgAddWater = null;
        viewImgBeautify.setOnClickListener(null);
        viewImgBeautify = null;
        viewVideoOutWater.setOnClickListener(null);
        viewVideoOutWater = null;
        viewVideoAddWater.setOnClickListener(null);
        viewVideoAddWater = null;
        viewExtract.setOnClickListener(null);
        viewExtract = null;
    }
}
