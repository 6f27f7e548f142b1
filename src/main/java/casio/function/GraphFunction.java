package casio.function;

import android.graphics.Paint;

/**
 * Function model
 */
public interface GraphFunction extends GraphItem {
    double evaluate(double x);

    @Override
    Paint getPaint();

    /**
     * Slope at x, used for tangent lines.
     */
    double evaluateDerivative(double x);

    /**
     * @return the function expression as text
     */
    String placeholderSequence();
}
