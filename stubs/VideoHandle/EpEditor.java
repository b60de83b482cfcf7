package VideoHandle;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for EpMedia's EpEditor (not served): each call becomes an ffmpeg command line that the
 * system's ffmpeg (Debian's, on the PATH) runs as {@code ffmpeg -y -nostdin -hide_banner ...} on a new
 * worker thread. The listener is called on that thread: onProgress from ffmpeg's {@code time=} against
 * the expected duration, then onSuccess when ffmpeg exits with 0 and wrote the output file, else
 * onFailure. Each call has its own thread, so a callback may Looper.prepare() and loop on it.
 */
public final class EpEditor {
    private static final String TAG = "EpEditor";
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    /** delogo=x:y:w:h:band:show; ffmpeg 5 has no band option any more. */
    private static final Pattern DELOGO_BAND =
            Pattern.compile("(delogo=[^:,\\s]+:[^:,\\s]+:[^:,\\s]+:[^:,\\s]+):[^:,\\s]+:([^:,\\s]+)");

    private EpEditor() {
    }

    /** Audio formats for {@link #demuxer}. */
    public enum Format { MP3 }

    /** Streams {@link #changePTS} retimes: ALL is video and audio. */
    public enum PTS { ALL }

    /** Output file of {@link #exec}, optionally scaled to width x height. */
    public static class OutputOption {
        final String path;
        int width;
        int height;

        public OutputOption(String path) {
            this.path = path;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * Applies the video's clip (input -ss/-t), crop and draws (overlays, GIFs looped) and the output
     * size (else the size rounded down to even) and re-encodes as H.264 yuv420p; audio is kept.
     */
    public static void exec(EpVideo video, OutputOption output, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        if (video.clipStart >= 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(video.clipStart), "-t", String.valueOf(video.clipDuration)));
        }
        args.addAll(Arrays.asList("-i", video.path));
        StringBuilder graph = new StringBuilder();
        String last = "[0:v]";
        if (video.crop != null) {
            graph.append(last).append(video.crop).append("[c];");
            last = "[c]";
        }
        for (int n = 1; n <= video.draws.size(); n++) {
            EpDraw draw = video.draws.get(n - 1);
            if (draw.animated) {
                args.addAll(Arrays.asList("-ignore_loop", "0"));
            }
            args.addAll(Arrays.asList("-i", draw.path));
            graph.append("[").append(n).append(":v]");
            if (draw.width > 0 && draw.height > 0) {
                graph.append("scale=").append(Math.round(draw.width)).append(":").append(Math.round(draw.height));
            } else {
                graph.append("null");
            }
            graph.append("[d").append(n).append("];").append(last).append("[d").append(n).append("]overlay=")
                    .append(draw.x).append(":").append(draw.y);
            if (draw.animated) {
                graph.append(":shortest=1");
            }
            if (draw.start >= 0) {
                graph.append(":enable='between(t,").append(draw.start).append(",").append(draw.end).append(")'");
            }
            last = "[v" + n + "]";
            graph.append(last).append(";");
        }
        graph.append(last).append(output.width > 0 && output.height > 0
                ? "scale=" + output.width + ":" + output.height : "scale=trunc(iw/2)*2:trunc(ih/2)*2");
        graph.append(",format=yuv420p[vo]");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[vo]", "-map", "0:a?", output.path));
        start(args, output.path, video.clipStart >= 0 ? video.clipDuration : 0, 1, listener);
    }

    /**
     * Runs an ffmpeg command given without the leading "ffmpeg", split at spaces; the last word is the
     * output. duration is the output length in microseconds, 0 to take the input's.
     */
    public static void execCmd(String cmd, long duration, OnEditorListener listener) {
        String[] words = DELOGO_BAND.matcher(cmd.trim()).replaceAll("$1:$2").split("\\s+");
        start(Arrays.asList(words), words[words.length - 1], duration / 1e6, 1, listener);
    }

    /**
     * Mixes audio into video: the video's own sound at videoVolume and the audio at audioVolume
     * (1 = unchanged), as long as the video; the picture is copied.
     */
    public static void music(String video, String audio, String output, float videoVolume, float audioVolume,
                             OnEditorListener listener) {
        worker(() -> {
            String graph = hasAudio(video)
                    ? "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + audioVolume
                    + "[a1];[a0][a1]amix=inputs=2:duration=first:normalize=0[ao]"
                    : "[1:a]volume=" + audioVolume + ",apad[ao]";
            run(Arrays.asList("-i", video, "-i", audio, "-filter_complex", graph, "-map", "0:v", "-map", "[ao]",
                    "-c:v", "copy", "-shortest", output), output, 0, 1, listener);
        });
    }

    /** Writes the video's sound alone (-vn) as MP3. */
    public static void demuxer(String video, String output, Format format, OnEditorListener listener) {
        start(Arrays.asList("-i", video, "-vn", "-c:a", "libmp3lame", output), output, 0, 1, listener);
    }

    /** Plays the video times as fast (2 = twice as fast, 0.5 = half speed), picture and sound. */
    public static void changePTS(String input, String output, float times, PTS pts, OnEditorListener listener) {
        if (!(times > 0)) {
            worker(listener::onFailure);
            return;
        }
        StringBuilder atempo = new StringBuilder();
        float rest = times;
        for (; rest < 0.5f; rest *= 2) {
            atempo.append("atempo=0.5,");
        }
        for (; rest > 2f; rest /= 2) {
            atempo.append("atempo=2.0,");
        }
        atempo.append("atempo=").append(rest);
        start(Arrays.asList("-i", input, "-filter:v", "setpts=PTS/" + times, "-filter:a", atempo.toString(),
                "-pix_fmt", "yuv420p", output), output, 0, times, listener);
    }

    /** Plays the picture (video) and/or the sound (audio) backwards; what is not reversed is copied. */
    public static void reverse(String input, String output, boolean video, boolean audio, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", input));
        args.addAll(video ? Arrays.asList("-vf", "reverse", "-pix_fmt", "yuv420p") : Arrays.asList("-c:v", "copy"));
        args.addAll(audio ? Arrays.asList("-af", "areverse") : Arrays.asList("-c:a", "copy"));
        args.add(output);
        start(args, output, 0, 1, listener);
    }

    private static void start(List<String> args, String output, double seconds, double speed,
                              OnEditorListener listener) {
        worker(() -> run(args, output, seconds, speed, listener));
    }

    private static void worker(Runnable task) {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        thread.start();
    }

    /** Runs ffmpeg and reports; seconds is the output length, else the first input's divided by speed. */
    private static void run(List<String> args, String output, double seconds, double speed,
                            OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-hide_banner"));
        cmd.addAll(args);
        Log.i(TAG, String.join(" ", cmd));
        File file = new File(output);
        double[] total = {seconds};
        ArrayDeque<String> tail = new ArrayDeque<>();
        boolean ok = false;
        try {
            file.delete();
            Process process = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            readLines(process, line -> {
                Matcher m = DURATION.matcher(line);
                if (total[0] <= 0 && m.find()) {
                    total[0] = seconds(m) / speed;
                }
                m = TIME.matcher(line);
                if (total[0] > 0 && m.find()) {
                    listener.onProgress((float) Math.min(1, seconds(m) / total[0]));
                }
                tail.add(line);
                if (tail.size() > 20) {
                    tail.poll();
                }
            });
            ok = process.waitFor() == 0 && file.isFile() && file.length() > 0;
        } catch (IOException | InterruptedException e) {
            tail.add(e.toString());
        }
        if (ok) {
            listener.onSuccess();
        } else {
            Log.w(TAG, "ffmpeg failed: " + String.join("\n", tail));
            listener.onFailure();
        }
    }

    /** Whether ffmpeg lists an audio stream in the file. */
    private static boolean hasAudio(String path) {
        boolean[] found = {false};
        try {
            Process process = new ProcessBuilder("ffmpeg", "-nostdin", "-hide_banner", "-i", path)
                    .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            readLines(process, line -> found[0] |= line.contains("Stream #0:") && line.contains(" Audio: "));
            process.waitFor();
        } catch (IOException | InterruptedException e) {
            Log.w(TAG, "ffmpeg probe failed", e);
        }
        return found[0];
    }

    /** Passes each line of ffmpeg's stderr; progress lines end with \r, others with \n. */
    private static void readLines(Process process, Consumer<String> consumer) throws IOException {
        try (Reader in = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
            StringBuilder line = new StringBuilder();
            for (int c = in.read(); c != -1; c = in.read()) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                } else if (line.length() > 0) {
                    consumer.accept(line.toString());
                    line.setLength(0);
                }
            }
            if (line.length() > 0) {
                consumer.accept(line.toString());
            }
        }
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
