/*
 * Four arrow-key callbacks plus paired page enter and leave notices, so one listener follows both
 * cursor moves and page changes.
 */
package casio.r.cursor;

/**
 * Receives the cursor keys and the paging of the screen it belongs to.
 */
public interface KeyListener {

    void pressLeft();

    void pressRight();

    void pressUp();

    void pressDown();

    /**
     * The page holding this listener is being left.
     */
    void onPageLeave();

    /**
     * The page holding this listener became the current one.
     */
    void onPageEnter();
}
