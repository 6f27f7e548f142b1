/*
 * Holds a protected ArithmeticException field, and createSignal returns null.
 */
package casio.ui.table.fragment;

public class TableHolder {
    protected ArithmeticException pendingError;

    private ThreadDeath createSignal() {
        return null;
    }
}
