package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for EpMedia's EpVideo (not served): one input video and the edits that
 * {@link EpEditor#exec} applies to it: a clip, a crop and pictures drawn over it.
 */
public class EpVideo {
    final String path;
    final List<EpDraw> draws = new ArrayList<>();
    float clipStart = -1;
    float clipDuration;
    String crop;

    public EpVideo(String path) {
        this.path = path;
    }

    /** Draws a picture over the video; several draws are stacked in the order added. */
    public void addDraw(EpDraw draw) {
        draws.add(draw);
    }

    /** Keeps duration seconds from second start. */
    public void clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
    }

    /** Keeps the width x height rectangle whose top-left corner is (x, y), in video pixels. */
    public void crop(float width, float height, float x, float y) {
        crop = "crop=" + (int) width + ":" + (int) height + ":" + (int) x + ":" + (int) y;
    }
}
