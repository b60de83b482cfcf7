package life.knowledge4.videotrimmer.interfaces;

/**
 * Stand-in for the K4LVideoTrimmer fork's prepared listener (not served).
 */
public interface OnK4LVideoListener {
    /** The video is loaded and its duration known. */
    void onVideoPrepared();
}
