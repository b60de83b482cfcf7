/*
 * Enumerates seven tool kinds: water, brush, text, eraser, filter, emoji and sticker.
 */
package com.velvovan.imgOutWater.mvp.model.entity;

public enum ToolType {
    WATER,
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER
}
