/*
 * Drives the app's home screen under Robolectric against the server that StandInServerRule runs.
 * It checks the tabs and case list the screen fills, the pull-to-refresh path when that server
 * goes away and comes back, and the VIP days shown for a logged-in user. It also checks the
 * register and login replies through FastLoginModel. Each test builds a fresh MainActivity after
 * laterOpen has stored the isFalseOpen preference, then lets Screens.waitFor or idle run the main
 * looper until the asynchronous replies land. Stopping or starting the rule's server mid-test
 * changes what every later request sees.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.pullDown;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.model.FastLoginModel;
import com.velvovan.imgOutWater.mvp.model.entity.Resp;
import com.velvovan.imgOutWater.mvp.model.entity.User;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The home screen and the account rules against the servers' stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServerTest {
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;

    @Before
    public void laterOpen() {
        app = RuntimeEnvironment.getApplication();
        // Stored before any MainActivity is built, because @Before runs ahead of each test, so the
        // home screen reads false from its first start.
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
    }

    private static int tabs(MainActivity home) {
        // Stays 0 until the template types have loaded, which refreshFetchesAgain relies on while
        // the server is down.
        return ((TabLayout) home.findViewById(R.id.tabLayout)).getTabCount();
    }

    private static int cases(MainActivity home) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) home.findViewById(R.id.rv_case)).getAdapter();
        // Reads 0 while the RecyclerView has no adapter yet, so the waitFor conditions can poll
        // safely before the first reply sets one.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void homeShowsTheTemplateTypesAndCases() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = home.getWindow().getDecorView();
        // Tabs and cases come from separate replies, so both counts are polled in one condition; 3
        // tabs and 2 cases are what the server's data yields, with 10_000 as the limit handed to
        // waitFor.
        waitFor(root, () -> tabs(home) == 3 && cases(home) == 2, 10_000);
        TabLayout tabLayout = home.findViewById(R.id.tabLayout);
        assertEquals("二维码", tabLayout.getTabAt(0).getText().toString());
        assertEquals("文字", tabLayout.getTabAt(1).getText().toString());
        assertEquals("日期", tabLayout.getTabAt(2).getText().toString());
        RecyclerView templates = home.findViewById(R.id.recyclerView);
        // Polled separately with a shorter limit, expecting exactly one template for the selected
        // tab.
        waitFor(root, () -> templates.getAdapter() != null && templates.getAdapter().getItemCount() == 1, 5_000);
    }

    @Test
    public void refreshFetchesAgain() {
        // Stopped before the activity is built so its first load fails; idle(4000) lets that
        // failure play out, and the tab count must still be 0.
        servers.stop();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(4000);
        assertEquals(0, tabs(home));
        servers.start();
        // Only the pull-down can send a second request, so reaching 3 tabs after start shows the
        // refresh fetched again.
        pullDown(home.findViewById(R.id.refreshLayout));
        waitFor(home.getWindow().getDecorView(), () -> tabs(home) == 3, 10_000);
    }

    @Test
    public void withTheServersDownRefreshReportsTheNetwork() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Stopped after the first load this time, so only the refresh's request fails; 3600 of
        // looper time lets its network_not_smooth toast appear.
        servers.stop();
        pullDown(home.findViewById(R.id.refreshLayout));
        idle(3600);
        assertEquals(app.getString(R.string.network_not_smooth), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vipDaysShowInTheDrawer() {
        // An end 30 days and one hour away: the extra hour leaves slack so time passing during the
        // test cannot drop the remaining count below 30, which vip_day must show.
        String end = LocalDateTime.now().plusDays(30).plusHours(1)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // VIP record and login preferences are set before the activity is built, so its first load
        // already sees a logged-in user with this number.
        servers.server().setVip("13900000001", end, "普通VIP");
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(app, "username").putString2("username", "13900000001");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView vipTime = home.findViewById(R.id.tv_vipTimeHint);
        waitFor(home.getWindow().getDecorView(),
                () -> vipTime.getText().toString().equals(app.getString(R.string.vip_day, "30")), 10_000);
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_vip).getVisibility());
    }

    @Test
    public void accountRulesThroughTheAppsModel() {
        // The model is built over the repository manager returned by h() on the app component, so
        // its calls go through the app's own network setup to the rule's server.
        IRepositoryManager repository = ArmsUtils.obtainAppComponentFromContext(app).h();
        FastLoginModel model = new FastLoginModel(repository);
        String appName = app.getPackageName();
        // The first registration of a number must answer SUCCESS; a second for the same number
        // answers Account Exist whatever password it carries.
        Resp first = model.registerAccount(appName, "", "13900000002", "secret1").blockingFirst();
        assertEquals("SUCCESS", first.getCreateState());
        Resp again = model.registerAccount(appName, "", "13900000002", "other").blockingFirst();
        assertEquals("Account Exist", again.getCreateState());
        // Both logins run before the single assertion: the wrong password must not answer SUCCESS
        // while the registered one does.
        User wrong = model.login(appName, "13900000002", "other").blockingFirst();
        User right = model.login(appName, "13900000002", "secret1").blockingFirst();
        assertTrue(!"SUCCESS".equals(wrong.getCreateState()) && "SUCCESS".equals(right.getCreateState()));
    }
}
