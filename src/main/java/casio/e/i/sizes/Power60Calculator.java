/*
 * Unit with the exact factor 1152921504606846976, which is 2 to the 60th, set in its constructor.
 * createWriter, createArgumentError and createOverflowException each return null.
 */
package casio.e.i.sizes;

import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.IntBuffer;

public class Power60Calculator extends BaseCalculator{
    protected Runnable task;

    public Power60Calculator(){
        setFactor(new BigDecimal("1152921504606846976"));
    }

    public IntBuffer createWriter() {
        return null;
    }

    protected NoSuchFieldError createArgumentError() {
        return null;
    }

    protected BufferOverflowException createOverflowException() {
        return null;
    }
}
