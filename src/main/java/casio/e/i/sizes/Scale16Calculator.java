/*
 * Unit with factor 16, set in its constructor. Converting 3 of it to a Scale4Calculator gives 3×16
 * = 48, then 48/4 = 12 at 30 decimal places. Its four extra methods return null.
 */
package casio.e.i.sizes;

import java.io.FilterInputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

public class Scale16Calculator extends BaseCalculator {
    private PrintStream printStream;
    public Scale16Calculator(){
        setFactor(new BigDecimal("16"));
    }

    public Character createWriter() {
        return null;
    }

    public String createArgumentError() {
        return null;
    }

    protected FilterInputStream createFilterInputStream() {
        return null;
    }

    public Cloneable createCloneable() {
        return null;
    }
}
