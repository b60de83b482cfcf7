package com.velvovan.imgOutWater;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Media for the video tests: files that Debian's ffmpeg makes and reads, put where the device
 * keeps them, and made known to the device's (shadowed) decoder as ffprobe reads them.
 */
final class VideoMedia {
    private VideoMedia() {
    }

    /** Runs the command and returns what it printed; fails the test when it fails. */
    static byte[] run(String... command) {
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = process.getInputStream()) {
                in.transferTo(out);
            }
            assertEquals(String.join(" ", command), 0, process.waitFor());
            return out.toByteArray();
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Width and height of the test videos. */
    static final int WIDTH = 160;
    static final int HEIGHT = 120;

    /**
     * A blue 160x120 picture with a red "logo" in the top-left corner (x 4-15, y 4-13), seconds
     * long; with a 440 Hz tone when sound is set.
     */
    static File makeVideo(File file, int seconds, boolean sound) {
        file.getParentFile().mkdirs();
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i",
                "color=c=0x2040c0:s=" + WIDTH + "x" + HEIGHT + ":r=10:d=" + seconds
                        + ",drawbox=x=4:y=4:w=12:h=10:color=red:t=fill"));
        if (sound) {
            cmd.addAll(Arrays.asList("-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds, "-shortest"));
        }
        cmd.addAll(Arrays.asList("-pix_fmt", "yuv420p", file.getPath()));
        run(cmd.toArray(new String[0]));
        register(file.getPath());
        return file;
    }

    /** A yellow 64x48 GIF of one second. */
    static File makeGif(File file) {
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "color=c=yellow:s=64x48:r=5:d=1", file.getPath());
        return file;
    }

    /** A tone of the given frequency and length (AAC in MP4, or by the file's extension). */
    static File makeTone(File file, int frequency, double seconds) {
        file.getParentFile().mkdirs();
        run("ffmpeg", "-y", "-nostdin", "-f", "lavfi", "-i", "sine=frequency=" + frequency + ":duration=" + seconds,
                "-f", file.getName().endsWith(".mp3") ? "mp3" : "mp4", file.getPath());
        register(file.getPath());
        return file;
    }

    /** Adds a file to the device's gallery: the media store names its path, then ffmpeg writes it there. */
    static File addVideoToGallery(Context context, String name, int seconds, boolean sound) {
        return makeVideo(newMediaFile(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, name, "Movies/"),
                seconds, sound);
    }

    /** A row of the media store collection; returns the path the store gave it. */
    static File newMediaFile(Context context, Uri collection, String name, String folder) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder);
        Uri uri = context.getContentResolver().insert(collection, values);
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    /** Tells the shadowed MediaMetadataRetriever and MediaPlayer the length and size ffprobe reads. */
    static void register(String path) {
        String[] info = new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration:stream=width,height",
                "-of", "default=noprint_wrappers=1:nokey=0", path)).split("\\s+");
        int millis = 0;
        for (String line : info) {
            String[] kv = line.split("=");
            if (kv.length < 2 || kv[1].equals("N/A")) {
                continue;
            }
            DataSource source = DataSource.toDataSource(path);
            switch (kv[0]) {
                case "duration":
                    millis = (int) (Double.parseDouble(kv[1]) * 1000);
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION,
                            String.valueOf(millis));
                    break;
                case "width":
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, kv[1]);
                    break;
                case "height":
                    ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, kv[1]);
                    break;
                default:
                    break;
            }
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** The kinds of the file's streams ("video", "audio"). */
    static List<String> streams(File file) {
        return Arrays.asList(new String(run("ffprobe", "-v", "error", "-show_entries", "stream=codec_type",
                "-of", "csv=p=0", file.getPath())).trim().split("\\s+"));
    }

    /** The length ffprobe reads, in seconds. */
    static double seconds(File file) {
        return Double.parseDouble(new String(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "csv=p=0", file.getPath())).trim());
    }

    /** The frame at second t of a test-sized video as RGB bytes, row by row. */
    static byte[] frame(File file, double t) {
        return run("ffmpeg", "-nostdin", "-v", "error", "-ss", String.valueOf(t), "-i", file.getPath(),
                "-frames:v", "1", "-s", WIDTH + "x" + HEIGHT, "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
    }

    /** The colour {r, g, b} at (x, y) of the frame at second t of a test-sized video. */
    static int[] pixel(File file, double t, int x, int y) {
        byte[] frame = frame(file, t);
        int i = (y * WIDTH + x) * 3;
        return new int[]{frame[i] & 0xff, frame[i + 1] & 0xff, frame[i + 2] & 0xff};
    }

    /** How many pixels of the frame, outside the logo's corner, are far from the background blue. */
    static int notBackground(File file, double t) {
        byte[] frame = frame(file, t);
        int count = 0;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = y < 20 ? 20 : 0; x < WIDTH; x++) {
                int i = (y * WIDTH + x) * 3;
                if (Math.abs((frame[i] & 0xff) - 0x20) + Math.abs((frame[i + 1] & 0xff) - 0x40)
                        + Math.abs((frame[i + 2] & 0xff) - 0xc0) > 90) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The loudness (RMS, 0..1) of the sound around the given frequency. */
    static double toneLevel(File file, int frequency) {
        String out = new String(run("ffmpeg", "-nostdin", "-v", "error", "-i", file.getPath(), "-af",
                "bandpass=f=" + frequency + ":width_type=q:w=20,astats=metadata=1:reset=0,"
                        + "ametadata=print:key=lavfi.astats.Overall.RMS_level:file=-", "-f", "null", "-"));
        String[] lines = out.trim().split("\n");
        String last = lines[lines.length - 1];
        double db = Double.parseDouble(last.substring(last.indexOf('=') + 1));
        return Math.pow(10, db / 20);
    }
}
