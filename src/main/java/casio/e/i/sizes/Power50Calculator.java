/*
 * Unit with the exact factor 1125899906842624, which is 2 to the 50th, set in its constructor. Its
 * three extra methods each return null and read no state.
 */
package casio.e.i.sizes;

import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class Power50Calculator extends BaseCalculator {
    protected FilterOutputStream filterOutput;

    public Power50Calculator(){
        setFactor(new BigDecimal("1125899906842624"));
    }

    private Exception createException() {
        return null;
    }

    public RandomAccessFile createWriter() {
        return null;
    }

    protected FileDescriptor createArgumentError() {
        return null;
    }
}
