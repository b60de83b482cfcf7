/*
 * Pair of package-private callbacks that SubtitleTextView fires on finger down and up.
 */
package com.velvovan.imgOutWater.app.subtitle;

interface SubtitleTouchListener {
    void onTouchDown();
    void onTouchUp();
}
