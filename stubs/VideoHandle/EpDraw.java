package VideoHandle;

/**
 * Stand-in for EpMedia's EpDraw (not served): a picture or GIF drawn over the video with its top-left
 * corner at (x, y) in video pixels, stretched to width x height, optionally only between two
 * moments given in seconds.
 */
public class EpDraw {
    final String path;
    final int x;
    final int y;
    final float width;
    final float height;
    final boolean animated;
    final int start;
    final int end;

    /** Drawn for the whole video; animated marks a GIF, which is looped. */
    public EpDraw(String path, int x, int y, float width, float height, boolean animated) {
        this(path, x, y, width, height, animated, -1, -1);
    }

    /** Drawn from second start to second end only. */
    public EpDraw(String path, int x, int y, float width, float height, boolean animated, int start, int end) {
        this.path = path;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animated = animated;
        this.start = start;
        this.end = end;
    }
}
