/*
 * Covers SplashActivity and MainActivity under Robolectric with no server rule. A local idle
 * advances the paused main looper in virtual time, so the splash delay and the drawer animation
 * can be stepped exactly. Tests read the consent dialog and toasts through Robolectric shadows.
 * They check which activity the splash started, and read the isFalseOpen preference the splash and
 * home use to tell a first open from a later one.
 */
package com.velvovan.imgOutWater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.ProtocolDialog;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The launcher: the consent dialog on first open, and the home screen it leads to.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Runs every task the main looper has due within the given span of virtual time, and nothing
     * later.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next intent recorded by the given activity's shadow, fails with a message if there
     * is none, checks that it targets MainActivity, and builds home from that intent.
     */
    private static MainActivity openedHome(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstOpenAgreeingOpensHomeWithDrawerToolsAndTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View agree = dialog.findViewById(R.id.tv_go);
        // The agree button stays disabled until the consent checkbox is ticked.
        assertFalse("agreeing needs the box", agree.isEnabled());
        dialog.findViewById(R.id.checkBox).performClick();
        agree.performClick();
        assertFalse(dialog.isShowing());
        // Home is started after a delay, so one virtual second is run before the started intent is
        // read.
        idle(1000);
        MainActivity home = openedHome(splash);

        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        home.findViewById(R.id.iv_nav).performClick();
        // An offscreen canvas the size of the drawer, used only to drive drawing.
        Canvas canvas = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        // DrawerLayout settles its slide from computeScroll, which runs during draw. Sixty frames
        // of 16 ms, about 960 ms in all, are run and drawn so the open animation can finish.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            home.getWindow().getDecorView().draw(canvas);
        }
        assertTrue(drawer.isDrawerOpen(home.findViewById(R.id.nav_view)));
        TextView login = home.findViewById(R.id.tv_login);
        assertEquals(View.VISIBLE, login.getVisibility());
        assertEquals(home.getString(R.string.common_hello),
                ((TextView) home.findViewById(R.id.tv_loginHint)).getText().toString());
        for (int id : new int[]{R.id.tv_imgOutWater, R.id.tv_imgAddWater, R.id.tv_imgBeautify, R.id.tv_puzzle,
                R.id.tv_videoOutWater, R.id.tv_videoAddWater, R.id.tv_extract}) {
            // isShown needs every ancestor visible; the fallback accepts a tool that is itself
            // visible inside a container that is not currently shown.
            assertTrue(home.findViewById(id).isShown() || home.findViewById(id).getVisibility() == View.VISIBLE);
        }
        assertNotNull(home.findViewById(R.id.tabLayout));
        assertNotNull(home.findViewById(R.id.viewPager));
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first refusal keeps the dialog open and swaps the checkbox section for the exit
        // section.
        dialog.findViewById(R.id.tv_finish).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_exit).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_box).getVisibility());
        dialog.findViewById(R.id.tv_stillDisagree).performClick();
        // Two virtual seconds are run after the second refusal before checking that the splash is
        // finishing.
        idle(2000);
        assertTrue(splash.isFinishing());
        // Refusing never starts home.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void laterOpenGoesHomeWithoutTheDialog() {
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceHelper(context, "isFalseOpen").putBoolean2("isFalseOpen", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // At 1400 ms nothing has been started, yet by 1600 ms home has, so the splash delay lies
        // between the two.
        idle(1400);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        openedHome(splash);
    }

    @Test
    public void homeRecordsTheFirstOpenSoTheDialogShowsOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.tv_go).performClick();
        idle(1000);
        openedHome(splash);
        // The default passed is true, so a missing key would fail the check just as a stored true
        // would.
        assertFalse(new PreferenceHelper(splash, "isFalseOpen").getBoolean2("isFalseOpen", true));
    }

    @Test
    public void agreeingWithoutTheBoxOnlyWarns() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View agree = dialog.findViewById(R.id.tv_go);
        dialog.findViewById(R.id.checkBox).performClick();
        // Two clicks leave the box unticked again, and the button disabled.
        dialog.findViewById(R.id.checkBox).performClick();
        assertFalse(agree.isEnabled());
        // Forcing the button enabled reaches the click handler's own check of the box, which only
        // shows the toast and keeps the dialog open.
        agree.setEnabled(true);
        agree.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // This test leaves the dialog showing, so it closes it through ProtocolDialog's static
        // dismissDialog.
        ProtocolDialog.dismissDialog();
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesHome() {
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceHelper(context, "isFalseOpen").putBoolean2("isFalseOpen", false);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No virtual time passes between the two presses, so the second one falls inside the two
        // second window and finishes home.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals(home.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void loggedInDrawerShowsTheUserName() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds a login through the same two preferences the app reads, with no server call.
        new PreferenceHelper(context, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(context, "username").putString2("username", "13800000000");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.tv_login).getVisibility());
        assertEquals("13800000000", ((TextView) home.findViewById(R.id.tv_username)).getText().toString());
        assertEquals(home.getString(R.string.no_vip), ((TextView) home.findViewById(R.id.tv_loginHint)).getText().toString());
    }
}
