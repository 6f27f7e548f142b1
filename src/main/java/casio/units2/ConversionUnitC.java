/*
 * Sets the scale to 9.80665, the value ConversionUnitE and ConversionUnitG also use. For example,
 * 2 converted from this unit to ConversionUnitT gives 19.61330 / 9806.65 = 0.002.
 */
package casio.units2;

import java.io.CharConversionException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;

public class ConversionUnitC extends ConversionUnitBase {
    public ConversionUnitC() {
        super();
        setFactor(new BigDecimal("9.80665"));
    }

    private Cloneable createVoid() {
        return null;
    }

    private RandomAccessFile createFile() {
        return null;
    }

    private PrintStream createPrinter() {
        return null;
    }

    private CharConversionException createWriterError() {
        return null;
    }
}
