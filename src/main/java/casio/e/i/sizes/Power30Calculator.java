/*
 * Unit with the exact factor 1073741824, which is 2 to the 30th, set in its constructor. Its three
 * extra methods each return null.
 */
package casio.e.i.sizes;

import java.io.StringWriter;
import java.math.BigDecimal;

public class Power30Calculator extends BaseCalculator {
    public StringWriter writer;
    public Power30Calculator(){
        setFactor(new BigDecimal("1073741824"));
    }

    public IllegalThreadStateException createWriter() {
        return null;
    }

    protected Cloneable createArgumentError() {
        return null;
    }

    public NoClassDefFoundError createClassDefError() {
        return null;
    }
}
