/*
 * Opens each of the drawer's tabs from MainActivity under Robolectric and checks what it shows
 * from the server run by StandInServerRule. Covered are the toolbox's recommended list and its
 * refresh, the materials' three libraries and their retry screen, and the mine tab's saved
 * watermarks, dynamic stickers, login link and VIP time. openTab builds a fresh home screen, fires
 * a drawer item and returns the fragment placed in fl_tab. It also stores the activity in the home
 * field that waitFor and the later checks read, so it must run first in every test. settle idles
 * after each test so a tap's debounce cannot swallow the next test's first tap.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.pullDown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.fragment.FodderFragment;
import com.velvovan.imgOutWater.mvp.ui.fragment.HMineFragment;
import com.velvovan.imgOutWater.mvp.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The toolbox, materials and mine tabs, each opened from the home screen's drawer, with their
 * lists from the servers' stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;
    /**
     * Set by openTab and replaced on each call; waitFor, the back press and the started-activity
     * check all read it, so it is null until a tab is opened.
     */
    private MainActivity home;

    /** Lets a tap's debounce (ButterKnife's, shared by all screens) end before the next test. */
    @After
    public void settle() {
        idle(10);
    }

    @Before
    public void laterOpen() {
        app = RuntimeEnvironment.getApplication();
        // Stored before openTab builds the home screen, because @Before runs first.
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
    }

    /** Opens the home screen and taps the drawer item; returns the tab it shows. */
    private Fragment openTab(int item) {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        // Runs the handler a tap on that drawer item would, without opening the drawer; idle(100)
        // then lets the fragment transaction commit before the lookup.
        drawer.getMenu().performIdentifierAction(item, 0);
        idle(100);
        // Returns whichever fragment now sits in fl_tab, or null when none does, which the back
        // test relies on.
        return home.getSupportFragmentManager().findFragmentById(R.id.fl_tab);
    }

    private void waitFor(java.util.function.BooleanSupplier condition) {
        // Polls the current home screen's window with a fixed 10_000 limit, so openTab must
        // already have set home.
        Screens.waitFor(home.getWindow().getDecorView(), condition, 10_000);
    }

    @Test
    public void toolboxShowsTheBannerAndRecommendedWatermarksAndBackLeavesIt() {
        Fragment tab = openTab(R.id.nav_home);
        assertTrue(tab instanceof HomeFragment);
        RecyclerView recommended = tab.getView().findViewById(R.id.rv_waterRecom);
        // Four recommended watermarks come from the server data; the adapter may be null until the
        // reply arrives.
        waitFor(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() == 4);

        // Back from an open tab must leave fl_tab empty and show no toast.
        home.onBackPressed();
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.fl_tab));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void toolboxRefreshEndsWhenTheBannerComes() throws Exception {
        Fragment tab = openTab(R.id.nav_home);
        View refresh = tab.getView().findViewById(R.id.refreshLayout);
        // The banner's parent is the view the pull moves down; a translationY above 0 marks a
        // refresh in progress.
        View content = (View) tab.getView().findViewById(R.id.banner).getParent();
        pullDown(refresh);
        assertTrue(content.getTranslationY() > 0);
        // the banner's reply is awaited without moving the clock, so only it can end the refresh
        for (int i = 0; i < 1000 && content.getTranslationY() > 0; i++) {
            // Runs only the main-looper tasks already due; the real sleep gives the request's
            // thread time to post its reply, for at most about 10 seconds over 1000 rounds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, content.getTranslationY(), 0);
        // Five more seconds of looper time would bring out any delayed network_not_smooth toast;
        // none may appear once the banner has answered.
        idle(5000);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void toolboxRefreshWithTheServersDownWarnsAfterFourSeconds() {
        servers.stop();
        Fragment tab = openTab(R.id.nav_home);
        pullDown(tab.getView().findViewById(R.id.refreshLayout));
        // 3900 and then 200 bracket the moment: no toast by 3900 and network_not_smooth by 4100,
        // so the warning comes about four seconds after the pull.
        idle(3900);
        assertNull(ShadowToast.getLatestToast());
        idle(200);
        assertEquals(app.getString(R.string.network_not_smooth), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void materialsShowTheWatermarkStickerAndDynamicStickerLibraries() {
        Fragment tab = openTab(R.id.nav_fodder);
        assertTrue(tab instanceof FodderFragment);
        View root = tab.getView();
        ExpandableListView waters = root.findViewById(R.id.elv_water);
        ExpandableListView stickers = root.findViewById(R.id.elv_sticker);
        RecyclerView dynamic = root.findViewById(R.id.rv_dynamicSticker);
        // All three lists need adapters, and the dynamic list its two items, before the group
        // counts below can be read.
        waitFor(() -> waters.getExpandableListAdapter() != null && stickers.getExpandableListAdapter() != null
                && dynamic.getAdapter() != null && dynamic.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, root.findViewById(R.id.multiStateView).getVisibility());
        // Two sticker groups come from the server data; the watermark groups only need to be
        // non-empty.
        assertEquals(2, stickers.getExpandableListAdapter().getGroupCount());
        assertTrue(waters.getExpandableListAdapter().getGroupCount() > 0);

        // Each radio button shows its own library and hides the one shown before it.
        root.findViewById(R.id.rb_sticker).performClick();
        idle(10);
        assertEquals(View.VISIBLE, stickers.getVisibility());
        assertEquals(View.GONE, waters.getVisibility());
        root.findViewById(R.id.rb_dynamicSticker).performClick();
        assertEquals(View.VISIBLE, dynamic.getVisibility());
        assertEquals(View.GONE, stickers.getVisibility());
    }

    @Test
    public void materialsWithTheServersDownOfferToLoadAgain() {
        // Stopped before the tab opens, so the materials load fails and again_load becomes shown;
        // after start, clicking it must load and show the watermark list.
        servers.stop();
        Fragment tab = openTab(R.id.nav_fodder);
        View error = tab.getView().findViewById(R.id.again_load);
        waitFor(() -> error.isShown());

        servers.start();
        error.performClick();
        ExpandableListView waters = tab.getView().findViewById(R.id.elv_water);
        waitFor(() -> waters.isShown() && waters.getExpandableListAdapter() != null);
    }

    @Test
    public void mineShowsTheSavedWatermarksAndMyDynamicStickers() throws Exception {
        // A stored dynamicStickerType preference, set before the tab opens, gives the
        // my-dynamic-sticker list its one item.
        new PreferenceHelper(app, "dynamicStickerType").putString2("dynamicStickerType", "萌宠表情");
        // An empty water.png in the folder CommonUtils.getStorageDir gives for 106; the mine tab
        // must list it as the one saved watermark.
        File saved = new File(CommonUtils.getStorageDir(app, 106), "water.png");
        new FileOutputStream(saved).close();
        Fragment tab = openTab(R.id.nav_mine);
        assertTrue(tab instanceof HMineFragment);
        View root = tab.getView();
        RecyclerView waters = root.findViewById(R.id.rv_myWater);
        // Checked without waiting, so this list is filled from local files by the time openTab's
        // idle(100) ends.
        assertEquals(1, waters.getAdapter().getItemCount());
        // Shown because no login is stored in this test.
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_login).getVisibility());

        root.findViewById(R.id.rb_myDynamicSticker).performClick();
        RecyclerView stickers = root.findViewById(R.id.rv_myDynamicSticker);
        waitFor(() -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() == 1);
        assertTrue(stickers.isShown());
    }

    @Test
    public void mineSendsALoggedOutUserToTheLoginAndShowsAVipsTime() {
        Fragment tab = openTab(R.id.nav_mine);
        // Hidden for a logged-out user; tapping tv_login records a start of FastLoginActivity on
        // the activity's shadow instead of launching it.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_openVip).getVisibility());
        tab.getView().findViewById(R.id.tv_login).performClick();
        Intent login = shadowOf(home).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(FastLoginActivity.class.getName(), login.getComponent().getClassName());

        // Login and a far-future VIP are stored before a second openTab builds a new home screen,
        // so its mine tab fetches this user's record and shows vip_forever with the username.
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(app, "username").putString2("username", "13900000007");
        servers.server().setVip("13900000007", "2099-01-01 00:00:00", "终身VIP");
        Fragment mine = openTab(R.id.nav_mine);
        TextView time = mine.getView().findViewById(R.id.tv_vipTimeHint);
        waitFor(() -> app.getString(R.string.vip_forever).equals(time.getText().toString()));
        assertEquals("13900000007", ((TextView) mine.getView().findViewById(R.id.tv_username)).getText().toString());
    }
}
