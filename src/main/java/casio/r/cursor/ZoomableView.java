/*
 * Package-private contract for switching zoom and gesture detection and attaching a Scrollable
 * container.
 */
package casio.r.cursor;

import casio.view.Scrollable;

interface ZoomableView {
    void setZoomEnable(boolean enable);

    void setEnableGestureDetector(boolean enabled);

    void setScrollView(Scrollable scrollView);
}
