/*
 * Robolectric tests of the beautify screen that follow a picked video to the save screen: music
 * from the server's list or from the device, a picture frame, and a recorded voice-over. Setup
 * grants the microphone permission and adds a one-frame red picture and a 3 s video to the
 * device's media. openBeautify hands the video to the home screen as a picker result, then opens
 * whatever screen that starts. openMusic and use walk the music screen and collect its result,
 * which the test passes back to the beautify screen by hand. record presses and holds the record
 * button while the test itself writes the microphone's file. ffmpeg checks on the output decide
 * each test: streams, length, a pixel's colour or the level of a tone.
 */
package com.velvovan.imgOutWater;

import static com.velvovan.imgOutWater.Screens.idle;
import static com.velvovan.imgOutWater.Screens.waitFor;
import static com.velvovan.imgOutWater.VideoScreens.click;
import static com.velvovan.imgOutWater.VideoScreens.clickItem;
import static com.velvovan.imgOutWater.VideoScreens.open;
import static com.velvovan.imgOutWater.VideoScreens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.velvovan.imgOutWater.app.FilePaths;
import com.velvovan.imgOutWater.app.utils.PreferenceHelper;
import com.velvovan.imgOutWater.mvp.ui.activity.MainActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.AddRecordActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.BgmActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.SaveVideoActivity;
import com.velvovan.imgOutWater.mvp.ui.activity.video.VideoBeautifyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Video beautify: background music from the servers' list or the device, a voice-over, and the
 * way to the save screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoBeautifyTest {
    @Rule
    public final StandInServerRule servers = new StandInServerRule();
    private Application app;
    private File video;
    /**
     * Set by openMusic. The music test passes this same intent back to receiveResult, so the
     * result matches the request that started the music screen.
     */
    private Intent toBgm;

    @Before
    public void pickedVideo() {
        app = RuntimeEnvironment.getApplication();
        new PreferenceHelper(app, "isFalseOpen").putBoolean2("isFalseOpen", false);
        // Granted before every test; only the record tests use the microphone.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a red picture for a frame; the gallery lists it before the video
        File picture = VideoMedia.newMediaFile(app, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "red.png", "Pictures/");
        picture.getParentFile().mkdirs();
        // One 64x48 frame of solid red from ffmpeg's lavfi colour source, written as the picture
        // file.
        VideoMedia.run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "color=c=red:s=64x48", "-frames:v", "1", picture.getPath());
        video = VideoMedia.addVideoToGallery(app, "clip.mp4", 3, false);
    }

    @After
    public void settle() {
        idle(100);
    }

    /** The home screen hands the video picked for beautifying (request 214) to its screen. */
    private VideoBeautifyActivity openBeautify() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(video.getPath()));
        // The picked video arrives under the picker's result key, and the home screen starts the
        // beautify screen; the next started activity is that screen.
        home.onActivityResult(214, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("com.luck.picture.lib.result", picked));
        return open(shadowOf(app).getNextStartedActivity());
    }

    /** The music screen, opened from the beautify screen's music panel, with its lists loaded. */
    private BgmActivity openMusic(VideoBeautifyActivity beautify) {
        click(beautify.findViewById(R.id.rb_music));
        click(beautify.findViewById(R.id.ll_choiceMusic));
        toBgm = started(beautify, BgmActivity.class, 5_000);
        BgmActivity bgm = open(toBgm);
        RecyclerView types = bgm.findViewById(R.id.rv_musicType);
        // The server's list yields three music types; until the adapter holds all three, the song
        // lists are not ready.
        waitFor(bgm.getWindow().getDecorView(), () -> types.getAdapter() != null && types.getAdapter().getItemCount() == 3, 10_000);
        return bgm;
    }

    /** Taps "use" on a song and hands the music screen's result back. */
    private Intent use(BgmActivity bgm, int song) {
        RecyclerView songs = bgm.findViewById(R.id.recyclerView);
        waitFor(bgm.getWindow().getDecorView(), () -> songs.findViewHolderForAdapterPosition(song) != null, 5_000);
        click(songs.findViewHolderForAdapterPosition(song).itemView.findViewById(R.id.tv_use));
        // Tapping "use" finishes the music screen. It returns result code 10, not RESULT_OK, and
        // the music test hands the same code back.
        waitFor(bgm.getWindow().getDecorView(), bgm::isFinishing, 10_000);
        assertEquals(10, shadowOf(bgm).getResultCode());
        return shadowOf(bgm).getResultIntent();
    }

    private AddRecordActivity openRecord(VideoBeautifyActivity beautify) {
        click(beautify.findViewById(R.id.rb_record));
        return open(started(beautify, AddRecordActivity.class, 5_000));
    }

    private static void touch(View view, int action) {
        long t = SystemClock.uptimeMillis();
        // Down and up share one point (10, 10) and carry no moves between them, so only the time
        // between them matters.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10, 10, 0));
    }

    /** Holds the record button for the time, while the microphone's part is the given file. */
    private static void record(AddRecordActivity record, long millis, Runnable microphone) {
        View button = record.findViewById(R.id.iv_record);
        touch(button, MotionEvent.ACTION_DOWN);
        // The file is written after the press begins and before the release, so it exists by the
        // time recording stops.
        microphone.run();
        // idle moves Robolectric's clock, so the button is held for millis of the looper's time.
        idle(millis);
        touch(button, MotionEvent.ACTION_UP);
    }

    @Test
    public void musicFromTheServersIsMixedIntoTheSavedVideo() {
        VideoBeautifyActivity beautify = openBeautify();
        BgmActivity bgm = openMusic(beautify);
        // Type 2 holds two songs; song 0 is the one used.
        clickItem(bgm.findViewById(R.id.rv_musicType), 2);
        assertEquals(2, ((RecyclerView) bgm.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        Intent result = use(bgm, 0);
        assertEquals("晨光小调", result.getStringExtra("bgmName"));
        VideoMedia.register(result.getStringExtra("bgmPath"));
        shadowOf(beautify).receiveResult(toBgm, 10, result);
        assertEquals("晨光小调", ((TextView) beautify.findViewById(R.id.tv_musicName)).getText().toString());

        // the 2 s song is repeated to cover the 3 s video
        click(beautify.findViewById(R.id.btn_comp));
        // Making the video can take time, so this waits up to 20 s for the save screen; its
        // videoPath is the mixed file.
        File saved = new File(started(beautify, SaveVideoActivity.class, 20_000).getStringExtra("videoPath"));
        assertEquals(Arrays.asList("video", "audio"), VideoMedia.streams(saved));
        // 3 s with 0.3 s tolerance: the video's length, not the 2 s song's, sets the duration.
        assertEquals(3, VideoMedia.seconds(saved), 0.3);
        assertTrue(beautify.isFinishing());
    }

    @Test
    public void aPickedPictureFramesTheSavedVideo() {
        VideoBeautifyActivity beautify = openBeautify();
        click(beautify.findViewById(R.id.rb_frame));
        click(beautify.findViewById(R.id.tv_updateImg));
        // The first gallery item is the red picture from setup, as the gallery lists it before the
        // video.
        Screens.pickFirst(beautify);
        waitFor(beautify.getWindow().getDecorView(), () -> beautify.findViewById(R.id.iv_frame).isShown(), 10_000);
        click(beautify.findViewById(R.id.btn_comp));
        File saved = new File(started(beautify, SaveVideoActivity.class, 20_000).getStringExtra("videoPath"));
        // Colour at x 80, y 60 of the frame at second 1. Red gives a first value above 200 and a
        // third below 60; the values are printed if the check fails.
        int[] middle = VideoMedia.pixel(saved, 1, 80, 60);
        assertTrue(Arrays.toString(middle), middle[0] > 200 && middle[2] < 60);
    }

    @Test
    public void theDevicesMusicIsListedFirst() {
        // A 4 s, 660 Hz tone in the device's Music folder; it comes before the server's songs, so
        // use(bgm, 0) returns its path.
        File song = VideoMedia.makeTone(VideoMedia.newMediaFile(app, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                "mine.mp3", "Music/"), 660, 4);
        BgmActivity bgm = openMusic(openBeautify());
        Intent result = use(bgm, 0);
        assertEquals(song.getPath(), result.getStringExtra("bgmPath"));
    }

    @Test
    public void aVoiceOverIsMixedInAndComesBack() {
        AddRecordActivity record = openRecord(openBeautify());
        // A 3.4 s hold, with a 3.5 s 1000 Hz tone as the recording.
        record(record, 3400, () -> VideoMedia.makeTone(new File(FilePaths.RECORD_FILE_PATH), 1000, 3.5));
        waitFor(record.getWindow().getDecorView(), record::isFinishing, 20_000);
        // Result code 11 carries the mixed video's path back.
        assertEquals(11, shadowOf(record).getResultCode());
        File mixed = new File(shadowOf(record).getResultIntent().getStringExtra("videoPath"));
        assertEquals(Arrays.asList("video", "audio"), VideoMedia.streams(mixed));
        // A 1000 Hz level above 0.05 shows the voice-over is heard in the mixed audio.
        assertTrue(VideoMedia.toneLevel(mixed, 1000) > 0.05);
    }

    @Test
    public void aShortRecordingIsNotMixed() {
        AddRecordActivity record = openRecord(openBeautify());
        // A 1 s hold is too short: the toast warns and the record screen stays open.
        record(record, 1000, () -> VideoMedia.makeTone(new File(FilePaths.RECORD_FILE_PATH), 1000, 1));
        idle(500);
        assertEquals(app.getString(R.string.recording_time_short), ShadowToast.getTextOfLatestToast());
        assertFalse(record.isFinishing());
    }

    @Test
    public void aRecordingFfmpegCannotReadReachesTheFailureMessage() {
        AddRecordActivity record = openRecord(openBeautify());
        record(record, 3400, () -> {
            try (FileOutputStream out = new FileOutputStream(FilePaths.RECORD_FILE_PATH)) {
                // Bytes that are not sound, so ffmpeg cannot read the recording; the test waits
                // for the decoding-failed toast, and the screen stays open.
                out.write("not sound".getBytes());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        waitFor(record.getWindow().getDecorView(),
                () -> app.getString(R.string.video_decoding_failed).equals(ShadowToast.getTextOfLatestToast()), 20_000);
        assertFalse(record.isFinishing());
    }
}
