package life.knowledge4.videotrimmer.interfaces;

/**
 * Stand-in for the K4LVideoTrimmer fork's OnTrimVideoListener (not served): what the trimmer reports.
 */
public interface OnTrimVideoListener {
    /** The video could not be loaded or played. */
    void onError(String message);

    /** The user moved the range: start and end in ms, and as fractions (0..1) of the video. */
    void onRangeChanged(int startMs, int endMs, float startFraction, float endFraction);
}
