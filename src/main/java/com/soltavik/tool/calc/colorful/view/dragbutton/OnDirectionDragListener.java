/*
 * DragButton calls this for each move and for the final lift of a drag, but only for directions
 * that carry text.
 */
package com.soltavik.tool.calc.colorful.view.dragbutton;

import android.view.View;

/**
 * Told of a drag on a {@link DragButton}: the direction, the text bound to it and whether the
 * finger was lifted (dropped) or is still moving.
 */
public interface OnDirectionDragListener {
    boolean onDrag(View view, DragDirection direction, String text, boolean dropped);
}
