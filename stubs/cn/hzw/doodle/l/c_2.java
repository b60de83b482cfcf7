package cn.hzw.doodle.l;

/**
 * Stand-in for Doodle's IDoodleItem (not served): one stroke, handed to the pen to configure.
 */
public interface c_2 {
}
