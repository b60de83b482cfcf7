package VideoHandle;

/**
 * Stand-in for EpMedia's OnEditorListener (not served): the result of one {@link EpEditor} call,
 * reported from the worker thread that ran ffmpeg.
 */
public interface OnEditorListener {
    /** ffmpeg exited with 0 and the output file exists. */
    void onSuccess();

    /** ffmpeg failed, could not be started, or wrote no output file. */
    void onFailure();

    /** Share of the output written so far, 0..1. */
    void onProgress(float progress);
}
