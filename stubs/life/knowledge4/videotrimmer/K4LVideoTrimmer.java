package life.knowledge4.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import java.util.Locale;

/**
 * Stand-in for the K4LVideoTrimmer fork (not served): a vertical LinearLayout with a VideoView that
 * shows the video, a line with the range, and two SeekBars for the start and the end of the range in
 * ms. Both go up to the video's duration, and the range is at most the max duration long; moving one
 * bar pushes the other when needed, seeks the video to the start and reports the range.
 */
public class K4LVideoTrimmer extends LinearLayout {
    private final VideoView videoView;
    private final TextView info;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private OnTrimVideoListener trimListener;
    private OnK4LVideoListener videoListener;
    private int maxDuration;
    private boolean prepared;
    private int duration;
    private int start;
    private int end;

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        info = new TextView(context);
        addView(info);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        addView(startBar);
        addView(endBar);
        SeekBar.OnSeekBarChangeListener onChange = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    moveTo(bar == startBar, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        startBar.setOnSeekBarChangeListener(onChange);
        endBar.setOnSeekBarChangeListener(onChange);
        videoView.setOnPreparedListener(mp -> {
            prepared = true;
            setBounds(mp.getDuration());
            videoView.seekTo(0);
            if (videoListener != null) {
                videoListener.onVideoPrepared();
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (trimListener != null) {
                trimListener.onError("Cannot play the video (" + what + ", " + extra + ")");
            }
            return true;
        });
    }

    /** Longest range in ms; until the video is prepared it also stands for the video's duration. */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
        setBounds(prepared ? duration : maxDuration);
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        trimListener = listener;
    }

    /** Called once the video set by {@link #setVideoURI} is prepared. */
    public void setOnK4LVideoListener(OnK4LVideoListener listener) {
        videoListener = listener;
    }

    /** Loads the video; the bars are set up when it is prepared. */
    public void setVideoURI(Uri uri) {
        videoView.setVideoURI(uri);
    }

    /** Shows or hides the range line. */
    public void setVideoInformationVisibility(boolean visible) {
        info.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void moveTo(boolean isStart, int ms) {
        int limit = maxDuration > 0 ? maxDuration : duration;
        if (isStart) {
            start = ms;
            end = Math.max(end, start);
            end = Math.min(end, start + limit);
        } else {
            end = ms;
            start = Math.min(start, end);
            start = Math.max(start, end - limit);
        }
        showRange();
        videoView.seekTo(start);
        if (trimListener != null && duration > 0) {
            trimListener.onRangeChanged(start, end, start / (float) duration, end / (float) duration);
        }
    }

    private void setBounds(int total) {
        duration = total;
        start = 0;
        end = maxDuration > 0 ? Math.min(duration, maxDuration) : duration;
        startBar.setMax(duration);
        endBar.setMax(duration);
        showRange();
    }

    private void showRange() {
        startBar.setProgress(start);
        endBar.setProgress(end);
        info.setText(String.format(Locale.US, "%s - %s / %s", time(start), time(end), time(duration)));
    }

    private static String time(int ms) {
        return String.format(Locale.US, "%d:%02d.%d", ms / 60000, ms / 1000 % 60, ms / 100 % 10);
    }
}
