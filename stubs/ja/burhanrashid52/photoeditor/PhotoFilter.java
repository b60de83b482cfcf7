package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for PhotoEditor's PhotoFilter (not served): the filters the editor applies to the source
 * picture through a colour matrix (VIGNETTE darkens the edges instead).
 */
public enum PhotoFilter {
    NONE, GRAY_SCALE, SEPIA, AUTO_FIX, FILL_LIGHT, TEMPERATURE, VIGNETTE, CONTRAST, SATURATE
}
