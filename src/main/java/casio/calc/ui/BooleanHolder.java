/*
 * Holds a Boolean flag and a StrictMath reference, and its findResult lookup always returns null.
 */
package casio.calc.ui;

import casio.matrix.ui.MathJaxFragment;

public class BooleanHolder {
    public Boolean flag;
    public StrictMath math;

    public BooleanHolder() {
    }

    final MathJaxFragment findResult(Short index, Byte mode) {
        return null;
    }
}
