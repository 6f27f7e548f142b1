/*
 * Callback that receives a view's new width and height after a resize.
 */
package ru.noties.sbv;

public interface OnSizeChangedListener {
    void onSizeChanged(int newWidth, int newHeight);
}
