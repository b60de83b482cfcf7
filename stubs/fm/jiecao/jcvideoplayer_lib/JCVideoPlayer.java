package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stand-in for JCVideoPlayer (not served; shortened member names kept as the app uses them): a
 * FrameLayout with a VideoView, the thumbnail ImageView {@link #j0} over it and a "Play" button.
 * Tapping Play hides both and plays the URL or file in the VideoView; at the end, on an error or on
 * {@link #C()} the thumbnail and the button come back.
 */
public class JCVideoPlayer extends FrameLayout {
    private static final Set<JCVideoPlayer> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    /** Thumbnail shown until playback starts. */
    public ImageView j0;
    private final VideoView videoView;
    private final TextView playButton;
    private String url;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        j0 = new ImageView(context);
        addView(j0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButton = new TextView(context);
        playButton.setText("\u25B6 Play");
        playButton.setTextColor(Color.WHITE);
        playButton.setTextSize(18);
        playButton.setBackgroundColor(0x80000000);
        playButton.setPadding(32, 16, 32, 16);
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        playButton.setOnClickListener(v -> play());
        videoView.setOnCompletionListener(mp -> stop());
        videoView.setOnErrorListener((mp, what, extra) -> {
            stop();
            return true;
        });
        synchronized (PLAYERS) {
            PLAYERS.add(this);
        }
    }

    /** SetUp: the URL or file path to play; screen and title are not used. */
    public void a(String url, int screen, Object... title) {
        stop();
        this.url = url;
    }

    /** ReleaseAllVideos: stops every player and shows its thumbnail again. */
    public static void C() {
        ArrayList<JCVideoPlayer> players;
        synchronized (PLAYERS) {
            players = new ArrayList<>(PLAYERS);
        }
        for (JCVideoPlayer player : players) {
            player.stop();
        }
    }

    private void play() {
        if (url == null || url.isEmpty()) {
            return;
        }
        C();
        j0.setVisibility(View.GONE);
        playButton.setVisibility(View.GONE);
        videoView.setVideoPath(url);
        videoView.start();
    }

    private void stop() {
        videoView.stopPlayback();
        j0.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.VISIBLE);
    }
}
