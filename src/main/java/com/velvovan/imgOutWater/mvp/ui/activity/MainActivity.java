/*
 * Main screen that joins a navigation drawer, a pull-to-refresh area, a two-column case grid and a
 * tabbed watermark pager, all fed by MainPresenter through the CaseView callbacks. initData starts
 * the presenter's reports and fetches, then wires the grid, the drawer header and the refresh
 * layout before refreshCase reads the login state, because refreshCase writes to header views that
 * initNavigationView looks up. Tool buttons ask the presenter for a picker with a request code,
 * and onActivityResult maps that code back to a route or a video Activity and hands over the
 * picked path. hideLoading sets refreshFinished, which the refresh timeout reads; onResume re-runs
 * refreshCase and onPause empties working directories.
 */
package com.velvovan.imgOutWater.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.imgOutWater.R;
import com.velvovan.imgOutWater.app.utils.DownUtils;
import com.velvovan.imgOutWater.app.utils.LogUtils;
import com.velvovan.imgOutWater.app.utils.ToastUtils;
import com.velvovan.imgOutWater.app.utils.DensityUtils;
import com.velvovan.imgOutWater.app.utils.FileUtils2;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.component.DaggerMainComponent;
import com.velvovan.imgOutWater.contract.CaseView;
import com.velvovan.imgOutWater.di.factory.MainModule;
import com.velvovan.imgOutWater.mvp.model.entity.WaterResp;
import com.velvovan.imgOutWater.mvp.presenter.MainPresenter;
import com.velvovan.imgOutWater.mvp.ui.adapter.HomeCaseAdapter;
import com.velvovan.imgOutWater.mvp.ui.adapter.WaterFragmentPagerAdapter;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAudioExtractActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCupActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCutSizeActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoSpeedChangeActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoUpendActivity;
import com.velvovan.imgOutWater.mvp.ui.fragment.FodderFragment;
import com.velvovan.imgOutWater.mvp.ui.fragment.HMineFragment;
import com.velvovan.imgOutWater.mvp.ui.fragment.HomeFragment;
import com.velvovan.imgOutWater.mvp.ui.fragment.SubWaterFragment;
import com.velvovan.imgOutWater.mvp.ui.widget.GridSpacingItemDecoration;
import com.velvovan.imgOutWater.mvp.ui.widget.SinaRefreshHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity<MainPresenter> implements CaseView, NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_case)
    RecyclerView mRvCase;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewpager;
    /**
     * Only MainActivity_MembersInjector.injectRxPermissions assigns this field; nothing in this
     * class sets it.
     */
    RxPermissions rxPermissions;
    /**
     * Cleared when a pull-to-refresh starts and set by hideLoading; the 3.5 s timer posted from
     * the refresh listener reads it to decide whether to show the network toast.
     */
    private boolean refreshFinished;
    /**
     * Time in milliseconds of the back press that showed the exit toast; it starts at 0, so the
     * first press that reaches the double-press check always exceeds the 2000 ms window.
     */
    private long lastBackPressedTime;
    /**
     * These header views are looked up once in initNavigationView and then toggled by refreshCase
     * and showCase, so neither of those may run before that lookup.
     */
    private TextView loginText;
    private TextView loginHintText;
    private TextView loginHint2Text;
    private LinearLayout usernameLayout;
    private TextView usernameText;
    private ImageView vipIcon;
    private TextView openVipText;
    private TextView vipTimeHintText;
    private ImageView userHeadImage;

    /**
     * Installs a SinaRefreshHeader, turns load-more off and registers a listener whose
     * b(TwinklingRefreshLayout) override reloads watermarks and VIP time; the no-argument b()
     * override only logs and defers to the adapter.
     */
    private void initRefreshLayout() {
        TwinklingRefreshLayout twinklingRefreshLayout = this.mRefreshLayout;
        SinaRefreshHeader sinaRefreshHeader = new SinaRefreshHeader(this);
        twinklingRefreshLayout.setHeaderView(sinaRefreshHeader);
        this.mRefreshLayout.setEnableLoadmore(false);
        this.mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void b() {
                LogUtils.info2(TAG, "onFinishRefresh: ");
                super.b();
            }

            @Override
            public void b(TwinklingRefreshLayout twinklingRefreshLayout2) {
                LogUtils.info2(TAG, "onRefresh: ");
                // Reset before the fetches start; only a later hideLoading sets it back to true,
                // and the timer below checks it.
                refreshFinished = false;
                ((MainPresenter) mPresenter).fetchWaterMarks();
                ((MainPresenter) mPresenter).fetchVipTime();
                // if no data has arrived after 3.5 s, tell the user and stop refreshing
                new Handler().postDelayed(() -> {
                    // Example: if hideLoading runs 2 s after the pull, the flag is true at 3.5 s
                    // and nothing happens; with no hideLoading by then, the toast shows and b() is
                    // called on the layout.
                    if (!refreshFinished) {
                        ToastUtils.showToast(R.string.network_not_smooth);
                        mRefreshLayout.b();
                    }
                }, 3500);
            }
        });
    }

    /**
     * Fills the header view fields used by refreshCase and showCase and attaches click handlers
     * for login, avatar and VIP purchase.
     */
    private void initNavigationView() {
        View navigationHeadView = this.mNavigationView.getHeaderView(0);
        // A null tint list makes the menu icons keep their own colours instead of taking the
        // NavigationView's tint.
        this.mNavigationView.setItemIconTintList(null);
        this.loginText = navigationHeadView.findViewById(R.id.tv_login);
        this.loginHintText = navigationHeadView.findViewById(R.id.tv_loginHint);
        this.loginHint2Text = navigationHeadView.findViewById(R.id.tv_loginHint2);
        this.usernameLayout = navigationHeadView.findViewById(R.id.ll_username);
        this.usernameText = navigationHeadView.findViewById(R.id.tv_username);
        this.vipIcon = navigationHeadView.findViewById(R.id.iv_vip);
        this.userHeadImage = navigationHeadView.findViewById(R.id.iv_userHead);
        this.openVipText = navigationHeadView.findViewById(R.id.tv_openVip);
        this.vipTimeHintText = navigationHeadView.findViewById(R.id.tv_vipTimeHint);
        this.loginText.setOnClickListener(
                view -> {
                    CommonUtils.checkLoginOrRedirect(MainActivity.this, null);
                }
        );
        this.userHeadImage.setOnClickListener(
                view -> {
                    // The logout dialog is offered only to a logged-in user; taps while logged out
                    // do nothing.
                    if (CommonUtils.isLogin(MainActivity.this)) {
                        ((MainPresenter) MainActivity.this.mPresenter).showLogoutDialog();
                    }
                }
        );
        this.openVipText.setOnClickListener(
                view -> {
                    // Opens the pay route with request code 100 only when checkLoginOrRedirect
                    // returns true; onActivityResult refetches VIP time when that screen returns
                    // result code 100.
                    if (CommonUtils.checkLoginOrRedirect(MainActivity.this, "/mine/pay")) {
                        ARouter.getInstance().build("/mine/pay").navigation(MainActivity.this, 100);
                    }
                }
        );
        // Drawer menu taps go to onNavigationItemSelected below.
        this.mNavigationView.setNavigationItemSelectedListener(this);
    }

    private void initRecyclerView() {
        // Two columns, with the spacing decoration built for the same span count of 2 and a 5 dp
        // gap converted to pixels for this screen's density.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mRvCase.addItemDecoration(
                new GridSpacingItemDecoration(2, DensityUtils.dp2px(MainActivity.this, 5.0f), true));
        ArmsUtils.configRecyclerView(mRvCase, layoutManager);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((MainPresenter) mPresenter).reportActivation();
        ((MainPresenter) mPresenter).fetchAdvStatus();
        ((MainPresenter) mPresenter).reportTodayOpen();
        ((MainPresenter) mPresenter).reportFirstOpen();
        initRecyclerView();
        initNavigationView();
        initRefreshLayout();
        // refreshCase runs here and again in onResume, so the header shows the login state on
        // first display and after returning from other screens.
        refreshCase();
        ((MainPresenter) mPresenter).fetchWaterMarks();
        ((MainPresenter) mPresenter).loadCaseData();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a MainModule bound to this view,
        // then injects this Activity's dependencies.
        DaggerMainComponent.Builder componentBuilder = DaggerMainComponent.builder();
        componentBuilder.appComponent(appComponent);
        componentBuilder.module(new MainModule(this));
        componentBuilder.build().inject(this);
    }

    @Override
    public void setCaseAdapter(HomeCaseAdapter adapter) {
        mRvCase.setAdapter(adapter);
    }

    @Override
    public void showCase(String time, boolean needRenew) {
        // Made visible in both branches; only the logged-out branch of refreshCase hides this hint
        // again.
        this.vipTimeHintText.setVisibility(View.VISIBLE);
        if (needRenew) {
            this.openVipText.setText(R.string.mine_renew_now);
            this.vipTimeHintText.setText(time);
            this.loginHintText.setText(R.string.mine_no_user_shows);
            this.vipIcon.setVisibility(View.VISIBLE);
            return;
        }
        this.openVipText.setText(R.string.mine_buy_now);
        this.vipTimeHintText.setText(R.string.mine_get_vip_tips);
        this.loginHintText.setText(R.string.no_vip);
        this.vipIcon.setVisibility(View.GONE);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showCaseGroups(String[] tabNames, Map<String, List<WaterResp.ListBean>> waterMapList) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        boolean isImgOutWater = getIntent().getBooleanExtra("isImgOutWater", false);
        boolean isWaterLib = getIntent().getBooleanExtra("isWaterLib", true);
        for (String key : tabNames) {
            // A name with no entry in waterMapList passes null to newInstance, since Map.get
            // returns null for a missing key.
            fragmentList.add(SubWaterFragment.newInstance(waterMapList.get(key), isWaterLib, isImgOutWater));
            TabLayout tabLayout = this.mTabLayout;
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(key);
            tabLayout.addTab(tab);
        }
        mViewpager.setAdapter(new WaterFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, tabNames));
        // Keeps the selected tab and the visible page in step in both directions.
        mTabLayout.setupWithViewPager(mViewpager);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.nav_myWater) {
            ARouter.getInstance().build("/mine/myWater").navigation();
        } else if (id == R.id.nav_vipCenter) {
            // Opens pay without a request code here, so returning from it does not trigger the VIP
            // refetch in onActivityResult.
            if (CommonUtils.checkLoginOrRedirect(MainActivity.this, "/mine/pay")) {
                ARouter.getInstance().build("/mine/pay").navigation();
            }
        } else if (id == R.id.nav_my_work) {
            ARouter.getInstance().build("/mine/myWork").navigation();
        } else if (id == R.id.nav_question) {
            ARouter.getInstance().build("/mine/question").navigation();
        } else if (id == R.id.nav_aboutUs) {
            ARouter.getInstance().build("/mine/about").navigation();
        } else if (id == R.id.nav_home || id == R.id.nav_fodder || id == R.id.nav_mine) {
            Fragment tab = id == R.id.nav_home ? new HomeFragment() : id == R.id.nav_fodder ? new FodderFragment() : new HMineFragment();
            // Adding to the back stack lets onBackPressed pop this fragment before reaching the
            // exit check.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_tab, tab).addToBackStack(null).commit();
            mDrawerLayout.closeDrawer(mNavigationView);
        }
        return true;
    }

    @Override
    public void hideLoading() {
        this.refreshFinished = true;
        this.mRefreshLayout.d();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        CommonUtils.setStatusBarColor(this, R.color.bg_2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取decorView
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        }
        return R.layout.activity_main;
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void refreshCase() {
        if (CommonUtils.isLogin(this)) {
            ((MainPresenter) mPresenter).fetchVipTime();
            this.usernameLayout.setVisibility(View.VISIBLE);
            this.openVipText.setVisibility(View.VISIBLE);
            this.loginText.setVisibility(View.GONE);
            this.usernameText.setText(CommonUtils.getUsername(this));
            this.loginHint2Text.setVisibility(View.GONE);
            this.loginHintText.setVisibility(View.GONE);
            // Resets the VIP area to the buy-now state; with needRenew false the empty time
            // argument is ignored.
            showCase("", false);
        } else {
            // The greeting reuses loginHintText and overwrites any VIP hint that showCase put
            // there.
            this.loginHintText.setText(R.string.common_hello);
            this.usernameLayout.setVisibility(View.GONE);
            this.loginText.setVisibility(View.VISIBLE);
            this.openVipText.setVisibility(View.GONE);
            this.loginHint2Text.setVisibility(View.VISIBLE);
            this.vipTimeHintText.setVisibility(View.GONE);
            this.loginHintText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routing by request code: 205 sends the whole selection to the puzzle screen. 201, 202 and
     * 203 pass the first path as "imagePath". 212, 213 and 214 pass it as "videoPath", and so do
     * 211, 215, 216, 217 and 218 to their video tools. RESULT_OK with any other code navigates
     * nowhere.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i(TAG, "onActivityResult: requestCode=" + requestCode + ", resultCode=" + resultCode);
        if (resultCode == RESULT_OK) {
            // Default extra key; the three video route cases below switch it to videoPath.
            String key = "imagePath";
            List<LocalMedia> selectList = new ArrayList<>();
            Postcard postcard = null;
            ARouter routerInstance = ARouter.getInstance();
            // Returns right after the puzzle navigation, so the single-path handling below never
            // runs for 205.
            if (requestCode == 205) {
                selectList = PictureSelector.obtainMultipleResult(data);
                postcard = routerInstance.build("/make/puzzle");
                postcard.withParcelableArrayList("imageList", (ArrayList) selectList);
                postcard.navigation();
                return;
            } else {
                //单选
                selectList.addAll(PictureSelector.obtainMultipleResult(data));
            }
            // For every code other than 205 only the first picked item is used, and its a() string
            // becomes the path handed on.
            String picPath = selectList.get(0).a();
            if (picPath.contains("content://")) {
                DownUtils downUtils = new DownUtils();
                picPath = downUtils.uriToPath(this, Uri.parse(picPath), DownUtils.DataType.TYPE_IMAGE);
            }
            if (data == null) {
                ToastUtils.showToast("路径出错，请升级版本");
                return;
            }

            // Route cases only choose a Postcard and key, navigated after the switch; the video
            // tool cases start their Activity at once and leave postcard null, so the block below
            // does nothing for them or for an unknown code.
            switch (requestCode) {
                case 201:
                    postcard = routerInstance.build("/water/waterOut");
                    break;
                case 202:
                    postcard = routerInstance.build("/water/waterAdd");
                    break;
                case 203:
                    postcard = routerInstance.build("/image/beautify");
                    break;
                case 213:
                    key = "videoPath";
                    postcard = routerInstance.build("/video/outWater");
                    break;
                case 212:
                    key = "videoPath";
                    postcard = routerInstance.build("/video/addWater");
                    break;
                case 214:
                    LogUtils.info2(TAG, "onActivityResult: VIDEO_BEATIFY ");
                    key = "videoPath";
                    postcard = routerInstance.build("/video/beautify");
                    break;
                case 211:
                    startActivity(new Intent(this, VideoSpeedChangeActivity.class).putExtra("videoPath", picPath));
                    break;
                case 215:
                    // Code 215 alone also sets isJustCup to true.
                    startActivity(new Intent(this, VideoCupActivity.class).putExtra("videoPath", picPath).putExtra("isJustCup", true));
                    break;
                case 216:
                    startActivity(new Intent(this, VideoUpendActivity.class).putExtra("videoPath", picPath));
                    break;
                case 217:
                    startActivity(new Intent(this, VideoCutSizeActivity.class).putExtra("videoPath", picPath));
                    break;
                case 218:
                    startActivity(new Intent(this, VideoAudioExtractActivity.class).putExtra("videoPath", picPath));
                    break;
            }

            if (postcard != null) {
                postcard.withString(key, picPath);
                postcard.navigation();
            }
        } else if (requestCode == 100 && resultCode == 100) {
            ((MainPresenter) mPresenter).fetchVipTime();
            // Request and result code 100 come from the pay screen opened by the drawer's VIP
            // button; RESULT_OK is never 100, so this branch is checked only when the result is
            // not OK.
            LogUtils.info2(TAG, "onActivityResult: 支付页面跳转后返回");
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().popBackStackImmediate()) return;
        if (System.currentTimeMillis() - lastBackPressedTime > 2000) {
            ToastUtils.showToast(R.string.exit);
            lastBackPressedTime = System.currentTimeMillis();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_nav)
    void onNavClick() {
        if (!mDrawerLayout.isDrawerOpen(mNavigationView)) {
            mDrawerLayout.openDrawer(mNavigationView);
        }
    }

    @OnClick(R.id.tv_puzzle)
    void onImgPuzzleClick() {
        ((MainPresenter) mPresenter).pickImage(205, 2, 9, true);
    }

    @OnClick(R.id.tv_imgOutWater)
    void onImgOutWaterClick() {
        ((MainPresenter) mPresenter).pickImage(201, 1, 1, false);
    }

    @OnClick(R.id.tv_imgAddWater)
    void onImgAddWaterClick() {
        ((MainPresenter) mPresenter).pickImage(202, 1, 1, false);
    }

    @OnClick(R.id.tv_videoOutWater)
    void onVideoOutWaterClick() {
        ((MainPresenter) mPresenter).pickVideo(213);
    }

    @OnClick(R.id.tv_videoAddWater)
    void onVideoAddWaterClick() {
        ((MainPresenter) mPresenter).pickVideo(212);
    }

    @OnClick(R.id.tv_extract)
    void onVideoBeatifyClick() {
        // Goes straight to the extract route with no picker, so no request code or
        // onActivityResult case is involved.
        ARouter.getInstance().build("/video/videoExtract").navigation();
    }

    @OnClick(R.id.tv_imgBeautify)
    void onImgBeautifyClick() {
        ((MainPresenter) mPresenter).pickImage(203, 1, 1, false);
    }

    @Override
    protected void onPause() {
        // Empties two storage directories and the cache directory each time this screen leaves the
        // foreground, which also happens when a tool screen opens on top of it.
        super.onPause();
        LogUtils.info2(TAG, "onPause: ");
        FileUtils2.deleteFilesInDir(CommonUtils.getStorageDir(this, 107));
        FileUtils2.deleteFilesInDir(CommonUtils.getStorageDir(this, 111));
        FileUtils2.deleteFilesInDir(CommonUtils.getCacheDirPath(this));
    }

    @Override
    protected void onResume() {
        // Re-reads the login state so the drawer header is current after returning from another
        // screen.
        super.onResume();
        refreshCase();
    }
}
