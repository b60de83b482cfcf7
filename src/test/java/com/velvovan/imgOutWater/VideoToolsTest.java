/*
 * Drives each video tool screen end to end under Robolectric. Setup inserts a media-store row for
 * a 4 s, 160x120 test clip with sound, writes the file with ffmpeg and registers its length and
 * size with the shadowed decoder. pick() then walks the home screen, the picker and the result
 * handoff to the tool screen. Each test taps the tool's action, waits in output() for the screen
 * to finish, and checks the single new cache file with ffprobe and ffmpeg: its length, its stream
 * kinds, or small grey frames compared by summed difference. The audio-result tests set login
 * state through preferences and VIP state through the server rule, then count .mp3 files in the
 * watermark directory.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.mine.FastLoginActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveAudioActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoAudioExtractActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCupActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoCutSizeActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoSpeedChangeActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoUpendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The five video tools of the toolbox tab and the audio result: each from the picker's result,
 * through the app's presenter and Debian's ffmpeg, to a file that ffprobe reads.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;
    private File video;

    /** Lets a tap's debounce (ButterKnife's, shared by all screens) end before the next test. */
    @After
    public void settle() {
        idle(10);
    }

    @Before
    public void aVideoInTheGallery() {
        app = RuntimeEnvironment.getApplication();
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The store only names a path here; the file does not exist yet, so its folders are made
        // next and ffmpeg writes to that path.
        video = VideoMedia.newMediaFile(app, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", "Movies/");
        video.getParentFile().mkdirs();
        // testsrc draws a picture that changes over time, so frames at 0 s and 3.9 s differ, which
        // the reverse test relies on; the sine input adds the audio stream, and -shortest holds
        // both to 4 s.
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120:rate=10",
                "-f", "lavfi", "-i", "sine=duration=4", "-shortest", "-pix_fmt", "yuv420p", video.getPath());
        // Must follow the write, because ffprobe reads the finished file; it registers about 4000
        // ms, 160 and 120.
        VideoMedia.register(video.getPath());
    }

    private static String run(String... command) {
        // ISO-8859-1 maps each byte to one char and back, so the raw frame bytes in frame()
        // survive the trip through a String.
        return new String(VideoMedia.run(command), java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    private static String streams(File file) {
        // csv=p=0 prints one codec_type per line in stream order, so the clip with sound gives
        // "video\naudio".
        return run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type", "-of", "csv=p=0", file.getPath()).trim();
    }

    /** The frame at second t, as small grey pixels. */
    private static byte[] frame(File file, double t) {
        // 16x12 grey gives 192 bytes, one per pixel, so distance() is at most 192*255 = 48960.
        return run("ffmpeg", "-nostdin", "-v", "error", "-ss", String.valueOf(t), "-i", file.getPath(), "-frames:v", "1",
                "-vf", "scale=16:12", "-f", "rawvideo", "-pix_fmt", "gray", "-").getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    /**
     * Sums absolute byte differences over a's length; both arguments come from frame(), so they
     * have the same length.
     */
    private static long distance(byte[] a, byte[] b) {
        long sum = 0;
        for (int i = 0; i < a.length; i++) {
            sum += Math.abs((a[i] & 0xff) - (b[i] & 0xff));
        }
        return sum;
    }

    /**
     * Taps the tool in the toolbox tab, picks the video in the picker and hands the picker's result
     * to the home screen; returns the tool the home screen opens.
     */
    private <T extends Activity> T pick(int tool, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Lets the looper run the tab switch before the tool's view is looked up and tapped.
        idle(100);
        home.findViewById(tool).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The tool must have started the picker for a result; a null request means it did not.
        assertNotNull("the picker did not open", request);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, request.intent).setup().get();
        GridView grid = findFirst(picker.getWindow().getDecorView(), GridView.class);
        // Position 0 is clip.mp4, the only video setup put in the store; the videoPath check
        // further down confirms this.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        // The first Button in the picker's tree confirms the choice, and the picker must then
        // finish with its result set.
        findFirst(picker.getWindow().getDecorView(), android.widget.Button.class).performClick();
        assertTrue(picker.isFinishing());
        // Hands the picker's result code and intent back to the home screen, as if the picker had
        // returned.
        shadowOf(home).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("no tool was opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(video.getPath(), next.getStringExtra("videoPath"));
        // Empties the app-wide queue so later polls, as in the audio extraction test, see only
        // what the tool starts.
        shadowOf(app).clearNextStartedActivities();
        // visible() attaches the window so views get real sizes, which drag() and the crop frame's
        // width depend on.
        return Robolectric.buildActivity(screen, next).setup().visible().get();
    }

    /**
     * Searches depth first, checking the view itself before its children in order; gives null when
     * nothing matches.
     */
    private static <V extends View> V findFirst(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = findFirst(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the screen until its presenter has closed it; returns the new file in the cache. */
    private File output(Activity screen, String extension) {
        // The presenter finishing the screen marks the end of the edit; the wait is capped at 20
        // s.
        Screens.waitFor(screen.getWindow().getDecorView(), screen::isFinishing, 20_000);
        File[] made = app.getCacheDir().listFiles((dir, name) -> name.endsWith(extension));
        // Exactly one match is required, so cropSquare deletes its result before its second run;
        // the reference file is .mkv, so it never matches.
        assertEquals(1, made.length);
        return made[0];
    }

    /** A finger moves the seek bar's thumb to the given share of its width. */
    private static void drag(SeekBar bar, float share) {
        long t = SystemClock.uptimeMillis();
        // Maps the share onto the track inside the padding: width 200 with padding 10 each side
        // and share 0.75 gives 10 + 0.75*180 = 145.
        float x = bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        // A down and an up at one point with no move between them, like a tap at that spot.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void trimKeepsTheChosenRange() {
        VideoCupActivity screen = pick(R.id.tv_videoCup, VideoCupActivity.class);
        // only trimming: the result goes to the save screen, so the button does not read "next"
        assertEquals(app.getString(R.string.complete), ((TextView) screen.findViewById(R.id.tv_right)).getText().toString());
        // Collects the trimmer's seek bars in child order.
        List<SeekBar> bars = new ArrayList<>();
        ViewGroup trimmer = screen.findViewById(R.id.timeLine);
        for (int i = 0; i < trimmer.getChildCount(); i++) {
            if (trimmer.getChildAt(i) instanceof SeekBar) {
                bars.add((SeekBar) trimmer.getChildAt(i));
            }
        }
        // Taking index 0 as the start bar and index 1 as the end bar, 0.25 and 0.75 of the 4 s
        // clip give 1 s to 3 s, so 2.0 s is expected below.
        drag(bars.get(1), 0.75f);
        drag(bars.get(0), 0.25f);
        screen.findViewById(R.id.tv_right).performClick();
        File out = output(screen, ".mp4");
        assertEquals(2.0, VideoMedia.seconds(out), 0.25);
        // Trimming must keep both the picture and the sound.
        assertEquals("video\naudio", streams(out));
    }

    @Test
    public void cropAtOneToOneTakesTheSquareUnderTheFrame() {
        // For the 160x120 clip a 1:1 crop is 120x120, and 160 is the source width used to scale
        // view coordinates.
        cropSquare(pick(R.id.tv_videoCupSize, VideoCutSizeActivity.class), video, 160);
        // A portrait 120x160 clip; it is opened directly by intent rather than through the picker.
        File tall = new File(video.getParentFile(), "tall.mp4");
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "testsrc=duration=2:size=120x160:rate=10", "-pix_fmt", "yuv420p",
                tall.getPath());
        VideoMedia.register(tall.getPath());
        Intent intent = new Intent(app, VideoCutSizeActivity.class).putExtra("videoPath", tall.getPath());
        cropSquare(Robolectric.buildActivity(VideoCutSizeActivity.class, intent).setup().visible().get(), tall, 120);
    }

    /** Crops at 1:1: a 120x120 result (give or take the editor's even sizes) showing what lies under the frame. */
    private void cropSquare(VideoCutSizeActivity screen, File source, int width) {
        idle(100);
        ((ViewGroup) screen.findViewById(R.id.radioGroup)).getChildAt(2).performClick();
        // Lets the crop view apply the 1:1 choice before its rectangle is read.
        idle(100);
        com.velvovan.imgOutWater.mvp.ui.widget.CutView frame = screen.findViewById(R.id.view_cut);
        // The first two values are used as the frame's left and top in view pixels.
        float[] rect = frame.getCutArr();
        // Converts view pixels to video pixels: a view 320 wide over a 160-wide video gives 0.5,
        // so a left of 40 becomes 20.
        float scale = width / (float) frame.getWidth();
        screen.findViewById(R.id.btn_extract).performClick();
        File out = output(screen, ".mp4");
        String[] made = run("ffprobe", "-v", "error", "-select_streams", "v", "-show_entries", "stream=width,height",
                "-of", "csv=p=0", out.getPath()).trim().split(",");
        File expected = new File(app.getCacheDir(), "expected.mkv");
        // A reference crop at the same offsets, made with ffmpeg for comparison.
        run("ffmpeg", "-y", "-nostdin", "-i", source.getPath(), "-vf", "crop=120:120:" + Math.round(rect[0] * scale) + ":"
                + Math.round(rect[1] * scale), expected.getPath());
        // A tolerance of 2 allows for the editor rounding sizes to even numbers.
        assertEquals(120, Integer.parseInt(made[0]), 2);
        assertEquals(120, Integer.parseInt(made[1]), 2);
        // Under 3000 over 192 pixels means an average difference below about 16 grey levels per
        // pixel at 1 s.
        assertTrue(distance(frame(out, 1), frame(expected, 1)) < 3000);
        // Removed so the second crop's output() finds only its own file.
        out.delete();
    }

    @Test
    public void speedChangeShortensTheVideo() {
        VideoSpeedChangeActivity screen = pick(R.id.tv_videoSpeedChange, VideoSpeedChangeActivity.class);
        RecyclerView speeds = screen.findViewById(R.id.recyclerView);
        idle(100);
        // Only the list's laid-out children are searched for the "1X" item.
        for (int i = 0; i < speeds.getChildCount(); i++) {
            TextView item = (TextView) speeds.getChildAt(i);
            if (item.getText().toString().equals("1X")) {
                item.performClick();
            }
        }
        idle(10);
        screen.findViewById(R.id.btn_comp).performClick();
        File out = output(screen, ".mp4");
        // On the 4 s clip, a result of 2.0 s means this choice doubles the speed.
        assertEquals(2.0, VideoMedia.seconds(out), 0.25);
    }

    @Test
    public void speedLeftAtZeroPassesTheVideoOnUnchanged() {
        // No speed is chosen before the tap.
        VideoSpeedChangeActivity screen = pick(R.id.tv_videoSpeedChange, VideoSpeedChangeActivity.class);
        screen.findViewById(R.id.btn_comp).performClick();
        assertTrue(screen.isFinishing());
        // The screen closes at once, and no .mp4 is made in the cache.
        assertEquals(0, app.getCacheDir().listFiles((dir, name) -> name.endsWith(".mp4")).length);
    }

    @Test
    public void aFailedEditTellsTheUserAndStays() throws Exception {
        File broken = new File(app.getCacheDir(), "broken.mp4");
        // Three bytes are not a video, so decoding must fail.
        java.nio.file.Files.write(broken.toPath(), new byte[]{1, 2, 3});
        DataSource source = DataSource.toDataSource(broken.getPath());
        // Size is registered by hand because register() runs ffprobe, which would fail on this
        // file and stop the test.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "160");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "120");
        Intent intent = new Intent(app, VideoCutSizeActivity.class).putExtra("videoPath", broken.getPath());
        VideoCutSizeActivity screen = Robolectric.buildActivity(VideoCutSizeActivity.class, intent).setup().visible().get();
        idle(100);
        screen.findViewById(R.id.btn_extract).performClick();
        String failed = app.getString(R.string.video_decoding_failed);
        Screens.waitFor(screen.getWindow().getDecorView(), () -> failed.equals(ShadowToast.getTextOfLatestToast()), 20_000);
        // On failure the screen stays open for the user.
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void reversePlaysTheFramesBackwards() {
        VideoUpendActivity screen = pick(R.id.tv_videoUpend, VideoUpendActivity.class);
        screen.findViewById(R.id.btn_comp).performClick();
        File out = output(screen, ".mp4");
        byte[] first = frame(out, 0);
        // The reversed clip's first frame must be closer to the source's end at 3.9 s than to its
        // start.
        assertTrue(distance(first, frame(video, 3.9)) < distance(first, frame(video, 0)));
        // Reversing keeps the length.
        assertEquals(VideoMedia.seconds(video), VideoMedia.seconds(out), 0.25);
    }

    @Test
    public void audioExtractionOpensTheAudioResult() {
        VideoAudioExtractActivity screen = pick(R.id.tv_audioExtract, VideoAudioExtractActivity.class);
        screen.findViewById(R.id.btn_extract).performClick();
        // An array so the lambda can store what it polls.
        Intent[] opened = new Intent[1];
        Screens.waitFor(screen.getWindow().getDecorView(),
                () -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null, 20_000);
        Intent result = opened[0];
        assertEquals(SaveAudioActivity.class.getName(), result.getComponent().getClassName());
        File audio = new File(result.getStringExtra("audioPath"));
        // The result holds only an audio stream, as long as the clip.
        assertEquals("audio", streams(audio));
        assertEquals(VideoMedia.seconds(video), VideoMedia.seconds(audio), 0.25);

        SaveAudioActivity saveAudio = Robolectric.buildActivity(SaveAudioActivity.class, result).setup().get();
        // Returning home closes both the result screen and the tool screen.
        saveAudio.findViewById(R.id.tv_returnHome).performClick();
        assertTrue(saveAudio.isFinishing());
        assertTrue(screen.isFinishing());
    }

    /** The audio result screen for a short tone that ffmpeg makes. */
    private SaveAudioActivity audioResult() {
        // The .mp3 extension makes ffmpeg write MP3.
        File audio = new File(app.getCacheDir(), "tone.mp3");
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "sine=duration=1", audio.getPath());
        Intent intent = new Intent(app, SaveAudioActivity.class).putExtra("audioPath", audio.getPath());
        return Robolectric.buildActivity(SaveAudioActivity.class, intent).setup().get();
    }

    private static List<String> savedAudio() {
        String[] names = new File(FilePaths.WATERMARK_DIR).list((dir, name) -> name.endsWith(".mp3"));
        // list() gives null when the directory is missing; that becomes an empty list, so counts
        // start at zero.
        return names == null ? new ArrayList<>() : Arrays.asList(names);
    }

    private void logIn(String phone) {
        // Login here is only these two preference values; no login screen is run.
        new PreferenceHelper(app, "isLogin").putBoolean2("isLogin", true);
        new PreferenceHelper(app, "username").putString2("username", phone);
    }

    @Test
    public void savingTheAudioNeedsALoginAndThenVipDays() {
        SaveAudioActivity screen = audioResult();
        int before = savedAudio().size();
        screen.findViewById(R.id.ll_saveToLocal).performClick();
        // Without a login the tap opens the login screen and saves nothing.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(FastLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(before, savedAudio().size());

        logIn("13900000011");
        // Gives the logged-in number VIP days on the server the rule runs.
        servers.server().setVip("13900000011", "2099-01-01 00:00:00", "普通VIP");
        // Lets the first tap's debounce end so the second tap counts.
        idle(1000);
        screen.findViewById(R.id.ll_saveToLocal).performClick();
        // The share row appearing marks a finished save: one more .mp3, the saved toast, and the
        // save row hidden.
        Screens.waitFor(screen.getWindow().getDecorView(), () -> screen.findViewById(R.id.ll_share).isShown(), 10_000);
        assertEquals(before + 1, savedAudio().size());
        assertEquals(app.getString(R.string.file_save_to, app.getPackageName()), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_saveToLocal).getVisibility());
    }

    @Test
    public void withoutVipDaysThreeFreeSavesThenTheVipOffer() {
        logIn("13900000012");
        // No VIP is set for this number, so each of three free saves shows the count left: 2, then
        // 1, then 0.
        for (int left = 2; left >= 0; left--) {
            String toast = app.getString(R.string.free_save_count, String.valueOf(left));
            SaveAudioActivity screen = audioResult();
            screen.findViewById(R.id.ll_saveToLocal).performClick();
            Screens.waitFor(screen.getWindow().getDecorView(), () -> ShadowToast.showedToast(toast), 10_000);
            assertNull(vipOffer());
            // Waits out the tap debounce before the next screen's tap.
            idle(1000);
        }
        // A fourth save shows the VIP offer and writes no file.
        SaveAudioActivity screen = audioResult();
        int before = savedAudio().size();
        screen.findViewById(R.id.ll_saveToLocal).performClick();
        Screens.waitFor(screen.getWindow().getDecorView(), () -> vipOffer() != null, 10_000);
        assertEquals(app.getString(R.string.buy_vip_hint5), vipOffer());
        assertEquals(before, savedAudio().size());
    }

    /** The text of the VIP offer when it is the popup shown last, else null. */
    private String vipOffer() {
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        TextView hint = popup == null ? null : popup.getContentView().findViewById(R.id.tv_hint);
        // Only a popup holding both the hint text and the open button counts as the offer; any
        // other popup gives null.
        return hint == null || popup.getContentView().findViewById(R.id.btn_open) == null ? null : hint.getText().toString();
    }
}
