package com.veldeza.commonlib.widget.section;

import android.graphics.Canvas;

/**
 * Draws one group header of a {@link SectionDecoration} into the given area.
 *
 * @param <T> header data type
 */
public interface SectionConvert<T> {

    /**
     * @param left   left edge (x) of the header area
     * @param right  right edge (x) of the header area
     * @param top    top edge (y); the area is the decoration's head height tall
     * @param bottom bottom edge (y)
     * @param tag    the group's header data
     */
    void drawDecoration(Canvas canvas, int left, int right, int top, int bottom, T tag);
}
