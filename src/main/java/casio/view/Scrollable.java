package casio.view;

/**
 * interface like ScollView
 */
public interface Scrollable {
    void smoothScrollTo(int x, int y);

    void scrollTo(int x, int y);

    int getWidth();

    int getHeight();

    int getScrollX();

    int getScrollY();

    /**
     * Scrolls all the way in a focus direction (33 up, 130 down, 17 left, 66 right).
     */
    void scrollFully(int direction, int horizontalDirection);
}
