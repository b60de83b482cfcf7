package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for PhotoEditor's ViewType (not served; the fork adds FRAME): the kind of item the
 * editor reports to its listener.
 */
public enum ViewType {
    BRUSH_DRAWING, IMAGE, FRAME
}
