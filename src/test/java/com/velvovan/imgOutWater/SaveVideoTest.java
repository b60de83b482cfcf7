/*
 * Robolectric tests drive the save screen against the server that StandInServerRule starts,
 * checking the login gate, the VIP gate with its free saves, sharing, and the home screen's video
 * case. Each test begins with a freshly made video in the cache folder, which the save screen
 * receives by path. logIn writes the preferences that count as a signed-in user. save taps the
 * save button and runs the looper until a file reaches the gallery, the VIP popup shows or a new
 * toast appears. Gallery counts taken before and after a save show whether anything was written.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static com.velvovan.imgOutWater.VideoScreens.click;
import static com.velvovan.imgOutWater.VideoScreens.open;
import static com.velvovan.imgOutWater.VideoScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveVideoActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCaseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The save screen's gates (login, VIP days, free saves) and the example video of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveVideoTest {
    private static final String USER = "13900000061";

    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;
    private File video;

    @Before
    public void finishedVideo() {
        app = RuntimeEnvironment.getApplication();
        // Written before each test, ahead of any screen being opened, so every screen created
        // later reads false for this key.
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        // The video handed to the save screen through the "videoPath" extra; it stays in the cache
        // folder, outside the gallery.
        video = VideoMedia.makeVideo(new File(app.getCacheDir(), "made.mp4"), 1, true);
    }

    @After
    public void settle() {
        // Runs the main looper 100 ms more, so that work posted during a test runs before the next
        // test starts.
        idle(100);
    }

    private void logIn() {
        // Without these two preferences, tapping save starts the login screen instead
        // (withoutLoginTheSaveAsksForIt).
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(app, "username").putString2("username", USER);
    }

    private SaveVideoActivity openSave() {
        return open(new Intent(app, SaveVideoActivity.class).putExtra("videoPath", video.getPath()));
    }

    /** The videos in the gallery folder. */
    private static File[] gallery() {
        // listFiles returns null when the folder does not exist yet, so that case counts as an
        // empty gallery.
        File[] files = new File(FilePaths.CAMERA_WATERMARK_DIR).listFiles();
        return files == null ? new File[0] : files;
    }

    /** Taps "save to the gallery" and runs until the VIP question is answered. */
    private void save(SaveVideoActivity save) {
        int before = gallery().length;
        // The wait below compares by reference, so it ends once the latest toast text is no longer
        // this same String object.
        String toast = ShadowToast.getTextOfLatestToast();
        click(save.findViewById(R.id.tv_saveToLocal));
        // Any of the three outcomes ends the wait, so a blocked save does not run out the 10 s
        // timeout.
        waitFor(save.getWindow().getDecorView(), () -> gallery().length > before
                || vipOffered() || ShadowToast.getTextOfLatestToast() != toast, 10_000);
    }

    @Test
    public void aVipSavesIntoTheGalleryAndMayShare() {
        // Emptying the gallery first lets the test expect exactly one file after the save.
        for (File old : gallery()) {
            old.delete();
        }
        logIn();
        // Membership ending ten days from now, in the "yyyy-MM-dd HH:mm:ss" text form the server
        // is given.
        servers.server().setVip(USER, LocalDateTime.now().plusDays(10)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "普通VIP");
        SaveVideoActivity save = openSave();
        save(save);
        assertEquals(1, gallery().length);
        assertTrue(VideoMedia.streams(gallery()[0]).contains("video"));
        assertEquals(app.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, save.findViewById(R.id.ll_share).getVisibility());
        click(save.findViewById(R.id.tv_share));
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("video/*", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
    }

    @Test
    public void withoutLoginTheSaveAsksForIt() {
        SaveVideoActivity save = openSave();
        int before = gallery().length;
        click(save.findViewById(R.id.tv_saveToLocal));
        Intent login = shadowOf(save).getNextStartedActivity();
        assertEquals(FastLoginActivity.class.getName(), login.getComponent().getClassName());
        // pagePath names the route the login screen is given, and the gallery count shows nothing
        // was saved.
        assertEquals("/main/videoSave", login.getStringExtra("pagePath"));
        assertEquals(before, gallery().length);
    }

    @Test
    public void withoutVipThreeFreeSavesThenTheVipOffer() throws InterruptedException {
        logIn();
        int before = gallery().length;
        // The toast names the free saves left after each save: 2, then 1, then 0. The fourth save
        // shows the VIP popup and writes no file.
        for (int left = 2; left >= 0; left--) {
            // saved videos are named by the second
            Thread.sleep(1000);
            save(openSave());
            assertTrue(ShadowToast.showedToast("还可免费保存" + left + "次，快去开通会员无限保存作品吧"));
        }
        assertEquals(before + 3, gallery().length);
        SaveVideoActivity save = openSave();
        save(save);
        assertTrue(vipOffered());
        assertEquals(before + 3, gallery().length);
    }

    @Test
    public void theHomeScreensVideoCasePlays() {
        MainActivity home = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView cases = home.findViewById(R.id.rv_case);
        // The rv_case list must hold two items, with the one at position 1 laid out, before its
        // view can be clicked.
        waitFor(home.getWindow().getDecorView(), () -> cases.getAdapter() != null && cases.getAdapter().getItemCount() == 2
                && cases.findViewHolderForAdapterPosition(1) != null, 10_000);
        click(cases.findViewHolderForAdapterPosition(1).itemView);
        Intent toCase = started(home, VideoCaseActivity.class, 5_000);
        assertTrue(toCase.getStringExtra("videoUrl").endsWith("/files/sample_clip.mp4"));
        VideoCaseActivity videoCase = open(toCase);
        // Child 0 of jc_video is cast to a VideoView; child 2 is clicked, and the player's path
        // must then equal the intent's videoUrl.
        android.widget.VideoView player = (android.widget.VideoView) ((android.view.ViewGroup)
                videoCase.findViewById(R.id.jc_video)).getChildAt(0);
        ((android.view.ViewGroup) videoCase.findViewById(R.id.jc_video)).getChildAt(2).performClick();
        assertNotNull(player);
        assertEquals(toCase.getStringExtra("videoUrl"), shadowOf(player).getVideoPath());
    }

    /** Whether the VIP offer (dialog_vip) shows in a popup. */
    private boolean vipOffered() {
        // The popup counts as the VIP offer only while it is showing and its content view holds
        // btn_open.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.btn_open) != null;
    }
}
