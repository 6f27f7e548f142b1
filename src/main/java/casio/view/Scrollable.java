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
}
