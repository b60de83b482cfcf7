package cn.hzw.doodle;

/**
 * Stand-in for Doodle's DoodleShape (not served): HAND_WRITE draws along the finger.
 */
public enum DoodleShape {
    HAND_WRITE
}
