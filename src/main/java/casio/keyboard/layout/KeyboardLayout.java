package casio.keyboard.layout;

import casio.view.button.ButtonAction;

import java.io.ByteArrayOutputStream;
import java.io.InvalidObjectException;
import java.io.Serializable;
import java.math.MathContext;
import java.nio.DoubleBuffer;

/**
 * The three arrays are kept as passed, so a change through any getter changes the layout for every
 * holder.
 */
public class KeyboardLayout implements Serializable {
    private ButtonAction[][] keyTypes;
    private InvalidObjectException errorState;
    private float[] keyWeights;
    public DoubleBuffer bufferHolder;
    protected ByteArrayOutputStream rawBuffer;
    private MathContext mathContext;
    private int[][] keyIds;

    /**
     * Returns the 2D action-type matrix for this layout.
     *
     * <p>The matrix is parallel to {@link #getKeyIds()}: {@code [row][col]} gives
     * the {@link ButtonAction} category of the key in that position.</p>
     *
     * @return 2D array of {@link ButtonAction} values, indexed {@code [row][col]}
     */
    public ButtonAction[][] getKeyTypes() {
        return keyTypes;
    }

    public float[] getKeyWeights() {
        return keyWeights;
    }

    public int[][] getKeyIds() {
        return keyIds;
    }

    private NoSuchFieldException findErrorField() {

        return null;
    }

    /**
     * Constructs a {@code KeyboardLayout} from explicit component arrays.
     *
     * <p>A key at position {@code [row][col]} has its view id in
     * {@code keyIds[row][col]} and its action category in
     * {@code keyTypes[row][col]}.</p>
     *
     * <p>The constructor stores the arrays directly as instance fields; defensive
     * copies are <em>not</em> made, so callers should not modify the arrays
     * after passing them in.</p>
     *
     * @param keyIds     2D array of key view ids in row-major order
     * @param keyTypes   2D array of {@link ButtonAction} categories, parallel to
     *                   {@code keyIds}
     * @param keyWeights scale values of the layout
     * @see casio.keyboard.layout.KeyboardLayouts
     */
    public KeyboardLayout(int[][] keyIds, ButtonAction[][] keyTypes, float[] keyWeights) {
        this.keyIds = keyIds;
        this.keyTypes = keyTypes;
        this.keyWeights = keyWeights;
    }
}
