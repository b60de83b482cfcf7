/*
 * Robolectric tests that drive the account screens by clicks and typed text and check the outcome
 * in the screens, toasts, started intents and the saved login state read through CommonUtils. Each
 * test gets a StandInServerRule that the rule manages, and one test stops and restarts it to force
 * a load failure. The helpers chain into a fixed order: a tap starts a screen, opened() pops that
 * intent and builds the screen from it, and returnResult() hands a closed screen's result back to
 * its opener. Registrations go straight through RegisterModel when a test only needs an existing
 * account.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.jess.arms.utils.ArmsUtils;
import com.velvovan.imgOutWater.app.utils.CommonUtils;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.model.RegisterModel;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.ForgetPsdActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.LoginActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.OtherLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.PayActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.PolicyActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.RegisterActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Accounts and the VIP centre, each from its screen through the app's presenters and models to
 * the servers' stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Each test gets its own server rule, so accounts registered in one test are not assumed in
     * another.
     */
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;

    @Before
    public void laterOpen() {
        app = RuntimeEnvironment.getApplication();
        // Sets isFalseOpen to false so every screen runs as on a later open of the app rather than
        // the first.
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
    }

    /** The screen that the last tap opened, started with the intent it was given. */
    private static <T extends Activity> T opened(Class<T> type) {
        // Pops the newest started intent from the application's queue, so each call consumes one
        // screen start; when nothing was started the intent is null and the next line throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // Builds the screen from the popped intent itself, so any extras that the tapping screen
        // put on it reach the new screen.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Every tap is followed by Screens.idle(10), so work the click posts gets a short run
        // before the test reads the screen.
        idle(10);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void waitForToast(Activity screen, String text) {
        // Compares against the latest toast only, so an earlier toast with the same text does not
        // satisfy a later wait once another toast has replaced it.
        waitFor(screen.getWindow().getDecorView(), () -> text.equals(ShadowToast.getTextOfLatestToast()), 10_000);
    }

    private void register(String phone, String password) {
        // Registers through the model and blocks on its first reply, so the account exists on the
        // server before any screen opens.
        new RegisterModel(ArmsUtils.obtainAppComponentFromContext(app).h())
                .registerAccount(app.getPackageName(), "", phone, password).blockingFirst();
    }

    private LoginActivity openLogin() {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        tap(fast, R.id.tv_codeLogin);
        // Login is reached as a user would reach it, from the one-key screen's code-login link.
        return opened(LoginActivity.class);
    }

    /** Sends the result that the closed screen set back to the screen that opened it. */
    private static void returnResult(Activity from, Activity to, Intent request) {
        // The request intent must be the one the opener started; tests peek it before opened()
        // pops it, because a popped intent cannot be read again.
        shadowOf(to).receiveResult(request, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void oneKeyLoginReadsThePhoneNumberOncePermittedAndGoesOnToTheVipCentre() {
        ActivityController<MainActivity> homeScreen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = homeScreen.get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_vipCenter, 0);
        FastLoginActivity fast = opened(FastLoginActivity.class);
        // The line number must be set before the permission result arrives, since the screen reads
        // it only once it is granted.
        shadowOf(fast.getSystemService(TelephonyManager.class)).setLine1Number("+8613912345678");
        ShadowActivity.PermissionsRequest asked = shadowOf(fast).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, asked.requestedPermissions);
        // Grants the permission in the shadow application as well as reporting it, so the screen's
        // own permission check also passes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        fast.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The number has its leading +86 dropped and its middle four digits masked: +8613912345678
        // becomes 13912345678, shown as 139****5678.
        assertEquals("139****5678", text(fast, R.id.tv_phone));

        tap(fast, R.id.checkBox);
        tap(fast, R.id.tv_login);
        waitFor(fast.getWindow().getDecorView(), fast::isFinishing, 10_000);
        assertTrue(CommonUtils.isLogin(app));
        assertEquals("13912345678", CommonUtils.getUsername(app));
        opened(PayActivity.class);
        // Pausing and resuming the home screen makes it read the login state again, which is when
        // the username label is expected to change.
        homeScreen.pause().resume();
        assertEquals("13912345678", text(home, R.id.tv_username));
    }

    @Test
    public void oneKeyLoginClosesWhenThePhoneStateIsRefused() {
        FastLoginActivity fast = Robolectric.buildActivity(FastLoginActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(fast).getLastRequestedPermission();
        fast.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Refusing the only requested permission finishes the one-key screen and leaves the user
        // logged out.
        assertTrue(fast.isFinishing());
        assertFalse(CommonUtils.isLogin(app));
    }

    @Test
    public void aNewAccountRegistersAndThenLogsInWithItsPassword() {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_right);
        // Peeks rather than pops, so opened() on the next line still finds this same intent.
        Intent toRegister = shadowOf(login).peekNextStartedActivity();
        RegisterActivity register = opened(RegisterActivity.class);
        type(register, R.id.et_tel, "13900000011");
        tap(register, R.id.tv_getCode);
        type(register, R.id.et_psd, "secret1");
        tap(register, R.id.checkBox);
        tap(register, R.id.btn_register);
        waitFor(register.getWindow().getDecorView(), register::isFinishing, 10_000);

        // The closed register screen's result is expected to fill the login phone field with the
        // new number.
        returnResult(register, login, toRegister);
        assertEquals("13900000011", text(login, R.id.et_tel));
        tap(login, R.id.checkBox);
        tap(login, R.id.btn_login);
        waitFor(login.getWindow().getDecorView(), login::isFinishing, 10_000);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000011", CommonUtils.getUsername(app));
        // A successful login opens OtherLoginActivity as its next screen.
        opened(OtherLoginActivity.class);
    }

    @Test
    public void loginNeedsTheAgreementBothFieldsAndTheRightPassword() {
        // The server holds this account with secret1, so only the last attempt, with secret2,
        // reaches the password check.
        register("13900000012", "secret1");
        LoginActivity login = openLogin();
        // With nothing ticked, the agreement check fails first.
        tap(login, R.id.btn_login);
        assertEquals(app.getString(R.string.please_read_login), ShadowToast.getTextOfLatestToast());
        tap(login, R.id.checkBox);
        type(login, R.id.et_tel, "13900000012");
        // With the agreement ticked and only the phone typed, the empty-field check fails, still
        // before any request.
        tap(login, R.id.btn_login);
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_psd, "secret2");
        tap(login, R.id.btn_login);
        waitForToast(login, "用户名或密码错误");
        // A wrong password leaves the login screen open and the user logged out.
        assertFalse(login.isFinishing());
        assertFalse(CommonUtils.isLogin(app));
    }

    @Test
    public void resetThenLogInWithTheNewPassword() {
        register("13900000013", "oldpass1");
        LoginActivity login = openLogin();
        tap(login, R.id.tv_psd);
        Intent toReset = shadowOf(login).peekNextStartedActivity();
        ForgetPsdActivity reset = opened(ForgetPsdActivity.class);
        type(reset, R.id.et_tel, "13900000013");
        tap(reset, R.id.tv_getCode);
        type(reset, R.id.et_psd, "newpass1");
        tap(reset, R.id.btn_comp);
        waitFor(reset.getWindow().getDecorView(), reset::isFinishing, 10_000);

        returnResult(reset, login, toReset);
        // The reset screen returns the new password, and the login field is filled from it, so
        // login can proceed with no further typing.
        assertEquals("newpass1", text(login, R.id.et_psd));
        tap(login, R.id.checkBox);
        tap(login, R.id.btn_login);
        // Login completes once CommonUtils reports it; the toast and the next screen are not
        // checked here.
        waitFor(login.getWindow().getDecorView(), () -> CommonUtils.isLogin(app), 10_000);
    }

    @Test
    public void registerAndResetRefuseWhatTheAppOrTheServersReject() {
        // The number is registered first, so the second register attempt gets past the app's own
        // checks and is refused by the server.
        register("13900000014", "secret1");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_tel, "13900000014");
        tap(register, R.id.tv_getCode);
        // Five characters fail the local length check before any request; the six-character
        // password at 243 passes it.
        type(register, R.id.et_psd, "12345");
        tap(register, R.id.checkBox);
        tap(register, R.id.btn_register);
        assertEquals("请输入6位以上的密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_psd, "123456");
        tap(register, R.id.btn_register);
        waitForToast(register, "手机号已注册");
        assertFalse(register.isFinishing());

        ForgetPsdActivity reset = Robolectric.buildActivity(ForgetPsdActivity.class).setup().get();
        type(reset, R.id.et_tel, "13900000015");
        // Confirming before a code was requested is rejected locally.
        tap(reset, R.id.btn_comp);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        tap(reset, R.id.tv_getCode);
        type(reset, R.id.et_psd, "newpass1");
        tap(reset, R.id.btn_comp);
        // The server refuses a reset for 13900000015 because no test registered that number.
        waitForToast(reset, "该手机号未注册~");
        assertFalse(reset.isFinishing());
    }

    @Test
    public void thirdPartySignInIsUnavailableAndLeavesTheUserLoggedOut() {
        OtherLoginActivity other = Robolectric.buildActivity(OtherLoginActivity.class).setup().get();
        tap(other, R.id.tv_qqLogin);
        assertEquals("正在打开第三方应用", ShadowToast.getTextOfLatestToast());
        // Waits a full second to show that no login arrives later from the third-party button.
        idle(1000);
        assertFalse(other.isFinishing());
        assertFalse(CommonUtils.isLogin(app));
    }

    @Test
    public void vipCentreListsThePricesAndAPaymentEndsUnpaid() {
        // Fakes a logged-in user by writing the two preferences the app reads for the login state
        // and the username.
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        CommonUtils.saveUsername(app, "13900000016");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home, R.id.tv_openVip);
        Intent toPay = shadowOf(home).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        RecyclerView prices = pay.findViewById(R.id.recyclerView);
        // The price list is ready once its adapter exists and it lays out three rows; the first
        // row is expected to read 12.00.
        waitFor(pay.getWindow().getDecorView(), () -> prices.getAdapter() != null
                && prices.getChildCount() == 3, 10_000);
        assertEquals("月度会员", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_day)).getText().toString());
        assertEquals("12.00", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());

        tap(pay, R.id.btn_pay);
        // Paying without ticking the VIP agreement only shows a toast.
        assertEquals(app.getString(R.string.please_read_vip_service), ShadowToast.getTextOfLatestToast());
        tap(pay, R.id.checkbox);
        tap(pay, R.id.btn_pay);
        waitForToast(pay, "支付失败，请重试");
        assertFalse(pay.isFinishing());
        // A failed payment sets no result, so the screen that opened the VIP centre learns nothing
        // from it.
        assertNull(shadowOf(pay).getResultIntent());
    }

    @Test
    public void vipCentreIsBehindTheLoginAndReloadsAfterAnError() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_vipCenter, 0);
        // When logged out, the VIP menu item starts a screen whose pagePath extra carries the pay
        // page's path.
        assertEquals("/mine/pay", shadowOf(home).getNextStartedActivity().getStringExtra("pagePath"));

        // With the servers stopped, the price request fails and the screen shows its reload
        // control.
        servers.stop();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        waitFor(pay.getWindow().getDecorView(), () -> pay.findViewById(R.id.again_load).isShown(), 10_000);
        // The servers must be back before the reload tap, or the retry would fail the same way.
        servers.start();
        tap(pay, R.id.again_load);
        RecyclerView prices = pay.findViewById(R.id.recyclerView);
        waitFor(pay.getWindow().getDecorView(), () -> prices.isShown() && prices.getChildCount() == 3, 10_000);
    }

    @Test
    public void policyPagesComeFromTheServers() throws Exception {
        LoginActivity login = openLogin();
        tap(login, R.id.tv_userPrivacy);
        PolicyActivity policy = opened(PolicyActivity.class);
        String url = shadowOf((WebView) policy.findViewById(R.id.wv)).getLastLoadedUrl();
        // The policy URL is the userment string with the app name appended.
        assertEquals(app.getString(R.string.userment) + app.getString(R.string.app_name), url);
        // Fetches the same URL over OkHttp to check that the server serves the agreement as UTF-8
        // HTML.
        try (Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("text/html; charset=utf-8", page.header("Content-Type"));
            assertTrue(page.body().string().contains("<h1>用户协议</h1>"));
        }

        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        tap(pay, R.id.member_text);
        Intent toVip = shadowOf(pay).getNextStartedActivity();
        PolicyActivity vip = Robolectric.buildActivity(PolicyActivity.class, toVip).setup().get();
        // The VIP service page is built the same way, from vip_url and the app name.
        assertEquals(app.getString(R.string.vip_url) + app.getString(R.string.app_name),
                shadowOf((WebView) vip.findViewById(R.id.wv)).getLastLoadedUrl());
    }

    @Test
    public void logoutFromTheDrawerForgetsTheUser() {
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        CommonUtils.saveUsername(app, "13900000017");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home, R.id.iv_userHead);
        // The logout button lives in the popup that tapping the avatar opens, not in the
        // activity's own views.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_logOut).performClick();
        assertFalse(CommonUtils.isLogin(app));
        assertNull(CommonUtils.getUsername(app));
        assertEquals(app.getString(R.string.mine_log_out), ShadowToast.getTextOfLatestToast());
        // After logout, the home screen shows the login entry again.
        assertTrue(home.findViewById(R.id.tv_login).getVisibility() == android.view.View.VISIBLE);
    }
}
