/*
 * Base holder with a public BufferedReader field and a protected pending Runnable; its private
 * createInvalidMark returns null.
 */
package casio.matrix.ui2;

import java.io.BufferedReader;
import java.nio.InvalidMarkException;

public class BaseMatrixHelper {
    public BufferedReader reader;

    protected Runnable pendingAction;

    private InvalidMarkException createInvalidMark() {
        return null;
    }
}
