/*
 * Robolectric tests for the video-link extraction screen, its tutorial and the splash screen's ad
 * wait, run against the StandInServerRule servers. A @Before step makes every test a later open
 * with a logged-in user, and extractingNeedsALogin turns the login off again. The tests follow
 * started intents into new screens, paste text and tap extract, and check the preview, the
 * clipboard, the saved file, toasts and the daily extraction count kept by VideoExtractPresenter.
 * The saved video is checked with an external ffprobe process, which must be on the path.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.ad.init.AdSdkManager;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.presenter.VideoExtractPresenter;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.SplashActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoExtractActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoExtractExplainActivity;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Video link extraction, its tutorial and the ads, against the servers' and the ad SDK's
 * stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtractTest {
    /**
     * The server resolves KNOWN to VIDEO: copying the link of a KNOWN preview is expected to put
     * VIDEO on the clipboard.
     */
    private static final String KNOWN = "https://v.share.example/abc";
    private static final String VIDEO = "http://web.appserver.example:8045/files/sample_clip.mp4";

    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;

    @Before
    public void laterOpenLoggedIn() {
        app = RuntimeEnvironment.getApplication();
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        // The username is written under the username preference, which the other tests reach
        // through CommonUtils.
        new PreferenceHelper(app, "username").putString2("username", "13900000009");
    }

    private Activity follow(Class<? extends Activity> expected) {
        // Pops from the application's queue, so screens started from any activity are found, each
        // only once.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static VideoExtractActivity openExtract() {
        VideoExtractActivity screen = Robolectric.buildActivity(VideoExtractActivity.class).setup().get();
        RecyclerView platforms = screen.findViewById(R.id.recyclerView);
        waitFor(screen.getWindow().getDecorView(),
                () -> platforms.getAdapter() != null && platforms.getAdapter().getItemCount() == 3, 10_000);
        return screen;
    }

    /** Pastes the text and taps extract; returns once the screen has had time to answer. */
    private static void extract(VideoExtractActivity screen, String text, long millis) {
        ((EditText) screen.findViewById(R.id.et_videoPath)).setText(text);
        screen.findViewById(R.id.btn_extract).performClick();
        idle(millis);
    }

    private static void waitForPreview(VideoExtractActivity screen) {
        waitFor(screen.getWindow().getDecorView(),
                () -> screen.findViewById(R.id.ll_save).getVisibility() == View.VISIBLE, 10_000);
    }

    /**
     * Runs an external command with stderr merged into stdout and fails on a non-zero exit, with
     * the output as the message.
     */
    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to the end before waiting, so the child is not blocked on a full
        // pipe.
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, process.waitFor());
        return out;
    }

    @Test
    public void knownLinkFromTheHomeScreenPreviewsCopiesAndSavesTheVideo() throws Exception {
        AdSdkManager.init(app); // the consent was given, so the start set the ad SDK up
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.tv_extract).performClick();
        VideoExtractActivity screen = (VideoExtractActivity) follow(VideoExtractActivity.class);

        // The link sits inside surrounding text, so the screen is expected to find it within the
        // pasted message.
        extract(screen, "看看这个视频 " + KNOWN + " 复制此链接打开", 50);
        waitForPreview(screen);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.jc_video).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_video).getVisibility());

        screen.findViewById(R.id.btn_copyLink).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(VIDEO, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.link_copy), ShadowToast.getTextOfLatestToast());

        // A short idle after the copy's toast, before saving.
        idle(100);
        screen.findViewById(R.id.btn_saveToLocal).performClick();
        waitFor(screen.getWindow().getDecorView(),
                () -> app.getString(R.string.save_suc).equals(ShadowToast.getTextOfLatestToast()), 10_000);
        // Exactly one .mp4 is expected in the watermark directory, and its path must have been
        // passed to the media scanner.
        File[] saved = new File(FilePaths.CAMERA_WATERMARK_DIR).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getPath()));
        // With csv=p=0, ffprobe prints one codec_type per stream and the format duration; the file
        // must have a video stream, an audio stream and a duration containing 2.0.
        String probe = run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=codec_type",
                "-of", "csv=p=0", saved[0].getPath());
        assertTrue(probe, probe.contains("video") && probe.contains("audio") && probe.contains("2.0"));
    }

    /**
     * The daily count starts at 1 here: blank input and a failed parse leave it at 1, a successful
     * extraction brings it to 0, and a further attempt is refused with it still at 0.
     */
    @Test
    public void plainUserErrorsCostNothingAndOneExtractionIsAllowedADay() {
        VideoExtractActivity screen = openExtract();
        extract(screen, "  ", 50);
        assertEquals(app.getString(R.string.please_enter_video_link), ShadowToast.getTextOfLatestToast());

        extract(screen, "https://v.share.example/unknown", 50);
        // A failed parse shows the parsing_failed text followed by the status code, here 404.
        String failed = app.getString(R.string.parsing_failed) + "404";
        waitFor(screen.getWindow().getDecorView(), () -> failed.equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_save).getVisibility());
        assertEquals(1, VideoExtractPresenter.getTodayExtractNum(app));

        extract(screen, KNOWN, 50);
        waitForPreview(screen);
        assertEquals(0, VideoExtractPresenter.getTodayExtractNum(app));

        // Clears earlier toasts so the refusal's toast is the only one that can match.
        ShadowToast.reset();
        // Two seconds gives the refusal time to appear, and show that no other toast replaces it.
        extract(screen, "https://clip.share.example/v/7Kq2x", 2000);
        assertEquals(app.getString(R.string.extraction_times), ShadowToast.getTextOfLatestToast());
        assertEquals(0, VideoExtractPresenter.getTodayExtractNum(app));
    }

    @Test
    public void extractingNeedsALogin() {
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", false);
        VideoExtractActivity screen = openExtract();
        extract(screen, KNOWN, 50);
        // A logged-out extraction opens the one-key login screen and leaves the daily count
        // untouched.
        follow(FastLoginActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.ll_save).getVisibility());
        assertEquals(1, VideoExtractPresenter.getTodayExtractNum(app));
    }

    @Test
    public void tutorialPlaysTheServersCourseVideo() {
        VideoExtractActivity screen = openExtract();
        screen.findViewById(R.id.iv_teach).performClick();
        Activity tutorial = follow(VideoExtractExplainActivity.class);
        JCVideoPlayer player = tutorial.findViewById(R.id.jc_video);
        // Waits until player.j0 has a drawable before touching the player's children.
        waitFor(tutorial.getWindow().getDecorView(), () -> player.j0.getDrawable() != null, 10_000);
        VideoView video = null;
        for (int i = 0; i < player.getChildCount(); i++) {
            View child = player.getChildAt(i);
            if (child instanceof VideoView) {
                video = (VideoView) child;
            } else if (child instanceof TextView) {
                // Clicks each direct TextView child of the player; the VideoView child is then
                // expected to hold VIDEO's path.
                child.performClick();
            }
        }
        assertEquals(VIDEO, shadowOf(video).getVideoPath());
    }

    @Test
    public void splashWithTheAdSwitchOnGoesHomeWhenNoAdComes() {
        // Turns the ad switch on and sets up the ad SDK, so the splash screen waits for an ad.
        new PreferenceHelper(app, "isAdv").putBoolean2("isAdv", true);
        AdSdkManager.init(app);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 700 ms and then 200 ms more bracket the splash wait: nothing started at 0.7 s, home by
        // 0.9 s.
        idle(700);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
