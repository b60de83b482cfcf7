/*
 * Robolectric tests for the welcome screen and the guide, checking what each shows and when it
 * starts MainActivity. The welcome tests contrast a first open, which must wait for consent, with
 * a later open, which moves on after a two-second delay. The guide test pages through the
 * ViewPager and checks the page dots' colours and the start button. Before each test,
 * ProtocolDialog's static instance field is reset by reflection.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.app.utils.ProtocolDialog;
import com.velvovan.imgOutWater.mvp.ui.activity.GuideActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The entry screens that the host starts: the welcome screen and the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {
    /** A consent dialog that an earlier test left showing went with that test's window. */
    @Before
    public void forgetEarlierDialogs() throws Exception {
        // Reads the private static field by name, so renaming it in ProtocolDialog breaks this
        // setup with NoSuchFieldException.
        Field instance = ProtocolDialog.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void assertOpensHome(Activity from) {
        // Fails with a NullPointerException, not an assertion message, when no screen was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void welcomeAsksForConsentOnTheFirstOpen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Three seconds is longer than the two-second delay of later opens, so nothing starting
        // here shows the welcome screen waits for consent.
        idle(3000);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // The checkbox is ticked before tapping go; with consent given, the dialog closes and home
        // opens.
        dialog.findViewById(R.id.checkBox).performClick();
        dialog.findViewById(R.id.tv_go).performClick();
        assertFalse(dialog.isShowing());
        assertOpensHome(welcome);
    }

    @Test
    public void welcomeGoesHomeAfterTwoSecondsOnLaterOpens() {
        // Marks the app as opened before, which removes the consent dialog.
        new PreferenceHelper(RuntimeEnvironment.getApplication(), "isFalseOpen").putBoolean2("isFalseOpen", false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // 1900 ms and then 200 ms more bracket the two-second delay: nothing at 1.9 s, home at 2.1
        // s.
        idle(1900);
        assertNull(shadowOf(welcome).getNextStartedActivity());
        idle(200);
        assertOpensHome(welcome);
        assertTrue(welcome.isFinishing());
    }

    private static int dotColour(ViewGroup dots, int page) {
        // Reads the default colour from the dot's GradientDrawable colour list.
        return ((GradientDrawable) dots.getChildAt(page).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void theGuidesLastPageStartsTheApp() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pages = guide.findViewById(R.id.guide_vp);
        View start = guide.findViewById(R.id.guide_ib_start);
        ViewGroup dots = guide.findViewById(R.id.guide_ll_point);
        assertEquals(3, pages.getAdapter().getCount());
        // The current page's dot is 0xFF22B4FF and every other dot is white.
        assertEquals(0xFF22B4FF, dotColour(dots, 0));
        pages.setCurrentItem(1);
        // The start button stays gone until the last of the three pages, index 2.
        assertEquals(View.GONE, start.getVisibility());
        assertEquals(Color.WHITE, dotColour(dots, 0));
        assertEquals(0xFF22B4FF, dotColour(dots, 1));
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertOpensHome(guide);
        assertTrue(guide.isFinishing());
    }
}
