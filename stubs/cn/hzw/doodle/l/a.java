package cn.hzw.doodle.l;

/**
 * Stand-in for Doodle's IDoodle (not served): the doodle as its listener sees it, with the stroke
 * size in picture pixels.
 */
public interface a {
    void setSize(float size);

    /** Picture pixels per screen dp at the current zoom, to size strokes in. */
    float getUnitSize();
}
