/*
 * Exercises the my works screens under Robolectric. Setup empties the gallery folder and writes
 * one JPEG and one ffmpeg-generated MP4 into it. Each test then opens the list from the home
 * screen's drawer menu and drives export or delete through the list and the detail screens. Each
 * next screen is built from the intent its predecessor actually started, read from the shadow
 * application. Deletes are confirmed through the popup window the app shows.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.ImageDetailActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.MyWorkActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

/**
 * My works: the pictures and videos saved in the gallery folder, each one's screen, export and
 * delete.
 */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {
    private Application app;
    private File picture;
    private File video;

    /** Works as the save screens leave them: a picture and a video in the gallery folder. */
    @Before
    public void saveWorks() throws Exception {
        app = RuntimeEnvironment.getApplication();
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        File dir = new File(FilePaths.CAMERA_WATERMARK_DIR);
        dir.mkdirs();
        // Leftover files are removed, so each tab counts only this test's two works.
        for (File old : dir.listFiles()) {
            old.delete();
        }
        picture = new File(dir, "work1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 64 x 48 bitmap saved as a JPEG at quality 90; only the file's bytes matter
            // to the tests.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        video = new File(dir, "work2.mp4");
        // The system ffmpeg from the PATH renders a one-second, 160 x 120, 10 fps test pattern in
        // yuv420p; -y overwrites any earlier file.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i",
                "testsrc=duration=1:size=160x120:rate=10", "-pix_fmt", "yuv420p", video.getPath())
                .inheritIO().start();
        // A non-zero exit fails the setup, so no test runs without its video.
        assertEquals(0, ffmpeg.waitFor());
    }

    private ActivityController<MyWorkActivity> openFromTheDrawer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_my_work, 0);
        return Robolectric.buildActivity(MyWorkActivity.class, next()).setup();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so each call yields the following
        // started screen.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        return intent;
    }

    private static RecyclerView shownList(Activity activity, int id, int count) {
        RecyclerView list = activity.findViewById(id);
        // Waits up to 5 s until the list is shown and holds exactly count child views.
        waitFor(activity.getWindow().getDecorView(), () -> list.isShown() && list.getChildCount() == count, 5_000);
        return list;
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views whose text contains the string, ignoring case; only a shown match
        // counts.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    /** The confirm button of the delete dialog that is showing. */
    private void confirmDelete() {
        // The most recent popup window is the delete dialog; btn_logOut is its confirm button.
        PopupWindow dialog = shadowOf(app).getLatestPopupWindow();
        assertTrue(dialog.isShowing());
        dialog.getContentView().findViewById(R.id.btn_logOut).performClick();
        idle(100);
    }

    @Test
    public void myWorksListsThePictureAndTheVideoAndDeletesOne() {
        MyWorkActivity works = openFromTheDrawer().get();
        shownList(works, R.id.rv_image, 1);
        works.findViewById(R.id.tv_video).performClick();
        RecyclerView videos = shownList(works, R.id.rv_video, 1);
        View delete = videos.getChildAt(0).findViewById(R.id.iv_del);
        // Delete buttons stay hidden until manage mode is turned on.
        assertEquals(View.GONE, delete.getVisibility());

        works.findViewById(R.id.tv_right).performClick();
        waitFor(videos, delete::isShown, 2_000);
        delete.performClick();
        confirmDelete();
        // Only the video is deleted, the list empties, and the work_empty text is shown.
        assertFalse(video.exists());
        assertTrue(picture.exists());
        assertEquals(0, videos.getAdapter().getItemCount());
        assertTrue(shows(works, app.getString(R.string.work_empty)));
    }

    @Test
    public void aPictureOpensToBeExportedAndDeleted() throws Exception {
        ActivityController<MyWorkActivity> controller = openFromTheDrawer();
        MyWorkActivity works = controller.get();
        shownList(works, R.id.rv_image, 1).getChildAt(0).performClick();
        ImageDetailActivity detail = Robolectric.buildActivity(ImageDetailActivity.class, next()).setup().get();

        detail.findViewById(R.id.tv_exportImg).performClick();
        idle(100);
        // The export is expected in a folder named after the app under the public Pictures
        // directory, keeping the file name.
        File exported = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                app.getString(R.string.app_name)), picture.getName());
        // The export must be a byte-for-byte copy of the saved work.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Files.readAllBytes(exported.toPath()));
        assertEquals(app.getString(R.string.exported_to, exported.getAbsolutePath()), ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.iv_right).performClick();
        confirmDelete();
        assertFalse(picture.exists());
        assertTrue(detail.isFinishing());
        // Takes the list screen through stop and restart, so it reloads after the detail screen
        // deleted the picture.
        controller.pause().stop().restart().start().resume();
        idle(100);
        assertEquals(0, ((RecyclerView) works.findViewById(R.id.rv_image)).getAdapter().getItemCount());
    }

    @Test
    public void aVideoOpensToBeExportedAndDeleted() throws Exception {
        MyWorkActivity works = openFromTheDrawer().get();
        works.findViewById(R.id.tv_video).performClick();
        shownList(works, R.id.rv_video, 1).getChildAt(0).performClick();
        VideoPlayActivity play = Robolectric.buildActivity(VideoPlayActivity.class, next()).setup().get();

        play.findViewById(R.id.tv_exportImg).performClick();
        idle(100);
        // Videos are exported to the app's folder under the public Movies directory.
        File exported = new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                app.getString(R.string.app_name)), video.getName());
        assertArrayEquals(Files.readAllBytes(video.toPath()), Files.readAllBytes(exported.toPath()));

        play.findViewById(R.id.iv_right).performClick();
        confirmDelete();
        assertFalse(video.exists());
        assertTrue(play.isFinishing());
    }

    @Test
    public void manageShowsNoDeleteButtonsOnAnEmptyTabAndDoneHidesThem() {
        // Removed before the list opens, so the picture tab starts empty.
        picture.delete();
        MyWorkActivity works = openFromTheDrawer().get();
        View manage = works.findViewById(R.id.tv_right);
        Screens.tap(manage);
        // With nothing to manage, tapping manage leaves its label unchanged.
        assertEquals(app.getString(R.string.manage), ((TextView) manage).getText().toString());

        Screens.tap(works.findViewById(R.id.tv_video));
        RecyclerView videos = shownList(works, R.id.rv_video, 1);
        View delete = videos.getChildAt(0).findViewById(R.id.iv_del);
        // On the video tab, the first tap shows the delete button and the second hides it again.
        Screens.tap(manage);
        waitFor(videos, delete::isShown, 2_000);
        Screens.tap(manage);
        waitFor(videos, () -> !delete.isShown(), 2_000);
    }
}
