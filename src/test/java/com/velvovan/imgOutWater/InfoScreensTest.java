/*
 * Drives the FAQ, about and settings screens under Robolectric against a StandInServerRule that
 * tests can stop and start between steps. Each test first seeds login state through
 * PreferenceHelper, without any server call. It then opens a screen, either directly or through
 * the home drawer. Controls are tapped through the shared helpers, which all read the application
 * field set before each test. Results are checked through the shown text, the clipboard, the
 * latest toast and popup, and the login state read back through CommonUtils.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.model.FastLoginModel;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.AboutActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.QuestionActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings and information screens: the FAQ from the servers' stand-in, about (version,
 * account, contacts, account deletion) and settings (its links and log out).
 */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * A JUnit rule wraps every test; a test calls stop() before a step so the screen's requests
     * fail, and start() before the retry.
     */
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;

    @Before
    public void laterOpen() {
        // Every helper below reads this field, so it must be set before any of them runs.
        app = RuntimeEnvironment.getApplication();
        // LaunchTest shows that with isFalseOpen stored as false the splash skips the consent
        // dialog, so each screen here starts as it would on a later launch.
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
    }

    /**
     * Only writes the two preferences the app treats as a login; the server is not told, so an
     * account seeded this way is unknown there unless a test registers it as well.
     */
    private void logIn(String phone) {
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(app, "username").putString2("username", phone);
    }

    /**
     * Builds home, fires the drawer menu item, and checks that the recorded next intent names the
     * expected class. The screen is then built from that same intent so any extras it carries
     * reach the screen; if no screen was started, next is null and the test fails.
     */
    private <T extends Activity> T fromTheDrawer(int item, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A tap on a ButterKnife-bound control, then the frame that lets the next tap through. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    private void confirmDialog() {
        // The confirm helper assumes the last popup shown is the one to confirm; in each flow here
        // its confirm button has the id btn_logOut.
        PopupWindow dialog = shadowOf(app).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        dialog.getContentView().findViewById(R.id.btn_logOut).performClick();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void faqListsTheServersQuestions() {
        QuestionActivity faq = fromTheDrawer(R.id.nav_question, QuestionActivity.class);
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        // The wait ends only when the list is shown and has exactly three rows, the number of
        // questions the server rule serves.
        waitFor(faq.getWindow().getDecorView(), () -> list.isShown() && list.getChildCount() == 3, 10_000);
        View first = list.getChildAt(0);
        assertEquals("1", ((TextView) first.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("去水印后的图片保存在哪里？", ((TextView) first.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("保存在手机相册的“图片去水印”文件夹中。", ((TextView) first.findViewById(R.id.tv_answer)).getText().toString());
    }

    @Test
    public void faqWithTheServersDownOffersToLoadAgain() {
        // Stopped before the screen is built, so the first load already fails and the retry view
        // appears.
        servers.stop();
        QuestionActivity faq = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        View again = faq.findViewById(R.id.again_load);
        // Uses a 15 second limit here rather than the usual 10, leaving room for the failed first
        // request.
        waitFor(faq.getWindow().getDecorView(), again::isShown, 15_000);
        // Restarted before the tap so the second load can succeed.
        servers.start();
        tap(faq, R.id.again_load);
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        waitFor(faq.getWindow().getDecorView(), () -> list.isShown() && list.getChildCount() == 3, 10_000);
    }

    @Test
    public void aboutShowsTheVersionAndCopiesTheAccountAndContacts() {
        logIn("13900000003");
        AboutActivity about = fromTheDrawer(R.id.nav_aboutUs, AboutActivity.class);
        // The expected name text begins with a space before the version.
        assertEquals(" v1.1.0", text(about, R.id.tv_appName));
        assertEquals("13900000003", text(about, R.id.tv_account));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy replaces the clip, so only item 0 of the current primary clip is compared
        // after each tap.
        tap(about, R.id.tv_copyAccount);
        assertEquals("13900000003", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(about, R.id.all_phone_btn);
        // The phone contact is read from the screen rather than written out, so the test holds
        // whatever number the layout shows.
        assertEquals(text(about, R.id.tv_phone), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(about, R.id.qqService);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Only the latest toast is checked, that of the last copy.
        assertEquals(app.getString(R.string.common_copyed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutDeletesTheAccountOnTheServersAfterConfirming() {
        // Registers the account on the server first, via FastLoginModel built from the app
        // component, so the deletion has a real account to remove; blockingFirst waits for the
        // reply.
        FastLoginModel accounts = new FastLoginModel(ArmsUtils.obtainAppComponentFromContext(app).h());
        String appName = CommonUtils.getAppName(app);
        accounts.registerAccount(appName, "", "13900000004", "secret4").blockingFirst();
        logIn("13900000004");
        AboutActivity about = fromTheDrawer(R.id.nav_aboutUs, AboutActivity.class);
        tap(about, R.id.ll_logoutAccount);
        // Tapping alone only opens the confirmation, so the account is still shown until the
        // dialog is confirmed.
        assertEquals("13900000004", text(about, R.id.tv_account));
        confirmDialog();
        // Deletion is asynchronous, so the test polls until CommonUtils reports the login is gone.
        waitFor(about.getWindow().getDecorView(), () -> !CommonUtils.isLogin(app), 10_000);
        assertEquals(app.getString(R.string.account_has_been_canceled), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.none), text(about, R.id.tv_account));
        assertFalse(about.findViewById(R.id.tv_copyAccount).isEnabled());
        // A fresh login for the same phone and password reports "Account does not exist", which
        // proves the server removed it and not just the local preferences.
        assertEquals("Account does not exist",
                accounts.login(appName, "13900000004", "secret4").blockingFirst().getCreateState());
    }

    @Test
    public void aboutKeepsTheLoginWhenTheServersRefuseTheDeletion() {
        // This phone is never registered, so the server refuses the deletion and the local login
        // must stay.
        logIn("13900000005");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        tap(about, R.id.ll_logoutAccount);
        confirmDialog();
        waitFor(about.getWindow().getDecorView(), () -> app.getString(R.string.logout_failed_try_again)
                .equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertTrue(CommonUtils.isLogin(app));
        assertEquals("13900000005", text(about, R.id.tv_account));
    }

    @Test
    public void aboutAsksToLogInFirstAndCopiesNothing() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // With no login the copy control starts disabled.
        assertFalse(about.findViewById(R.id.tv_copyAccount).isEnabled());
        tap(about, R.id.ll_logoutAccount);
        assertEquals(app.getString(R.string.first_login), ShadowToast.getTextOfLatestToast());
        // No popup has been shown at any point in this test, so the latest one is null.
        assertNull(shadowOf(app).getLatestPopupWindow());
    }

    @Test
    public void settingsOpenTheFaqAndAboutAndLogOut() {
        logIn("13900000006");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.rl_question);
        assertEquals(QuestionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        tap(settings, R.id.rl_aboutUs);
        assertEquals(AboutActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Unlike the account deletion, logout needs no wait: the checks follow straight after
        // confirming.
        tap(settings, R.id.btn_logOut);
        confirmDialog();
        assertFalse(CommonUtils.isLogin(app));
        // Logout clears the username as well as the isLogin flag.
        assertNull(CommonUtils.getUsername(app));
        assertEquals(app.getString(R.string.mine_log_out), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsLogOutNeedsALogin() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.btn_logOut);
        // The settings screen warns with login_hint2, a different string from the about screen's
        // first_login.
        assertEquals(app.getString(R.string.login_hint2), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getLatestPopupWindow());
    }
}
