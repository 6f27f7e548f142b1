/*
 * Declares one callback that configures a single cell of type T.
 */
package casio.keypad;

public interface MenuHost<T> {
    public void configureCell(T cell);
}
