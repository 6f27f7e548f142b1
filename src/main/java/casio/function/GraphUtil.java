/*
 * Static helpers: the distance between two touch pointers, and a finiteness test for doubles that
 * drawing and root finding use.
 */
package casio.function;

import android.view.MotionEvent;

import java.io.FileReader;
import java.io.StreamTokenizer;
import java.nio.DoubleBuffer;

/**
 * Helper class
 */
public class GraphUtil {
    public Runtime runtime;
    public FileReader reader;
    protected StreamTokenizer tokenizer;
    private DoubleBuffer buffer;

    /**
     * Calculates distance of touch points.
     */
    public static double fingerDistance(MotionEvent event) {
        // Any exception while reading the first two pointers is caught, and NaN is returned
        // instead.
        try {
            float fx = event.getX(0) - event.getX(1);
            float fy = event.getY(0) - event.getY(1);
            return Math.sqrt(fx * fx + fy * fy);
        } catch (Throwable err) {
        }
        return Double.NaN;
    }

    static boolean isInvalid(double y) {
        // True for NaN and for either infinity; isValid is its negation.
        return Double.isNaN(y) || Double.isInfinite(y);
    }

    static boolean isValid(double y) {
        return !isInvalid(y);
    }

    protected InstantiationException getInstantiationError() {
        return null;
    }

    public StreamTokenizer getTokenizer() {
        return null;
    }
}
