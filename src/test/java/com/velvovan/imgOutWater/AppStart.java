/*
 * Replays an app launch under Robolectric at a fixed 360×720 dp xhdpi screen with native graphics,
 * so screens draw into real bitmaps. It starts at SplashActivity, accepts the consent dialog if
 * one is showing, and then follows each started intent into a newly built activity until none
 * starts within four seconds of main-looper time. Each screen, the dialog and, when present, the
 * opened drawer are printed as their visible texts and saved as numbered PNGs under target/start.
 */
package com.velvovan.imgOutWater;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvovan.imgOutWater.mvp.ui.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start: the host's part only. Starts the servers' stand-in, opens the launcher,
 * follows the screens it opens, agrees to the consent dialog when it shows, and prints and saves
 * (target/start/*.png) each one; on the home screen it also opens the drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    /**
     * Counts saved screens so file names sort in the order shown: 01-SplashActivity,
     * 02-consent-dialog and so on.
     */
    private int shot;

    @Rule
    public final StandInServerRule servers = new StandInServerRule();

    @Test
    public void start() throws IOException {
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog only shows on a first open; when it is absent the start goes straight to the
        // intent loop.
        if (dialog != null && dialog.isShowing()) {
            show(dialog.getWindow().getDecorView(), "consent dialog");
            // The checkbox is ticked before the go button is tapped.
            dialog.findViewById(R.id.checkBox).performClick();
            dialog.findViewById(R.id.tv_go).performClick();
        }
        // The loop ends at the first screen that starts nothing within four seconds; activity then
        // holds that last screen.
        for (Intent next = idleAndNext(activity); next != null; next = idleAndNext(activity)) {
            activity = Robolectric.buildActivity(classOf(next), next).setup().get();
            settle(activity.getWindow().getDecorView());
            show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        }
        // Only a screen with an iv_nav view gets the drawer shot.
        View nav = activity.findViewById(R.id.iv_nav);
        if (nav != null) {
            nav.performClick();
            settle(activity.getWindow().getDecorView());
            show(activity.getWindow().getDecorView(), "drawer");
        }
    }

    /** Lets replies and images arrive: the main looper runs and the window is drawn, for 3 s. */
    private static void settle(View root) {
        Canvas scratch = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Thirty rounds of 100 ms of looper time make the 3 s; each round also draws the window
        // and sleeps 20 ms of real time, so work finishing on other threads can post back.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.draw(scratch);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it.
                Thread.currentThread().interrupt();
            }
        }
    }

    private static Intent idleAndNext(Activity activity) {
        // Four seconds of main-looper time lets delayed navigation fire before the queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // The cast is unchecked; the class named in an intent is assumed to be an Activity,
            // and an unknown name fails the run.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(View root, String name) throws IOException {
        System.out.println("== " + name);
        printTexts(root);
        File dir = new File("target/start");
        dir.mkdirs();
        // The sizes are clamped to at least 1 pixel because Bitmap.createBitmap rejects zero
        // sizes, which a view that was never laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Spaces become dashes in the file name, so the fourth shot named "consent dialog" would
        // be saved as 04-consent-dialog.png.
        File png = new File(dir, String.format("%02d-%s.png", ++shot, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screen saved to " + png.getPath());
    }

    private static void printTexts(View view) {
        // Stops at views that are not VISIBLE, so nothing inside a hidden or gone group is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
