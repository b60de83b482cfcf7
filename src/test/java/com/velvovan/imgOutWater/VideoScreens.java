package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A user's way through the video screens: taps, the picker, and the screens that open.
 */
final class VideoScreens {
    private VideoScreens() {
    }

    /** A tap; ButterKnife takes the next one only after the main looper ran. */
    static void click(View view) {
        view.performClick();
        idle(10);
    }

    /** The screen is drawn once, as the device does after a change. */
    static void show(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        idle(10);
    }

    /** Taps the item of a list once the list shows it. */
    static void clickItem(RecyclerView list, int position) {
        waitFor(list.getRootView(), () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null, 10_000);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a tool on the home screen, picks the video in the picker and opens the screen it leads to. */
    static <T extends Activity> T pickVideo(int tool, String path) {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home.findViewById(tool));
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(PictureSelectorActivity.class.getName(), request.intent.getComponent().getClassName());
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (path.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
            }
        }
        click(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        shadowOf(app).clearNextStartedActivities();
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** Runs the screen until the app starts the given screen (others started meanwhile are passed over). */
    static Intent started(Activity from, Class<?> screen, long timeoutMillis) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(from.getWindow().getDecorView(), () -> {
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null;
                    next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        }, timeoutMillis);
        return found[0];
    }

    /** Opens the screen an intent names, laid out, with its video known to the device. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        assertNotNull("no screen was opened", intent);
        String video = intent.getStringExtra("videoPath");
        if (video != null) {
            VideoMedia.register(video);
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            waitFor(activity.getWindow().getDecorView(), () -> activity.getWindow().getDecorView().getWidth() > 0, 5_000);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
